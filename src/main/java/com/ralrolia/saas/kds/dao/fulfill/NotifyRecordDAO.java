/*
 * Records notify operations on orders in the SQLite table kds_notify_record, each with its fulfill
 * code, operation type and time, content, operator and version. Rows are inserted singly or in
 * batches and read newest-first after a given operate_time. They can also be queried through
 * caller-built SQL and are pruned by gmt_modified age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface NotifyRecordDAO {
    @Insert(
            sql = "insert into kds_notify_record (id,brand_id,shop_id,order_id,fulfill_code,operate_type,operate_time,content,operator_id,operator_name,version,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int insert(KdsNotifyRecordDO kdsNotifyRecordDO);

    @Insert(
            sql = "insert into kds_notify_record (id,brand_id,shop_id,order_id,fulfill_code,operate_type,operate_time,content,operator_id,operator_name,version,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int batchInsert(List<KdsNotifyRecordDO> records);

    /**
     * Newest operate_time comes first, and rows with equal operate_time are ordered by version
     * descending: of two rows at the same time with versions 2 and 5, version 5 comes first. A row
     * whose operate_time equals the argument is excluded.
     */
    @Select(
            sql = "select * from kds_notify_record where operate_time > ? order by operate_time DESC,version DESC"
    )
    List<KdsNotifyRecordDO> selectByOperateTime(@Param("operate_time")String operateTime);

    @ExecuteQuery
    List<TaskDO> selectBySql(String sql);

    /**
     * Age here is measured on gmt_modified, not on the operate_time used by selectByOperateTime,
     * and rows strictly earlier than the argument are deleted.
     */
    @Delete(sql = "delete from kds_notify_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);
}
