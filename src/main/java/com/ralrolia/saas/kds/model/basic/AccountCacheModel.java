/*
 * Indexes a list of AccountModel by account id for single or batch lookup; the map is filled only
 * in the constructor and no method here changes it afterwards.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AccountCacheModel {

    private final Map<String, AccountModel> map;

    /**
     * An empty input list gets the map from MapUtil.empty; with duplicate account ids the later
     * model overwrites the earlier one.
     */
    public AccountCacheModel(List<AccountModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            this.map = MapUtil.empty();
            return;
        }
        this.map = MapUtil.newConcurrentHashMap(models.size());
        for (AccountModel model : models) {
            this.map.put(model.getAccountId(), model);
        }
    }

    /**
     * Returns null for a blank id, an empty cache or an id with no entry.
     */
    public AccountModel getByAccountId(String accountId) {
        if (StringUtil.isBlank(accountId) || CollectionUtil.isEmpty(this.map)) {
            return null;
        }
        return this.map.get(accountId);
    }

    public List<AccountModel> getAll() {
        return ListUtil.list(true, this.map.values());
    }

    /**
     * Keeps the order of the requested ids, skips ids with no entry and keeps repeats, so ids a,
     * x, a with only a cached give two entries for a.
     */
    public List<AccountModel> getByAccountId(List<String> accountIds) {
        if (CollectionUtil.isEmpty(accountIds) || CollectionUtil.isEmpty(this.map)) {
            return ListUtil.list(false);
        }
        List<AccountModel> result = ListUtil.list(true);
        for (String accountId : accountIds) {
            AccountModel model = this.map.get(accountId);
            if (ObjectUtil.isNotNull(model)) {
                result.add(model);
            }
        }
        return result;
    }

}
