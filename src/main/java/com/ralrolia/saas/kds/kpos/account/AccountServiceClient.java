/*
 * Declares the account-side lookups: the account list for a brand and shop, also given outer ids,
 * and the shop info for a brand and shop.
 */
package com.ralrolia.saas.kds.kpos.account;

import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

public interface AccountServiceClient {

    AccountListDTO queryAccountList(String brandId, String shopId, String outBrandId, String outShopId);

    ShopInfoDTO getKdsShopClient(String brandId, String shopId);

}
