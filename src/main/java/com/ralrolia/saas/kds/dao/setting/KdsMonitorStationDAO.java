/*
 * Holds monitor station settings in kds_monitor_station, with a station id, a voice warning
 * setting, status and extension info per row. Writes go through insert, batch insert or
 * caller-built SQL, and deleteAll empties the table regardless of status. Both reads return only
 * rows whose status_flag is 'Y'.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsMonitorStationDAO {
    @Insert(sql = "insert into kds_monitor_station (id,brand_id,shop_id,station_id,voice_warn,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(final KdsMonitorStationDO kdsMonitorStation);

    @Insert(sql = "insert into kds_monitor_station (id,brand_id,shop_id,station_id,voice_warn,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(final List<KdsMonitorStationDO> kdsMonitorStationList);

    @Execute
    int execute(final String sql);

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_monitor_station")
    int deleteAll();

    /**
     * Returns at most one valid row per station; with duplicates, which one comes back is
     * unspecified because there is no order by.
     */
    @Select(sql = "select * from kds_monitor_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsMonitorStationDO queryMonitorStationByStationId(@Param(value = "station_id") final Long stationId);

    @Select(sql = "select * from kds_monitor_station where status_flag = 'Y'")
    List<KdsMonitorStationDO> queryAll();
}
