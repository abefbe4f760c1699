/*
 * Reads and writes the kds_stall table in the local SQLite store. Fixed statements insert stalls,
 * clear the table and look stalls up, and every lookup keeps only rows whose status_flag is 'Y'.
 * Methods that take a String run a whole statement composed by the caller.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStallDAO {

  /**
   * The column list fixes the order of the eighteen placeholders. batchInsert repeats the same
   * statement, so a column change must go into both.
   */
  @Insert(sql = "insert into kds_stall (id,brand_id,shop_id,stall_name,order_sources,net_dish_flag,dish_dimension,table_filter_flag,sort,fulfill_strategy,merge_dish_flag,status_flag,version,ext_info,gmt_create,gmt_modified,data_id,work_mode) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStallDO kdsStallDO);
  @Insert(sql = "insert into kds_stall (id,brand_id,shop_id,stall_name,order_sources,net_dish_flag,dish_dimension,table_filter_flag,sort,fulfill_strategy,merge_dish_flag,status_flag,version,ext_info,gmt_create,gmt_modified,data_id,work_mode) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStallDO> kdsStallDOs);

  @Execute
  int execute(String sql);

  /**
   * No where clause, so it removes every stall, disabled ones included.
   */
  @Delete(sql = "delete from kds_stall")
  int deleteAll();

  /**
   * Joins through kds_station_stall to return one station's stalls in their sort order; both the
   * stall and the link must have status_flag 'Y'.
   */
  @Select(sql= "select s.* from kds_stall s join kds_station_stall d on s.id = d.stall_id where d.station_id = ? and s.status_flag = 'Y' and d.status_flag = 'Y' order by s.sort")
  List<KdsStallDO> queryStationByStationId(@Param("d.station_id") Long stationId);

  /**
   * 查询所有分单
   *
   * @return 所有分单列表
   */
  @Select(sql= "select * from kds_stall where status_flag = 'Y'")
  List<KdsStallDO> queryAllStall();

  /**
   * 根据ID查询分单信息
   *
   * @param id stallId
   * @return 分单
   */
  @Select(sql= "select * from kds_stall where status_flag = 'Y' and id = ? ")
  KdsStallDO queryStallById(@Param("id") Long id);

  @ExecuteQuery
  List<KdsStallDO> queryStallByIds(String sql);

  @ExecuteQuery
  List<KdsStallFlowDO> queryStallFlowList(String sql);
  @ExecuteQuery
  List<String> queryStallIds(String sql);

}
