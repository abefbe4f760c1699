/*
 * Keeps account sessions in a table reached through a DAO that init creates from the injected
 * factory. Single sessions are converted and inserted, while the delete-by-identity and
 * delete-by-token methods issue one DAO update per entry, all stamped with one time read per call.
 * wipe passes its value to the DAO's delete.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.covert.SessionConvert;
import com.ralrolia.saas.kds.dao.basic.AccountSessionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.AccountSessionRepository;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountSessionRepositoryImpl implements AccountSessionRepository {

    private AccountSessionDAO accountSessionDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        accountSessionDAO = daoFactory.createDao(AccountSessionDAO.class);
    }

    @Override
    public void insert(SessionModel model) {
        // A null model is ignored silently, so nothing is inserted.
        if (ObjectUtil.isNull(model)) {
            return;
        }

        AccountSessionDO sessionDO = SessionConvert.INSTANCE.convert(model);
        accountSessionDAO.insert(sessionDO);
    }

    @Override
    public void deleteByIdentity(List<String> identityList) {
        // Rows are updated, not removed: each identity gets its own DAO update carrying this one
        // time value, so three identities give three updates with the same millisecond. A null
        // list throws when iterated.
        long time = System.currentTimeMillis();

        for (String identity : identityList) {
            accountSessionDAO.updateByIdentity(time, identity);
        }
    }

    @Override
    public void deleteByToken(List<String> tokens) {
        long time = System.currentTimeMillis();

        // One update per token, all sharing the time read above.
        for (String token : tokens) {
            accountSessionDAO.updateByToken(time, token);
        }
    }

    @Override
    public void wipe(long bizModified) {
        // bizModified goes to the DAO's delete unchanged; which rows it matches is decided there.
        accountSessionDAO.delete(bizModified);
    }

    @Override
    public List<SessionModel> queryAll() {
        List<AccountSessionDO> doList = accountSessionDAO.queryAll();

        // The DAO list goes to the converter with no empty check, so the result for no rows is
        // whatever the converter returns.
        return SessionConvert.INSTANCE.convertModelList(doList);
    }
}
