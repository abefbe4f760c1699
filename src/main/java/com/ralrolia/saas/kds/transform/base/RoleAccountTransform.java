/*
 * Declares conversions for role-account links: building models from a role id, role name and
 * employee ids, and mapping between RoleAccountModel and RoleAccountDO, one at a time or by list.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import java.util.List;

public interface RoleAccountTransform {
  /**
   * Gives one model per employee id, and every model carries the same role id and role name.
   */
  List<RoleAccountModel> transToRoleAccountModels(String roleId, String roleName,
      List<String> employeeIds);

  RoleAccountModel transToRoleAccountModel(String roleId, String roleName, String employeeId);

  RoleAccountModel transToRoleAccountModel(RoleAccountDO roleAccountDO);

  RoleAccountDO transToRoleAccountDO(RoleAccountModel roleAccountModel);

  List<RoleAccountModel> transToRoleAccountModels(List<RoleAccountDO> roleAccountDOS);

  List<RoleAccountDO> transToRoleAccountDOS(List<RoleAccountModel> roleAccountModels);
}
