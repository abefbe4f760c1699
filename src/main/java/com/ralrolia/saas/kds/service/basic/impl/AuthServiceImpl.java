/*
 * Stores role data in two repositories, one for role-to-account links and one for
 * role-to-permission links. save inserts both lists for each role in turn, and deleteAll clears
 * both tables.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RoleAccountRepository;
import com.ralrolia.saas.kds.repository.basic.RolePermissionRepository;
import com.ralrolia.saas.kds.service.basic.AuthService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 权限
 */
@Service
public class AuthServiceImpl implements AuthService {
    @Autowired
    private RoleAccountRepository roleAccountRepository;
    @Autowired
    private RolePermissionRepository rolePermissionRepository;

    @Override
    public void deleteAll() {
        roleAccountRepository.deleteAll();
        rolePermissionRepository.deleteAll();
    }

    @Override
    public void save(List<RoleModel> roleModels) {
        // A null or empty role list writes nothing.
        if (CollectionUtil.isEmpty(roleModels)) {
            return;
        }

        for (RoleModel roleModel : roleModels) {
            // Each role causes two inserts, one per repository, and insert is called once per role
            // rather than once for all roles together.
            roleAccountRepository.insert(roleModel.getRoleAccountModels());
            rolePermissionRepository.insert(roleModel.getRolePermissionModels());
        }
    }
}
