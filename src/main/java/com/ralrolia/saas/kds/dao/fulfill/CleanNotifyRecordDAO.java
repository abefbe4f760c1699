/*
 * Stores clean-notify rows per station and device in the SQLite table kds_clean_notify_record,
 * where status_flag marks a row active ('Y') or invalidated ('N'). invalidCleanNotify turns every
 * row of a station/device pair to 'N'. queryByStationIdAndDeviceId reads back only an active row,
 * so after invalidation it finds nothing until a new row is inserted. deleteByTime prunes rows by
 * gmt_modified age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface CleanNotifyRecordDAO {
    @Insert(
            sql = "insert into kds_clean_notify_record (id,brand_id,shop_id,station_id,device_id,clean_time,operator_id,operator_name,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int insert(KdsCleanNotifyRecordDO cleanNotifyRecordDO);

    @Insert(
            sql = "insert into kds_clean_notify_record (id,brand_id,shop_id,station_id,device_id,clean_time,operator_id,operator_name,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int batchInsert(List<KdsCleanNotifyRecordDO> kdsCleanNotifyRecordDOList);

    /**
     * Matches on station and device only, so every row of that pair becomes 'N', including rows
     * that were already 'N'.
     */
    @Update(
            sql="update kds_clean_notify_record set status_flag = 'N' " +
                    "where station_id = ? and device_id = ? "
    )
    int invalidCleanNotify(@Param("station_id")Long stationId,@Param("device_id")String deviceId);

    /**
     * With limit 1 and no order by, only one row comes back when several active rows exist for the
     * pair, and which one is not fixed.
     */
    @Select(
            sql="select * from kds_clean_notify_record " +
                    "where station_id = ? and device_id = ? and status_flag = 'Y' limit 1 "
    )
    KdsCleanNotifyRecordDO queryByStationIdAndDeviceId(@Param("station_id")Long stationId,@Param("device_id")String deviceId);



    @ExecuteQuery
    List<KdsCleanNotifyRecordDO> selectBySql(String sql);

    /**
     * The comparison is strict, so a row whose gmt_modified equals the argument is kept.
     */
    @Delete(sql = "delete from kds_clean_notify_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);
}
