/*
 * Serves the shop-info query by forwarding the caller's BaseRequest to the inherited execute with
 * the KDS_BASIC type and SHOP_INFO action, and returns that call's result as a ShopInfoDTO result.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.basic.ShopInfoFacade;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import org.springframework.stereotype.Component;

/**
 * 查询门店信息
 **/
@Component
public class ShopInfoFacadeImpl extends KdsBizServiceTemplate implements ShopInfoFacade, WebFacade {

    @Override
    public CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest baseRequest) {
        // Only the SHOP_INFO action sets this call apart from the other KDS_BASIC calls that also
        // pass a bare BaseRequest.
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.SHOP_INFO);
    }
}
