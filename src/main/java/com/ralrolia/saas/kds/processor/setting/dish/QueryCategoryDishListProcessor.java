/*
 * Fetches the shop's dish and category content from the goods service for the KDS dish settings
 * and converts it to a CategoryDishDTO. trans builds a cookbook query from the request's brand and
 * shop. doBusiness calls the remote facade and passes the data through KposRespTransform. The
 * query is refused in cloud mode, and it returns no lock keys and no events.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryCategoryDishListProcessor extends KposBaseProcess<CookbookContentQueryRequest, BaseRequest, CategoryDishDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId" + "不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId" + "不能为空");
        // The query runs only when the local server is not in cloud mode.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CookbookContentQueryRequest trans(BaseRequest request, ParamContext paramContext) {
        CookbookContentQueryRequest queryRequest = new CookbookContentQueryRequest();
        queryRequest.setBrandId(request.getBrandId());
        queryRequest.setShopId(request.getShopId());
        // Combo dishes are filtered out and sub-content is included, and the request is tagged as
        // coming from the KDS.
        queryRequest.setFilterCombo(true);
        queryRequest.setShowSubContent(true);
        queryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        queryRequest.setRequestSource(RequestSourceEnum.OTHER.getCode());
        return queryRequest;
    }

    @Override
    protected void afterTransValidate(CookbookContentQueryRequest request, ParamContext paramContext) {
    }

    @Override
    protected CategoryDishDTO doBusiness(CookbookContentQueryRequest request, ParamContext paramContext) {
        // This facade is created without a permission resource, unlike the facades used for order
        // changes.
        DishQueryFacade dishQueryFacade = createFacade(DishQueryFacade.class);
        CommonBizResult<CookbookContentSkuQueryResp> response = dishQueryFacade.querySkuCookbookContent(request);
        // A failed remote result is turned into a CommonBizException that carries the remote error
        // code and message, so a failed query never produces a DTO.
        if (!response.isSuccess()) {
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }
        return kposRespTransform.transSkuQueryRespToCategoryDishDto(response.getData());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        // A plain read takes no order lock, so null is returned instead of a lock list.
        return null;
    }

    @Override
    public List<EventMessage> event(CookbookContentQueryRequest request, ParamContext paramContext) {
        // No follow-up events are produced for a query.
        return null;
    }
}
