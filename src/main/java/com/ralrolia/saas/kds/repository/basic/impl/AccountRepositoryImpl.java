/*
 * Stores and reads account rows through a DAO that the injected factory builds once in init,
 * converting between model lists and row objects with a shared mapper. Writes go through batch
 * insert, while deletions either hand SQL text built by a shared helper to the DAO or call its
 * clear-all method. Every method uses the DAO field that init fills, so init has to run first.
 * Reads return null rather than an empty list when nothing matches.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.basic.AccountDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.AccountRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountRepositoryImpl implements AccountRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Null until init runs; after that it is set once and used by every method.
     */
    private AccountDAO accountDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Both annotations mark this one method, so the DAO is created under whichever container
     * manages the bean; a data method called before this runs meets a null DAO field.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        accountDAO = daoFactory.createDao(AccountDAO.class);
    }

    @Override
    public void insert(List<AccountModel> accounts) {

        // A null or empty list logs a warning and returns before conversion, so no empty batch
        // insert reaches the DAO.
        if (CollectionUtil.isEmpty(accounts)) {
            LoggerUtil.warn(LOGGER, "account is empty when insert");
            return;
        }

        List<AccountDO> accountDOS = AccountConvert.INSTANCE.convert(accounts);
        accountDAO.batchInsert(accountDOS);
    }

    @Override
    public void deleteInvalid() {
        // The helper builds the whole statement from the table name alone, and the result goes
        // straight to execute.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("alsc_saas_pos_account");

        accountDAO.execute(sql);
    }

    @Override
    public List<AccountModel> queryAll() {
        List<AccountDO> accounts = accountDAO.queryAll();
        // Callers get null, not an empty list, when the DAO returns no rows.
        if(CollectionUtil.isEmpty(accounts)){
            return null;
        }
        return AccountConvert.INSTANCE.convertModel(accounts);
    }

    @Override
    public Integer queryCount() {
        return accountDAO.queryCount();
    }

    @Override
    public void delete(List<AccountModel> accounts) {
        // The helper builds the statement from the table name and the given models; a blank result
        // means there is nothing to run, so execute is skipped.
        String sql = SyncDataDeleteUtil.genDeleteSql("alsc_saas_pos_account", accounts);
        if (StringUtil.isNotBlank(sql)) {
            accountDAO.execute(sql);
        }
    }

    @Override
    public void deleteAll() {
        accountDAO.deleteAll();
    }

    @Override
    public AccountModel queryByAccountId(String accountId) {
        // A blank id returns null without querying.
        if(StringUtil.isBlank(accountId)){
            return null;
        }
        List<AccountDO> accountDOList = accountDAO.queryByAccountId(accountId);
        if(CollectionUtil.isEmpty(accountDOList)){
            return null;
        }
        // The DAO returns a list for one id; only its first element is converted.
        return AccountConvert.INSTANCE.convertModel(accountDOList.get(0));
    }
}
