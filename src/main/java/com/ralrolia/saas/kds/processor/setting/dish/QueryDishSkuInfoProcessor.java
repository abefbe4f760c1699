/*
 * Looks up dish SKU details from the kpos goods service for a KDS request, falling back to an
 * empty result instead of failing. The request is checked for null, mapped by DishCovert into the
 * goods-service request and stamped with KDS as origin and source. doBusiness then checks the LAN
 * connection through KposLanManager before calling DishQueryFacade.queryDishSku. A failed
 * connection, an unsuccessful result or any exception all return the same default response, which
 * holds an empty SKU map rather than null.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.dish.DishCovert;
import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryDishSkuInfoProcessor extends KposBaseProcess<DishSkuQueryRequest, DishSkuInfoQueryRequest,
                DishSkuQueryResp> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KposLanManager kposLanManager;

    @Override
    protected void preTransValidate(DishSkuInfoQueryRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request, "request不能为空");
    }

    @Override
    protected DishSkuQueryRequest trans(DishSkuInfoQueryRequest request, ParamContext paramContext) {
        // The converter copies the caller's fields first, so origin and source are set afterwards
        // and replace whatever the mapping produced for them with the KDS values.
        DishSkuQueryRequest dishSkuQueryRequest = DishCovert.INSTANCE.transDishSkuInfoQueryRequest(request);
        dishSkuQueryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        dishSkuQueryRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        return dishSkuQueryRequest;
    }

    @Override
    protected void afterTransValidate(DishSkuQueryRequest request, ParamContext paramContext) {

    }

    @Override
    protected DishSkuQueryResp doBusiness(DishSkuQueryRequest request, ParamContext paramContext) {
        DishQueryFacade dishQueryFacade = this.createFacade(DishQueryFacade.class);
        // The default is built before any remote work so that every fallback path below returns
        // the same object, with a non-null empty map.
        DishSkuQueryResp defaultResp = new DishSkuQueryResp();
        defaultResp.setDishSkuDTOMap(new HashMap<>());
        // Checked before the facade is called, so an unreachable kpos host gives a warning and an
        // empty map without any remote call being made.
        if (!kposLanManager.checkConnect()) {
            LoggerUtil.warn(LOGGER, "kpos连接失败,无法查询菜品信息");
            return defaultResp;
        }
        try {
            CommonBizResult<DishSkuQueryResp> response = dishQueryFacade.queryDishSku(request);
            // An unsuccessful result returns the empty default without logging, unlike the
            // exception path. On success the facade's data is returned as it is.
            if (!response.isSuccess()) {
                return defaultResp;
            }
            return response.getData();
        } catch (Exception e) {
            LoggerUtil.warn(LOGGER, "查询菜品sku信息失败,message:{1}", e.getMessage());
            return defaultResp;
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DishSkuInfoQueryRequest request, ParamContext paramContext) {

        return null;
    }

    @Override
    public List<EventMessage> event(DishSkuQueryRequest request, ParamContext paramContext) {

        return null;
    }
}
