/*
 * Writes and clears role-permission rows. insert converts models with the injected
 * RolePermissionTransform and sends the resulting entities to one batchInsert call, and deleteAll
 * wipes the store. Only init assigns rolePermissionDAO, built by BasicDaoFactory, so init must
 * complete before insert or deleteAll is used.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.dao.basic.RolePermissionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RolePermissionRepository;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RolePermissionRepositoryImpl implements RolePermissionRepository {

    @Autowired
    private RolePermissionTransform rolePermissionTransform;

    private RolePermissionDAO rolePermissionDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.rolePermissionDAO = daoFactory.createDao(RolePermissionDAO.class);
    }

    @Override
    public int insert(List<RolePermissionModel> rolePermissionModels) {
        // An empty list short-circuits to 0, so neither the transform nor the DAO sees an empty
        // batch.
        if (CollectionUtil.isEmpty(rolePermissionModels)) {
            return 0;
        }
        List<RolePermissionDO> rolePermissionDOS = rolePermissionTransform.transToRolePermissionDOS(rolePermissionModels);
        // The count is taken directly from batchInsert, with no check against the input size.
        return rolePermissionDAO.batchInsert(rolePermissionDOS);
    }

    @Override
    public int deleteAll() {
        return rolePermissionDAO.deleteAll();
    }
}
