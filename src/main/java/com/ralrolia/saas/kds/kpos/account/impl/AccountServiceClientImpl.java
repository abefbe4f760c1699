/*
 * A Spring component that answers account and shop lookups over remote clients. Each method fills
 * a request object with its arguments and marks it with the KDS request origin. It sends the
 * request through a client obtained from the injected KdsCloudClientManager and returns the result
 * passed through CommonBizResultUtil.checkAndGet. No state is kept between calls. The only shared
 * state is the manager, which supplies the account client and the shop client at the moment of
 * each call.
 */
package com.ralrolia.saas.kds.kpos.account.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.account.AccountServiceClient;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryAccountListRequest;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountServiceClientImpl implements AccountServiceClient {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public AccountListDTO queryAccountList(String brandId, String shopId, String outBrandId, String outShopId) {
        QueryAccountListRequest queryAccountListRequest = new QueryAccountListRequest();
        queryAccountListRequest.setBrandId(brandId);
        queryAccountListRequest.setShopId(shopId);
        // The outer ids are stored in the request's Kry-named fields.
        queryAccountListRequest.setKryBrandId(outBrandId);
        queryAccountListRequest.setKryShopId(outShopId);
        queryAccountListRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // The account client is fetched from the manager on each call rather than held in a field.
        CommonBizResult<AccountListDTO> result = kdsCloudClientManager.getKdsAccountClient().queryAccountList(queryAccountListRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public ShopInfoDTO getKdsShopClient(String brandId, String shopId) {
        QueryShopInfoRequest queryShopInfoRequest = new QueryShopInfoRequest();
        queryShopInfoRequest.setBrandId(brandId);
        queryShopInfoRequest.setShopId(shopId);
        queryShopInfoRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<ShopInfoDTO> result = kdsCloudClientManager.getKdsShopClient().getShopInfo(queryShopInfoRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }

}
