/*
 * Declares storage for role-to-account links that supports only bulk insert and full delete.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import java.util.List;

public interface RoleAccountRepository {

    int insert(List<RoleAccountModel> models);

    int deleteAll();

}
