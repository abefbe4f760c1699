/*
 * Links an employee id to a role id and name. Every other field comes from BaseModel.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class RoleAccountModel extends BaseModel {
    private String roleId;
    private String roleName;
    private String employeeId;
}
