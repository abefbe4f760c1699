/*
 * Declares storage for role permissions that supports only bulk insert of a list and full delete.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.List;

public interface RolePermissionRepository {

    int insert(List<RolePermissionModel> list);

    int deleteAll();
}
