/*
 * Tracks each sync run in kds_sync_record by record_id, with a status, a progress bar value and an
 * explanation. A run is inserted, then updated by record_id as it progresses. failUnfinished
 * writes FAIL itself, so only the progress bar, explanation and modified time come from its
 * argument, and live rows already FAIL or COMPLETE are left alone. queryCompleteCount counts live
 * COMPLETE rows, and reads match only status_flag 'Y'.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsSyncRecordDAO {

    /**
     * @Title 同步记录持久化
     */
    @Insert(sql = "insert into kds_sync_record (" +
            "record_id,sync_type,sync_sub_type,sync_status,sync_progress_bar,sync_explain,status_flag,gmt_create,gmt_modified,busi" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsSyncRecordDO kdsSyncRecord);

    /**
     * @Title according to recordId query record.
     * @param recordId
     */
    @Select(sql = "select * " +
            "from kds_sync_record " +
            "where record_id = ? " +
            "and status_flag = 'Y' " +
            "limit 1")
    List<KdsSyncRecordDO> queryByRecordId(@Param("record_id") String recordId);

    /**
     * Matches on record_id alone, so a row whose status_flag is not 'Y' is updated too. gmt_create
     * and busi keep their inserted values.
     */
    @Update(sql = "update kds_sync_record set " +
            "sync_status = ? , " +
            "sync_progress_bar = ? , " +
            "sync_explain = ? , " +
            "gmt_modified = ? " +
            "where record_id = ?")
    int updateBySyncStatus(KdsSyncRecordDO kdsSyncRecord);

    /**
     * @Title 未完成的记录，都记为失败
     * @Return  int
     */
    @Update(sql = "update kds_sync_record " +
            "set sync_status = 'FAIL' , " +
            "sync_progress_bar = ? , " +
            "sync_explain = ? , " +
            "gmt_modified = ? " +
            "WHERE sync_status NOT IN ('FAIL', 'COMPLETE') " +
            "AND status_flag = 'Y' ")
    int failUnfinished(KdsSyncRecordDO kdsSyncRecord);

    /**
     * @Title query complete status record count.
     */
    @Select(sql = "select count(1) " +
            "from kds_sync_record " +
            "where sync_status = 'COMPLETE' " +
            "and status_flag = 'Y'")
    Integer queryCompleteCount();

    /**
     * Drops every sync record, including COMPLETE ones, so queryCompleteCount returns 0
     * afterwards.
     */
    @Delete(sql = "delete from kds_sync_record")
    int deleteAll();
}
