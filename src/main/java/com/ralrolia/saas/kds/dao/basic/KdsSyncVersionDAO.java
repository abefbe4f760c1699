/*
 * Keeps the highest synced version for each domain and busi pair in kds_sync_version. A pair
 * starts with insert, is advanced with updateMaxVersion, is read back with query and is dropped
 * with delete.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

public interface KdsSyncVersionDAO {

    @Insert(sql = "INSERT INTO kds_sync_version (" +
            "domain, " +
            "busi, " +
            "max_version, " +
            "gmt_create, " +
            "gmt_modified, " +
            "status_flag) VALUES ( ? , ? , ? , ? , ? , ? )")
    int insert(KdsSyncVersionDO kdsSyncVersion);

    /**
     * Updates every live row of the pair. A pair with no live row is not created here and the call
     * returns 0, so insert must come first.
     */
    @Update(sql = "UPDATE kds_sync_version SET " +
            "max_version = ? , " +
            "gmt_modified = ? " +
            "WHERE domain = ? " +
            "AND busi = ? " +
            "AND status_flag = 'Y' ")
    int updateMaxVersion(@Param("domain") String domain,
                         @Param("busi") String busi,
                         @Param("max_version") Long version,
                         @Param("gmt_modified") String gmt_modified);

    /**
     * If duplicate live rows exist for a pair, the one with the latest gmt_modified is returned.
     */
    @Select(sql = "SELECT * FROM kds_sync_version " +
            "WHERE domain = ? " +
            "AND busi = ? " +
            "AND status_flag = 'Y' " +
            "ORDER BY gmt_modified DESC LIMIT 1 ")
    KdsSyncVersionDO query(@Param("domain") String domain,
                           @Param("busi") String busi);

    /**
     * Removes the pair's rows whatever their status_flag.
     */
    @Delete(sql = "DELETE FROM kds_sync_version WHERE domain = ? AND busi = ? ")
    int delete(@Param("domain") String domain, @Param("busi") String busi);

    /**
     * Counts live rows across all pairs; an empty table gives 0.
     */
    @Select(sql = "select count(*) from kds_sync_version where " +
            "status_flag = 'Y'")
    int queryDataCount();
}
