/*
 * Builds role-permission models from permission DTOs and converts them to and from persisted DOs.
 * RolePermissionCovert maps a DTO first. The model then gets the role id and name, the active Y
 * status code, and brand, shop and env from LocalServerSpringHolder's context, which must be set
 * beforehand. A model becomes a DO through the same converter, and then a missing id and the
 * timestamps are filled in. The list methods loop over the single-item methods and return
 * ListUtil.empty() for empty input.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.RolePermissionCovert;
import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RolePermissionTransformImpl implements RolePermissionTransform {

  @Override
  public List<RolePermissionModel> transToRolePermissionModels(String roleId, String roleName,
      List<PermissionDTO> permissionDTOS) {
    // An empty permission list returns before any mapping or context lookup.
    if (CollectionUtil.isEmpty(permissionDTOS)) {
      return ListUtil.empty();
    }
    List<RolePermissionModel> rolePermissionModels = ListUtil.list(false);
    // Input order and duplicates are kept, so two equal DTOs give two models.
    for (PermissionDTO permissionDTO : permissionDTOS) {
      rolePermissionModels.add(transToRolePermissionModel(roleId, roleName, permissionDTO));
    }
    return rolePermissionModels;
  }

  @Override
  public RolePermissionModel transToRolePermissionModel(String roleId, String roleName,
      PermissionDTO permissionDTO) {
    // The mapping runs first, so the role, status and context values set after it overwrite
    // whatever the converter copied into those fields.
    RolePermissionModel rolePermissionModel = RolePermissionCovert.INSTANCE.covertToRolePermissionModel(permissionDTO);
    rolePermissionModel.setRoleId(roleId);
    rolePermissionModel.setRoleName(roleName);
    rolePermissionModel.setStatusFlag(YesOrNoEnum.Y.getCode());

    // 补充ctx信息
    rolePermissionModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    rolePermissionModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    // The context's env must not be null, since its code is read directly.
    rolePermissionModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

    return rolePermissionModel;
  }

  @Override
  public RolePermissionModel transToRolePermissionModel(RolePermissionDO rolePermissionDO) {
    // This is a plain delegation, with no status or context values added.
    return RolePermissionCovert.INSTANCE.covertToRolePermissionModel(rolePermissionDO);
  }

  @Override
  public RolePermissionDO transToRolePermissionDO(RolePermissionModel rolePermissionModel) {
    RolePermissionDO rolePermissionDO = RolePermissionCovert.INSTANCE.covertToRolePermissionDO(rolePermissionModel);

    // A blank id is replaced with one from IdGenerator, and an id that is already present is kept.
    if (StringUtil.isBlank(rolePermissionDO.getId())) {
      rolePermissionDO.setId(
          IdGenerator.getInstance().generate(IdTypeEnum.ROLE_ACCOUNT, null));
    }
    // The creation time is filled only if it is missing, while gmtModified is reset to now on
    // every conversion, so converting a loaded record again changes only its modified time.
    if (ObjectUtil.isNull(rolePermissionDO.getGmtCreate())) {
      rolePermissionDO.setGmtCreate(new Date());
    }
    rolePermissionDO.setGmtModified(new Date());

    return rolePermissionDO;
  }

  @Override
  public List<RolePermissionModel> transToRolePermissionModels(List<RolePermissionDO> rolePermissionDOS) {
    if (CollectionUtil.isEmpty(rolePermissionDOS)) {
      return ListUtil.empty();
    }
    List<RolePermissionModel> rolePermissionModels = ListUtil.list(false);
    for (RolePermissionDO rolePermissionDO : rolePermissionDOS) {
      // Gives one model per DO, in input order.
      rolePermissionModels.add(transToRolePermissionModel(rolePermissionDO));
    }
    return rolePermissionModels;
  }

  @Override
  public List<RolePermissionDO> transToRolePermissionDOS(List<RolePermissionModel> rolePermissionModels) {
    if (CollectionUtil.isEmpty(rolePermissionModels)) {
      return ListUtil.empty();
    }
    List<RolePermissionDO> rolePermissionDOS = ListUtil.list(false);
    for (RolePermissionModel rolePermissionModel : rolePermissionModels) {
      // Every element passes through transToRolePermissionDO, so each gets the id and timestamp
      // defaults.
      rolePermissionDOS.add(transToRolePermissionDO(rolePermissionModel));
    }
    return rolePermissionDOS;
  }
}
