/*
 * Writes and clears role-account rows. insert maps models to RoleAccountDO entities with the
 * injected RoleAccountTransform and passes them to a single batchInsert call, while deleteAll
 * empties the store. The RoleAccountDAO is created by BasicDaoFactory in init, which has to run
 * before either method.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.dao.basic.RoleAccountDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RoleAccountRepository;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleAccountRepositoryImpl implements RoleAccountRepository {

    @Autowired
    private RoleAccountTransform roleAccountTransform;

    private RoleAccountDAO roleAccountDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.roleAccountDAO = daoFactory.createDao(RoleAccountDAO.class);
    }

    @Override
    public int insert(List<RoleAccountModel> roleAccountModels) {
        // Empty input returns 0 without calling the transform or the DAO, so the result is 0
        // whenever nothing was passed in.
        if (CollectionUtil.isEmpty(roleAccountModels)) {
            return 0;
        }
        List<RoleAccountDO> roleAccountDOS = roleAccountTransform.transToRoleAccountDOS(roleAccountModels);
        // The returned int is whatever batchInsert reports for the whole list.
        return roleAccountDAO.batchInsert(roleAccountDOS);
    }

    @Override
    public int deleteAll() {
        return roleAccountDAO.deleteAll();
    }
}
