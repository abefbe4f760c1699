/*
 * SQLite statements for the alsc_saas_pos_account table: single and batch inserts, reads limited
 * to rows whose status_flag is 'Y', a raw-SQL hook and a full wipe. Reads treat 'Y' as the live
 * marker, while deleteAll ignores the flag.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface AccountDAO {

    /**
     * Fourteen columns and fourteen placeholders. Adding a column means adding a placeholder here
     * and in batchInsert, which repeats this exact statement.
     */
    @Insert(sql = "insert into alsc_saas_pos_account (" +
            "data_id,account_id,mobile,avatar_url,name,pwd_num,salt,is_admin,version,work_no,account_type,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(AccountDO account);

    @Insert(sql = "insert into alsc_saas_pos_account (" +
            "data_id,account_id,mobile,avatar_url,name,pwd_num,salt,is_admin,version,work_no,account_type,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<AccountDO> accounts);

    @Select(sql = "select * from alsc_saas_pos_account " +
            "where status_flag = 'Y'")
    List<AccountDO> queryAll();


    /**
     * count(id) counts only live rows whose id is not null, so rows flagged other than 'Y' are
     * left out.
     */
    @Select(sql = "select count(id)" +
            " from alsc_saas_pos_account " +
            "where status_flag = 'Y'")
    Integer queryCount();

    /**
     * Returns a list rather than one object, so an unknown or retired account yields an empty
     * list.
     */
    @Select(sql = "select * from alsc_saas_pos_account " +
            "where account_id = ? " +
            "and status_flag = 'Y'")
    List<AccountDO> queryByAccountId(@Param("account_id") String account_id);

    /**
     * Runs whatever SQL text the caller passes, with no bound parameters.
     */
    @Execute
    int execute(String sql);

    /**
     * Removes every row, live or not.
     */
    @Delete(sql = "delete from alsc_saas_pos_account")
    int deleteAll();


}
