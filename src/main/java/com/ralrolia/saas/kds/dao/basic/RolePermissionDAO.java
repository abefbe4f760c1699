/*
 * Keeps role permission rows in a local SQLite table, written by batchInsert and cleared wholesale
 * by deleteAll.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface RolePermissionDAO {

    /**
     * Thirteen column names pair with thirteen placeholders by position, one row's values, though
     * the method takes a whole list.
     */
    @Insert(sql = "insert into alsc_saas_pos_role_permission (" +
            "role_id,role_name,permission_code,permission_name,permission_type,rules,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<RolePermissionDO> rolePermissionDOS);

    /**
     * Removes all rows, inactive ones too.
     */
    @Delete(sql = "delete from alsc_saas_pos_role_permission")
    int deleteAll();
}
