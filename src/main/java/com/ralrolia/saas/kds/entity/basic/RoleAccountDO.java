/*
 * Maps a row of alsc_saas_pos_role_account, linking an employee id to a role id and role name;
 * Lombok generates accessors and a toString that includes BaseDO's toString output.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Other columns come from BaseDO; here role_name allows 128 characters, while both ids allow 64.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "alsc_saas_pos_role_account")
public class RoleAccountDO extends BaseDO {
    /**
     * 角色id
     */
    @Column(columnName = "role_id", columnType = "VARCHAR", columnLength = 64)
    private String roleId;
    /**
     * 角色名
     */
    @Column(columnName = "role_name",columnType = "VARCHAR",columnLength = 128)
    private String roleName;
    /**
     * 员工id
     */
    @Column(columnName = "employee_id", columnType = "VARCHAR", columnLength = 64)
    private String employeeId;
}
