/*
 * Declares conversions for role-permission links: building models from a role id, role name and
 * permission DTOs, and mapping between RolePermissionModel and RolePermissionDO, one at a time or
 * by list.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.List;

public interface RolePermissionTransform {
  /**
   * Gives one model per PermissionDTO, and all of them share the given role id and role name.
   */
  List<RolePermissionModel> transToRolePermissionModels(String roleId, String roleName,
      List<PermissionDTO> permissionDTOS);

  RolePermissionModel transToRolePermissionModel(String roleId, String roleName,
      PermissionDTO permissionDTO);

  RolePermissionModel transToRolePermissionModel(RolePermissionDO rolePermissionDO);

  RolePermissionDO transToRolePermissionDO(RolePermissionModel rolePermissionModel);

  List<RolePermissionModel> transToRolePermissionModels(List<RolePermissionDO> rolePermissionDOS);

  List<RolePermissionDO> transToRolePermissionDOS(List<RolePermissionModel> rolePermissionModels);
}
