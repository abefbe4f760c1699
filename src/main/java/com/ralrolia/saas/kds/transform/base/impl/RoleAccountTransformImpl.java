/*
 * Builds role-account models and converts them to and from persisted DOs. A new model gets the
 * given role id, role name and employee id, the active Y status code, and brand, shop and env from
 * LocalServerSpringHolder's context, so that context must be set before the call. A model becomes
 * a DO through RoleAccountCovert, and then a missing id and the timestamps are filled in. A DO
 * becomes a model by plain delegation. The list methods loop over the single-item methods.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.RoleAccountCovert;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RoleAccountTransformImpl implements RoleAccountTransform {

  @Override
  public List<RoleAccountModel> transToRoleAccountModels(String roleId, String roleName,
      List<String> employeeIds) {
    // An empty input, as CollectionUtil.isEmpty judges it, returns ListUtil.empty() before any
    // model is built or the context is read.
    if (CollectionUtil.isEmpty(employeeIds)) {
      return ListUtil.empty();
    }
    List<RoleAccountModel> roleAccountModels = ListUtil.list(false);
    // Input order and duplicates are kept: employee ids [a, a, b] give three models, two of them
    // for a.
    for (String employeeId : employeeIds) {
      roleAccountModels.add(transToRoleAccountModel(roleId, roleName, employeeId));
    }
    return roleAccountModels;
  }

  @Override
  public RoleAccountModel transToRoleAccountModel(String roleId, String roleName, String employeeId) {
    RoleAccountModel roleAccountModel = new RoleAccountModel();

    roleAccountModel.setRoleId(roleId);
    roleAccountModel.setRoleName(roleName);
    roleAccountModel.setEmployeeId(employeeId);
    // New links start active, because statusFlag takes the code of YesOrNoEnum.Y.
    roleAccountModel.setStatusFlag(YesOrNoEnum.Y.getCode());

    // 补充ctx信息
    roleAccountModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    roleAccountModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    // The code of getEnv() is read directly, so a context whose env is null throws
    // NullPointerException here.
    roleAccountModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

    return roleAccountModel;
  }

  @Override
  public RoleAccountModel transToRoleAccountModel(RoleAccountDO roleAccountDO) {
    // This is a straight delegation, and unlike the id-based overload it adds no status or context
    // values.
    return RoleAccountCovert.INSTANCE.covertToRoleAccountModel(roleAccountDO);
  }

  @Override
  public RoleAccountDO transToRoleAccountDO(RoleAccountModel roleAccountModel) {
    RoleAccountDO roleAccountDO = RoleAccountCovert.INSTANCE.covertToRoleAccountDO(roleAccountModel);

    // Only a blank id is replaced, so a model that already has an id keeps it, while a new one
    // gets a fresh ROLE_ACCOUNT id from IdGenerator.
    if (StringUtil.isBlank(roleAccountDO.getId())) {
      roleAccountDO.setId(
          IdGenerator.getInstance().generate(IdTypeEnum.ROLE_ACCOUNT, null));
    }
    // gmtCreate is set only when it is missing, so an existing creation time is kept, whereas
    // gmtModified is overwritten with the current time on every call.
    if (ObjectUtil.isNull(roleAccountDO.getGmtCreate())) {
      roleAccountDO.setGmtCreate(new Date());
    }
    roleAccountDO.setGmtModified(new Date());

    return roleAccountDO;
  }

  @Override
  public List<RoleAccountModel> transToRoleAccountModels(List<RoleAccountDO> roleAccountDOS) {
    if (CollectionUtil.isEmpty(roleAccountDOS)) {
      return ListUtil.empty();
    }
    List<RoleAccountModel> roleAccountModels = ListUtil.list(false);
    // Gives one model per DO, in input order.
    for (RoleAccountDO roleAccountDO : roleAccountDOS) {
      roleAccountModels.add(transToRoleAccountModel(roleAccountDO));
    }
    return roleAccountModels;
  }

  @Override
  public List<RoleAccountDO> transToRoleAccountDOS(List<RoleAccountModel> roleAccountModels) {
    if (CollectionUtil.isEmpty(roleAccountModels)) {
      return ListUtil.empty();
    }
    List<RoleAccountDO> roleAccountDOS = ListUtil.list(false);
    // Each model goes through transToRoleAccountDO, so every element gets the id and timestamp
    // defaults.
    for (RoleAccountModel roleAccountModel : roleAccountModels) {
      roleAccountDOS.add(transToRoleAccountDO(roleAccountModel));
    }
    return roleAccountDOS;
  }

}
