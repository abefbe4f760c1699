/*
 * Keeps order sync records in the kds_order_sync_record SQLite table, with each method's SQL given
 * by its annotation. Rows still to sync have sync_status 'N' and status_flag 'Y'. selectRecords
 * lists those rows, updateFail counts a failed attempt on them, and updateSuccess closes them out.
 * deleteByTime removes old rows by modification time.
 */
package com.ralrolia.saas.kds.dao.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsOrderSyncRecordDAO {

	@Insert(sql = "insert into kds_order_sync_record (id,brand_id,shop_id,order_id,retry_count,sync_status,sync_result,fail_reason,gmt_create,gmt_modified,env,status_flag) "
			+ "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsOrderSyncRecordDO obj);

    @Insert(sql = "insert into kds_order_sync_record (id,brand_id,shop_id,order_id,retry_count,sync_status,sync_result,fail_reason,gmt_create,gmt_modified,env,status_flag) "
            + "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsOrderSyncRecordDO> objs);

    /**
     * Returns rows newest first, and only while retry_count is at most the argument: with 3, rows
     * at 0 to 3 tries come back, and a row that updateFail bumps a fourth time reaches 4 and is no
     * longer picked.
     */
    @Select(
            sql = "select * from kds_order_sync_record where retry_count <= ? and sync_status = 'N' and status_flag = 'Y' order by gmt_create DESC"
    )
    List<KdsOrderSyncRecordDO> selectRecords(@Param("retry_count") int count);

    /**
     * Sets sync_status and status_flag so the row leaves the pending set; a second call for the
     * same order matches nothing and returns 0.
     */
    @Update(sql = "update kds_order_sync_record set sync_status = 'Y' , sync_result = 'Y' , status_flag = 'N' , gmt_modified = ? where order_id = ? and sync_status = 'N' and status_flag = 'Y'")
    int updateSuccess(@Param("order_id") String orderId, @Param("gmt_modified") String gmtModified);

    @Update(sql = "update kds_order_sync_record set sync_result = 'N' , fail_reason = ? , retry_count = retry_count + 1, gmt_modified = ? where order_id = ? and sync_status = 'N' and status_flag = 'Y'")
    int updateFail(@Param("order_id") String orderId,
                   @Param("fail_reason") String failReason,
                   @Param("gmt_modified") String gmtModified);

    @Delete(sql = "delete from kds_order_sync_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    @Execute
    int executeSql(final String sql);
}
