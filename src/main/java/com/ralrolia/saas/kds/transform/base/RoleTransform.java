/*
 * Declares turning role DTOs into role models, one at a time or as a list.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.dto.basic.RoleDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;

import java.util.List;

public interface RoleTransform {
  List<RoleModel> toRoleModels(List<RoleDTO> roleDTOs);

  RoleModel toRoleModel(RoleDTO roleDTO);
}
