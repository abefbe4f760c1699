/*
 * Assembles role models from role DTOs. It copies each DTO's id and name and hands its employee
 * ids and its permissions to the account transform and the permission transform, so every child
 * model carries the same role id and name. Both child transforms are injected by Spring, and their
 * models read brand, shop and env from the current context.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.dto.basic.RoleDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;
import com.ralrolia.saas.kds.transform.base.RoleTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleTransformImpl implements RoleTransform {

  @Autowired
  private RoleAccountTransform roleAccountTransform;

  @Autowired
  private RolePermissionTransform rolePermissionTransform;

  @Override
  public List<RoleModel> toRoleModels(List<RoleDTO> roleDTOs) {
    // An empty input returns ListUtil.empty() without building any role.
    if (CollectionUtil.isEmpty(roleDTOs)) {
      return ListUtil.empty();
    }
    List<RoleModel> roleModels = ListUtil.list(false);
    for (RoleDTO roleDTO : roleDTOs) {
      // Gives one role per DTO, in input order.
      roleModels.add(toRoleModel(roleDTO));
    }
    return roleModels;
  }

  @Override
  public RoleModel toRoleModel(RoleDTO roleDTO) {
    // roleDTO must not be null, since its getters are called with no check.
    RoleModel roleModel = new RoleModel();
    roleModel.setRoleId(roleDTO.getRoleId());
    roleModel.setRoleName(roleDTO.getRoleName());

    // A role with no employee ids gets ListUtil.empty() as its account list, not null, because the
    // account transform returns early on empty input.
    roleModel.setRoleAccountModels(roleAccountTransform.transToRoleAccountModels(roleDTO.getRoleId(), roleDTO.getRoleName(), roleDTO.getEmployeeIds()));
    // Permissions follow the same rule, so a DTO with three permissions yields three permission
    // models, all active and tied to this role.
    roleModel.setRolePermissionModels(rolePermissionTransform.transToRolePermissionModels(roleDTO.getRoleId(), roleDTO.getRoleName(), roleDTO.getPermissions()));
    return roleModel;
  }
}
