/*
 * Holds a role with its ID, name and lists of account and permission links. @Data's equals and
 * hashCode use only these fields.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class RoleModel extends BaseModel {
    private String roleId;
    private String roleName;
    private List<RoleAccountModel> roleAccountModels;
    private List<RolePermissionModel> rolePermissionModels;
}
