/*
 * Declares account storage: bulk insert and delete of models, removal of invalid or all rows, and
 * lookups for all accounts, their count, or one by account id.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.AccountModel;

import java.util.List;

public interface AccountRepository {

    void insert(List<AccountModel> models);

    void deleteInvalid();

    List<AccountModel> queryAll();

    Integer queryCount();

    void delete(List<AccountModel> models);

    void deleteAll();

    AccountModel queryByAccountId(String accountId);
}
