/*
 * One role: its id and name, the employee ids linked to it, and its PermissionDTO list;
 * MerchantInfoDTO nests these.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class RoleDTO {

    private String roleId;
    private String roleName;
    private List<String> employeeIds;
    private List<PermissionDTO> permissions;

}
