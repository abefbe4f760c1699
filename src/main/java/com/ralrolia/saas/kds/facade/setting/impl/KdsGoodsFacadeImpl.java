/*
 * Exposes dish operations as a Spring component: category and dish lookup, marking SKUs sold out
 * and undoing it, sold-out lists and details, changing order item quantities, and SKU stock
 * queries. Each method hands its request unchanged to the inherited execute, so any checking,
 * error handling and result wrapping happen there, not here. Adding an operation means a new
 * KdsSettingAction constant and a processor for it.
 */
package com.ralrolia.saas.kds.facade.setting.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.facade.setting.KdsGoodsFacade;
import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumAndStrokeRequest;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryDishSkuStockDetailsRequest;
import com.ralrolia.saas.kds.facade.setting.request.RevokeStockDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.SearchDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.StockDishDetailsRequest;
import com.ralrolia.saas.kds.facade.setting.request.StockDishRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.ModifyOrderItemNumResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import org.springframework.stereotype.Component;

/**
 * Goods (menu, sold-out, weighed items): every method calls the inherited execute with business
 * type KDS_SETTING and one KdsSettingAction constant; the action picks the processor.
 */
@Component
public class KdsGoodsFacadeImpl extends KdsBizServiceTemplate implements KdsGoodsFacade, WebFacade {

    /**
     * Only BaseRequest's own fields reach DISH_CATEGORY_LIST; there is no extra parameter.
     */
    @Override
    public CommonBizResult<CategoryDishDTO> queryCategoryDish(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_CATEGORY_LIST);
    }

    /**
     * The keyword field of SearchDishRequest travels inside the request to DISH_SEARCH.
     */
    @Override
    public CommonBizResult<DishListDTO> search(SearchDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_SEARCH);
    }

    /**
     * Answers with a DishListDTO, the same type search returns, rather than a bare status.
     */
    @Override
    public CommonBizResult<DishListDTO> stockDish(StockDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK);
    }

    /**
     * Counterpart of stockDish, with the same result type and the same single skuId field in its
     * request.
     */
    @Override
    public CommonBizResult<DishListDTO> revokeStockDish(RevokeStockDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_REVOKE_STOCK);
    }

    /**
     * Shares CategoryDishDTO with queryCategoryDish, but DISH_STOCK_LIST selects a different
     * processor.
     */
    @Override
    public CommonBizResult<CategoryDishDTO> queryStockDishList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_LIST);
    }

    /**
     * The action is DISH_STOCK_DETAILS and the result StockDishResultDTO; the batch prefix of the
     * method name is not in the constant.
     */
    @Override
    public CommonBizResult<StockDishResultDTO> batchStockDishDetails(StockDishDetailsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_DETAILS);
    }

    /**
     * Plain quantity change; modifyOrderItemNumAndStroke is the variant under a separate action.
     */
    @Override
    public CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNum(ModifyOrderItemNumRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM);
    }

    /**
     * ModifyItemNumAndStrokeProcessor returns a CommonBizDTO, not the ModifyOrderItemNumResultDTO
     * declared here; the data goes out as the processor built it.
     */
    @Override
    public CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNumAndStroke(ModifyOrderItemNumAndStrokeRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM_AND_STROKE);
    }

    /**
     * The constant is QUERY_DISH_STOCK_INFO, not a name matching this method, so search by it to
     * find the processor.
     */
    @Override
    public CommonBizResult<QueryDishStockResultDTO> queryDishSkuStockDetails(QueryDishSkuStockDetailsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_STOCK_INFO);
    }

    /**
     * Result is DishSkuQueryResp from the goods package, not one of the KDS setting DTOs.
     */
    @Override
    public CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuInfoQueryRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_SKU);
    }

}
