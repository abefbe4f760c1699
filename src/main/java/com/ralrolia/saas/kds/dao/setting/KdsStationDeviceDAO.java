/*
 * Manages device bindings for stations in kds_station_device. Rows are inserted, updated by id and
 * looked up, and they are removed either for one station-device pair or for a whole station. The
 * shop-scoped lists and the first-binding lookup return only rows with status_flag 'Y'.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsStationDeviceDAO {

  @Insert(sql = "insert into kds_station_device (id,brand_id,shop_id,station_id,device_id,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStationDeviceDO kdsStationDeviceDO);
  @Insert(sql = "insert into kds_station_device (id,brand_id,shop_id,station_id,device_id,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStationDeviceDO> kdsStationDeviceDOs);

  /**
   * Sets seven columns by id, with id bound to the last placeholder; brand_id and shop_id are not
   * changed by an update.
   */
  @Update(sql = "update kds_station_device set gmt_create = ? , gmt_modified = ? , ext_info = ? , status_flag = ? , device_id = ? , station_id = ? , data_id = ? where id = ?")
  int update(KdsStationDeviceDO kdsStationDeviceDO);

  /**
   * Does not check status_flag, so disabled bindings are found too.
   */
  @Select(sql = "select * from kds_station_device where id = ?")
  KdsStationDeviceDO selectById(@Param("id") Long id);

  @Execute
  int execute(String sql);

  /**
   * No where clause: every binding for every station is deleted.
   */
  @Delete(sql = "delete from kds_station_device")
  int deleteAll();

  /**
   * Removes only the row pairing this station with this device; the overload below removes every
   * device bound to the station.
   */
  @Delete(sql = "delete from kds_station_device where station_id = ? and device_id = ?")
  int deleteStationDevice(@Param("station_id") Long stationId, @Param("device_id") String deviceId);

  @Delete(sql = "delete from kds_station_device where station_id = ?")
  int deleteStationDevice(@Param("station_id") Long stationId);

  /**
   * When a station has several active devices, the one created earliest is returned, because rows
   * are ordered by gmt_create and cut off with limit 1.
   */
  @Select(sql = "select * from kds_station_device where status_flag = 'Y' and station_id = ? order by gmt_create limit 1")
  KdsStationDeviceDO getStationDeviceByStationId(@Param("station_id") Long stationId);

  /**
   * 查询门店下已绑定的设备列表
   *
   * @param shopId shopId
   * @return 设备列表
   */
  @Select(sql = "select * from kds_station_device where shop_id = ? and status_flag = 'Y' ")
  List<KdsStationDeviceDO> getStationDeviceList(@Param("shop_id") String shopId);

  /**
   * 查询已绑定的设备列表
   *
   * @param shopId shopId
   * @param stationId station id
   * @return 已绑定的设备列表
   */
  @Select(sql = "select * from kds_station_device where shop_id = ? and station_id = ? and status_flag = 'Y' ")
  List<KdsStationDeviceDO> queryBindDeviceByStationId(@Param("shop_id") String shopId, @Param("station_id") Long stationId);

  @ExecuteQuery
  List<String> queryDeviceIdList(String sql);


}
