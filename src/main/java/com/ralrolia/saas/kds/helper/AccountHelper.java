/*
 * Indexes account models by account id for lookup.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

public class AccountHelper {

    /**
     * Null or empty input gives MapUtil.empty(). With duplicate account ids, the later model in
     * the list overwrites the earlier one.
     */
    public static Map<String, AccountModel> getMapByAccountId(List<AccountModel> accountModels){
        if (CollectionUtil.isEmpty(accountModels)){
            return MapUtil.empty();
        }
        Map<String, AccountModel> mapAccountByAccountId = MapUtil.newHashMap();
        for (AccountModel accountModel : accountModels){
            mapAccountByAccountId.put(accountModel.getAccountId() , accountModel);
        }
        return mapAccountByAccountId;
    }

}
