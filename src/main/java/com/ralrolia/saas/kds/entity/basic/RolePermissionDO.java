/*
 * Maps a row of alsc_saas_pos_role_permission, tying one permission code, name and type, plus a
 * rules map, to a role id and name; remaining columns come from BaseDO, and Lombok generates
 * accessors and a toString that includes BaseDO's output.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The rules field is a Map<String,String> but its column is declared VARCHAR of length 512, so
 * storing or loading it needs a conversion between map and string that this class does not perform
 * itself.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "alsc_saas_pos_role_permission")
public class RolePermissionDO  extends BaseDO {
    /**
     * 角色id
     */
    @Column(columnName = "role_id", columnType = "VARCHAR", columnLength = 64)
    private String roleId;
    /**
     * 角色名
     */
    @Column(columnName = "role_name",columnType = "VARCHAR",columnLength = 64)
    private String roleName;
    /**
     * 权限code
     */
    @Column(columnName = "permission_code",columnType = "VARCHAR",columnLength = 128)
    private String permissionCode;
    /**
     * 权限名
     */
    @Column(columnName = "permission_name",columnType = "VARCHAR",columnLength = 128)
    private String permissionName;
    /**
     * 权限类型
     */
    @Column(columnName = "permission_type",columnType = "VARCHAR",columnLength = 64)
    private String permissionType;
    /**
     * 权限规则
     */
    @Column(columnName = "rules",columnType = "VARCHAR",columnLength = 512)
    private Map<String,String> rules;
}
