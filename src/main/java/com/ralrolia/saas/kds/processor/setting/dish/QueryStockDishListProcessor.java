/*
 * Lists the dishes for stock settings by querying the kpos cookbook content of one brand and shop,
 * in local mode only. preTransValidate requires brandId and shopId and rejects cloud mode with
 * ILLEGAL_PARAMETERS. trans builds a CookbookContentQueryRequest with fixed flags and KDS/OTHER
 * origin and source. doBusiness calls DishQueryFacade.querySkuCookbookContent and converts the
 * data into a CategoryDishDTO through KposRespTransform. An unsuccessful facade result is rethrown
 * as a CommonBizException that carries the service's own error code and message.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.facade.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStockDishListProcessor extends KposBaseProcess<CookbookContentQueryRequest, BaseRequest, CategoryDishDTO> {

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        // The mode check runs after the id checks, so a request with no brandId is reported for
        // that even in cloud mode.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");

    }

    @Override
    protected CookbookContentQueryRequest trans(BaseRequest request, ParamContext paramContext) {
        CookbookContentQueryRequest cookbookContentQueryRequest = new CookbookContentQueryRequest();
        cookbookContentQueryRequest.setBrandId(request.getBrandId());
        cookbookContentQueryRequest.setShopId(request.getShopId());
        // showSubContent and filterCombo are fixed to true on every call, and the caller has no
        // way to change them.
        cookbookContentQueryRequest.setShowSubContent(true);
        cookbookContentQueryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Origin is KDS but source is OTHER here, while the SKU info processor sends KDS for both.
        // Changing one processor does not change the other.
        cookbookContentQueryRequest.setRequestSource(RequestSourceEnum.OTHER.getCode());
        cookbookContentQueryRequest.setFilterCombo(true);
        return cookbookContentQueryRequest;
    }

    @Override
    protected void afterTransValidate(CookbookContentQueryRequest baseModel, ParamContext paramContext) {

    }

    @Override
    protected CategoryDishDTO doBusiness(CookbookContentQueryRequest request, ParamContext paramContext) {
        DishQueryFacade dishQueryFacade = this.createFacade(DishQueryFacade.class);
        CommonBizResult<CookbookContentSkuQueryResp> response = dishQueryFacade.querySkuCookbookContent(request);

        // The failure is passed on rather than replaced with an empty list, so callers see the
        // goods service's error code and message unchanged.
        if(!response.isSuccess()){
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }

        return kposRespTransform.transSkuQueryRespToStockCategoryDishDto(response.getData());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {

        return null;
    }

    @Override
    public List<EventMessage> event(CookbookContentQueryRequest request, ParamContext paramContext) {
        return null;
    }

}
