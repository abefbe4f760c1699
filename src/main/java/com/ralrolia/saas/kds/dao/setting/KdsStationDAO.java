/*
 * Accesses the kds_station table: it inserts stations, lists active ones newest first, fetches one
 * by id and finds bound stations of one type. The bound-station query uses a left join with 'd.id
 * is not null', so only stations with a kds_station_device row remain, and distinct drops the
 * copies that a station with several devices would produce. The by-id lookup checks no
 * status_flag, so a disabled station is still returned. Methods that take a String run a whole
 * statement composed by the caller.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStationDAO {

  /**
   * batchInsert repeats this fifteen-column statement, so the two must change together.
   */
  @Insert(sql = "insert into kds_station (id,brand_id,shop_id,station_name,station_type,printer_source,printer_id,printer_name,version,combo_show_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStationDO kdsStationDO);
  @Insert(sql = "insert into kds_station (id,brand_id,shop_id,station_name,station_type,printer_source,printer_id,printer_name,version,combo_show_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStationDO> kdsStationDOs);

  /**
   * 查询所有工作站
   *
   * @return 所有工作站列表
   */
  @Select(sql= "select * from kds_station where status_flag = 'Y' order by gmt_create desc")
  List<KdsStationDO> queryStationList();

  /**
   * 查询所有已绑定的工作站
   *
   * @return 所有已绑定的工作站列表
   */
  @Select(sql= "select distinct s.* from kds_station s left join kds_station_device d on s.id = d.station_id where s.station_type = ? and s.status_flag = 'Y' and d.id is not null order by s.gmt_modified desc")
  List<KdsStationDO> queryBoundStationList(@Param("s.station_type") String stationType);

  /**
   * 根据ID查询工作站信息
   *
   * @param id stationId
   * @return 工作站信息
   */
  @Select(sql= "select * from kds_station where id = ? limit 1")
  KdsStationDO queryStationById(@Param("id") Long id);

  @ExecuteQuery
  List<Long> listIdBySql(String sql);

  @Execute
  int execute(String sql);

  /**
   * No where clause: removes every station, including disabled ones.
   */
  @Delete(sql = "delete from kds_station")
  int deleteAll();

  @ExecuteQuery
  List<KdsStationDO> executeQuery(String sql);

  /**
   * Returns station-dish rows rather than stations, from whatever join the caller's SQL builds.
   */
  @ExecuteQuery
  List<KdsStationDishDO> queryPrinterStationDishes(String sql);

}
