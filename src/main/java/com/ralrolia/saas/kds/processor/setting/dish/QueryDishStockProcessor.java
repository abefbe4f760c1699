/*
 * Reads the stock detail of one dish SKU from the kpos stock service and converts it into the KDS
 * result DTO. preTransValidate requires the request and non-blank skuId and shopId. trans copies
 * the shared base fields through BaseRequestUtil and adds the skuId. doBusiness calls
 * DishStockFacade.queryDishStockBySkuId and passes the unwrapped response to KposRespTransform.
 * Unlike the SKU info lookup, this processor has no fallback of its own:
 * CommonBizResultUtil.checkAndGet decides what happens when the result is unsuccessful.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryDishSkuStockDetailsRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.utils.CommonBizResultUtil;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryDishStockProcessor extends KposBaseProcess<DishStockSkuRequest, QueryDishSkuStockDetailsRequest, QueryDishStockResultDTO> {

    @Autowired
    private KposRespTransform  kposRespTransform;

    @Override
    protected void preTransValidate(QueryDishSkuStockDetailsRequest request, ParamContext paramContext) {
        // The null check comes first because the next two checks dereference the request.
        AssertUtil.isNotNull(request, "参数不能为空");
        AssertUtil.isNotBlank(request.getSkuId(), "skuId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店号不能为空");
    }

    @Override
    protected DishStockSkuRequest trans(QueryDishSkuStockDetailsRequest request, ParamContext paramContext) {
        DishStockSkuRequest dishStockSkuRequest = new DishStockSkuRequest();
        // The base fields come from the KDS request. skuId is set separately because it belongs
        // only to this query.
        BaseRequestUtil.buildKposByKdsBaseRequest(dishStockSkuRequest, request);
        dishStockSkuRequest.setSkuId(request.getSkuId());
        return dishStockSkuRequest;
    }

    @Override
    protected QueryDishStockResultDTO doBusiness(DishStockSkuRequest dishStockSkuRequest, ParamContext paramContext) {
        DishStockFacade dishStockFacade = this.createFacade(DishStockFacade.class);
        CommonBizResult<SkuInfoResp> result = dishStockFacade.queryDishStockBySkuId(dishStockSkuRequest);
        // Unwraps the facade result. What happens on failure is decided by checkAndGet, not by
        // this processor.
        SkuInfoResp resp = CommonBizResultUtil.checkAndGet(result);
        return kposRespTransform.transSkuInfoRespToQueryDishStockResultDTO(resp);
    }
}
