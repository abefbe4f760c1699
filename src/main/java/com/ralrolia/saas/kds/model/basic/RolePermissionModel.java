/*
 * Describes one permission granted to a role: the role id and name, the permission code, name and
 * type, and a string map of rules.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.Map;

@Data
public class RolePermissionModel extends BaseModel {
    private String roleId;
    private String roleName;
    private String permissionCode;
    private String permissionName;
    private String permissionType;
    private Map<String, String> rules;
}
