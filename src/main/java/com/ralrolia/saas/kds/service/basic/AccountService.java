/*
 * Account operations: syncing stored accounts, reloading the in-memory cache, and lookups, admin
 * checks and password checks that are served from that cache.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.AccountModel;

import java.util.List;

public interface AccountService {

    void refreshCache();

    void deleteAll();

    boolean dataSynced();

    void syncData(List<AccountModel> accounts);

    boolean isAdmin(String accountId);

    AccountModel checkPwdAndGet(String userAccount, String pwd);

    AccountModel query(String id);

    List<AccountModel> queryList(List<String> ids);

    /**
     * 查询全部账号
     */
    List<AccountModel> queryAll();
}
