/*
 * Clears and saves role-to-account and role-to-permission data.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.RoleModel;

import java.util.List;

public interface AuthService {
    void deleteAll();

    void save(List<RoleModel> roleModels);
}
