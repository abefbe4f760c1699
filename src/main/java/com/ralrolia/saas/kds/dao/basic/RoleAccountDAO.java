/*
 * Stores role-to-employee assignments in alsc_saas_pos_role_account, with brand, shop and
 * environment, and supports inserts, a read of live rows and a full wipe.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface RoleAccountDAO {

    @Insert(sql = "insert into alsc_saas_pos_role_account (" +
            "role_id,role_name,employee_id,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(RoleAccountDO roleAccountDO);

    /**
     * Same statement as insert, so the two must change together.
     */
    @Insert(sql = "insert into alsc_saas_pos_role_account (" +
            "role_id,role_name,employee_id,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<RoleAccountDO> roleAccountDO);


    /**
     * Only rows with status_flag 'Y' are returned.
     */
    @Select(sql = "select * from alsc_saas_pos_role_account " +
            "where status_flag = 'Y'")
    List<RoleAccountDO> queryAll();

    /**
     * Removes all rows, live or not.
     */
    @Delete(sql = "delete from alsc_saas_pos_role_account")
    int deleteAll();
}
