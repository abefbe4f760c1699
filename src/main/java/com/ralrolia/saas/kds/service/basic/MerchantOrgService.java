/*
 * Merchant organisation data: stored rows and a cache refreshed from them, a sync check, insert
 * and delete, and the shop info lookup.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;

import java.util.List;

/**
 * @Title: MerchantOrgService
 */
public interface MerchantOrgService {

    void refreshCache();

    boolean dataSynced();

    void insert(List<MerchantOrgModel> merchantOrgModels);

    void deleteAll();

    MerchantOrgModel getShopInfo();
}
