/*
 * Keeps the links between stations and stalls in kds_station_stall, and each link carries a
 * fulfill_capacity. Fixed reads return only links with status_flag 'Y', either for one station or
 * across all stations. queryStationStallsBySql maps the rows of any caller-built statement to the
 * same link type.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStationStallDAO {

  @Insert(sql = "insert into kds_station_stall (id,brand_id,shop_id,station_id,stall_id,fulfill_capacity,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStationStallDO kdsStationStallDO);
  @Insert(sql = "insert into kds_station_stall (id,brand_id,shop_id,station_id,stall_id,fulfill_capacity,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStationStallDO> kdsStationStallDOList);

  /**
   * Returns the link rows, not the stalls themselves; KdsStallDAO.queryStationByStationId joins
   * these links to return the stall records.
   */
  @Select(sql = "select * from kds_station_stall where station_id = ? and status_flag = 'Y'")
  List<KdsStationStallDO> queryKitchenStationByStationId(@Param("station_id") Long station_id);

  @Select(sql = "select * from kds_station_stall where status_flag = 'Y'")
  List<KdsStationStallDO> queryAllStationStalls();

  /**
   * No where clause: every link is removed, active or not.
   */
  @Delete(sql = "delete from kds_station_stall")
  int deleteAll();

  @Execute
  int execute(String sql);

  @ExecuteQuery
  List<KdsStationStallDO> queryStationStallsBySql(String sql);
}
