/*
 * Buffers records in kds_sync_data_temp, grouped by domain and busi, holding each record's content
 * until it is cleared. Rows are added one at a time and cleared either per domain and busi pair or
 * all at once. Any other read or write goes through the raw-SQL methods.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsSyncDataTempDAO {

    /**
     * Seven columns and seven placeholders: record_id, domain, busi, content, status_flag,
     * gmt_create and gmt_modified.
     */
    @Insert(sql = "insert into kds_sync_data_temp (" +
            "record_id,domain,busi,content,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ?" +
            ")"
            )
    int insert(KdsSyncDataTempDO kdsSyncDataTempDO);

    /**
     * 查询临时事实记录
     */
    @Select(sql = "")
    List<KdsSyncDataTempDO> queryKdsSyncDataTempList(@Param("domain") String domain,
                                                     @Param("busi") String busi,
                                                     @Param("limit") Integer limit);

    /**
     * 删除已同步的无效临时事实数据
     */
    @Delete(sql = "delete from kds_sync_data_temp where domain = ? and busi = ?")
    Integer deleteKdsSyncDataTemp(@Param("domain") String domain, @Param("busi") String busi);

    /**
     * Empties the whole buffer, across every domain and busi.
     */
    @Delete(sql = "delete from kds_sync_data_temp")
    int deleteAll();

    /**
     * Returns the rows of any caller-written query mapped onto KdsSyncDataTempDO.
     */
    @ExecuteQuery
    List<KdsSyncDataTempDO> executeQuerySql(String sql);

    /**
     * Runs caller-written SQL text and returns an Integer instead of rows.
     */
    @Execute
    Integer executeSql(String sql);
}
