/*
 * Stores login sessions in alsc_saas_pos_account_session and retires them in two steps. The update
 * methods flip a live row's status_flag from 'Y' to 'N' and stamp biz_modified, and delete later
 * purges retired rows older than a cutoff. queryAll sees only rows not yet retired.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface AccountSessionDAO {

    @Insert(sql = "insert into alsc_saas_pos_account_session (" +
            "account_id,token,identity,login_source,login_device_id,login_ts,ttl,biz_modified,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
    int insert(AccountSessionDO accountSession);

    /**
     * Only rows still flagged 'Y' are touched, so a second call for the same token returns 0 and
     * keeps the first biz_modified.
     */
    @Update(sql = "update alsc_saas_pos_account_session " +
            "set status_flag = 'N' , " +
            "biz_modified = ? " +
            "where token = ? " +
            "and status_flag = 'Y'")
    int updateByToken(@Param("biz_modified") long modified, @Param("token") String token);

    /**
     * Works like updateByToken, but retires every live session that shares the identity in one
     * statement.
     */
    @Update(sql = "update alsc_saas_pos_account_session " +
            "set status_flag = 'N' , " +
            "biz_modified = ? " +
            "where identity = ? " +
            "and status_flag = 'Y'")
    int updateByIdentity(@Param("biz_modified") long modified, @Param("identity") String identity);
    /**
     * The cutoff is strict: with 1000, a retired row stamped 999 is removed and one stamped 1000
     * stays. Rows still flagged 'Y' are never removed here.
     */
    @Delete(sql = "delete from alsc_saas_pos_account_session " +
            "where biz_modified < ? " +
            "and status_flag = 'N'")
    int delete(@Param("biz_modified") long modified);

    @Select(sql = "select * from alsc_saas_pos_account_session " +
            "where status_flag = 'Y'")
    List<AccountSessionDO> queryAll();
}
