/*
 * Declares merchant organisation storage: bulk insert, full delete, and a query returning the shop
 * information as one model.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;

import java.util.List;

public interface MerchantOrgRepository {

    void insert(List<MerchantOrgModel> models);

    void deleteAll();

    MerchantOrgModel queryShopInfo();
}
