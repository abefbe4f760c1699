/*
 * Runs a keyword dish search for one brand and shop. The request must have a non-blank brand, shop
 * and keyword, and the local server must not be in cloud mode. The fields are copied into a
 * cookbook search request with the search type set to ALL and sent to the dish query facade.
 * Successful data is converted into a DishListDTO, and a failed result is rethrown as a
 * CommonBizException with the facade's own error code and message.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.SearchDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 搜索菜品业务
 *
 */
@Component
public class SearchDishProcessor extends KposBaseProcess<CookbookDishSearchRequest, SearchDishRequest, DishListDTO> {

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(SearchDishRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        AssertUtil.isNotBlank(request.getKeyword(), "keyword不能为空");
        // Cloud mode is refused with ILLEGAL_PARAMETERS, so this search applies only when the
        // local server is not in cloud mode.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(),
                CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CookbookDishSearchRequest trans(SearchDishRequest request, ParamContext paramContext) {
        CookbookDishSearchRequest searchRequest = new CookbookDishSearchRequest();
        searchRequest.setBrandId(request.getBrandId());
        searchRequest.setShopId(request.getShopId());
        searchRequest.setKeyword(request.getKeyword());
        // The search mode is not taken from the caller: every request is sent with ALL.
        searchRequest.setSearchType(SearchModeEnum.ALL);
        return searchRequest;
    }

    @Override
    protected void afterTransValidate(CookbookDishSearchRequest searchDishModel, ParamContext paramContext) {

    }

    @Override
    protected DishListDTO doBusiness(CookbookDishSearchRequest request, ParamContext paramContext) {
        // The facade is obtained through createFacade on each call instead of being held in a
        // field.
        DishQueryFacade dishQueryFacade = createFacade(DishQueryFacade.class);
        CommonBizResult<DishSkuSearchResp> response = dishQueryFacade.searchCookbookDishSku(request);
        // Only a successful result reaches the transform, and the remote error code and message
        // pass through unchanged.
        if (!response.isSuccess()) {
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }
        return kposRespTransform.transSearchRespToDishListDTO(response.getData());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SearchDishRequest request, ParamContext paramContext) {
        // No lock entries are requested for a search; null is returned instead of a list.
        return null;
    }

    @Override
    public List<EventMessage> event(CookbookDishSearchRequest searchDishModel, ParamContext paramContext) {
        // A search produces no event messages.
        return null;
    }
}
