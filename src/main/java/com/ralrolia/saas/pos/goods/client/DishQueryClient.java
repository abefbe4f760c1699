/*
 * Declares the read-side queries for dishes and menus: counts of dishes and categories, dishes and
 * their SKUs (each with a V2 variant), temporary dishes, cookbook categories, packing-box
 * settings, cookbook items with meal vouchers, SPU and SKU search, and SPU picture-text content.
 * Every method takes one request object and returns its response wrapped in a CommonBizResult,
 * which callers check before reading the payload.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.client.request.CategoryCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookAndMealVoucherQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookCategoryQueryByCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.client.request.DishCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.DishQueryByDishCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.request.DishQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.CategoryCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookbookCategoryQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishPackingBoxConfigResp;
import com.ralrolia.saas.pos.goods.client.response.DishQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishSearchResp;
import com.ralrolia.saas.pos.goods.client.response.DishSkuListQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.client.response.SimpleCookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.request.TempDishQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryByTypeResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryResp;

public interface DishQueryClient {

    CommonBizResult<DishCountQueryResp> queryDishCount(DishCountQueryRequest request);

    CommonBizResult<DishQueryResp> queryDish(DishQueryRequest request);

    /**
     * Uses the same request and response types as queryDish, so callers can switch between the two
     * without changing how they build requests or read results.
     */
    CommonBizResult<DishQueryResp> queryDishV2(DishQueryRequest request);

    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuQueryRequest request);

    /**
     * Shares DishSkuQueryRequest and DishSkuQueryResp with queryDishSku, so the two can be swapped
     * without changing payload handling.
     */
    CommonBizResult<DishSkuQueryResp> queryDishSkuV2(DishSkuQueryRequest request);

    /**
     * Reuses DishQueryRequest rather than a SKU request type, and answers with a
     * DishSkuListQueryResp instead of DishSkuQueryResp.
     */
    CommonBizResult<DishSkuListQueryResp> queryDishSkuBySpuId(DishQueryRequest request);

    /**
     * Takes only the base request, with no filter fields of its own; queryTempDishByType is the
     * variant that narrows the result through a TempDishQueryRequest.
     */
    CommonBizResult<TempDishQueryResp> queryTempDish(BaseRequest request);

    CommonBizResult<TempDishQueryByTypeResp> queryTempDishByType(TempDishQueryRequest request);

    /**
     * Returns category counts, the category-level counterpart of queryDishCount.
     */
    CommonBizResult<CategoryCountQueryResp> queryCategoryCount(CategoryCountQueryRequest request);

    /**
     * 查询菜谱品类列表
     */
    CommonBizResult<CookbookCategoryQueryResp> queryCookbookCategory(BaseRequest request);

    /**
     * 查询菜品包装盒配置
     *
     * @param request baseRequest
     * @return DishPackingBoxConfigResp
     */
    CommonBizResult<DishPackingBoxConfigResp> queryDishPackingBoxConfig(BaseRequest request);

    /**
     * Returns the same DishSkuQueryResp type as queryDishSku, so results fetched by dish category
     * can go through the same handling code.
     */
    CommonBizResult<DishSkuQueryResp> queryDishByDishCategoryId(DishQueryByDishCategoryIdRequest request);

    /**
     * 查询菜谱商品及餐券
     */
    CommonBizResult<CookbookAndMealVoucherDTO> queryCookbookAndMealVoucher(CookbookAndMealVoucherQueryRequest request);

    /**
     * 搜索SPU
     */
    CommonBizResult<DishSearchResp> searchCookbookDish(CookbookDishSearchRequest req);

    /**
     * 搜索SKU
     */
    CommonBizResult<DishSkuSearchResp> searchCookbookDishSku(CookbookDishSearchRequest req);


    /**
     * 查询SPU简化版图文内容
     */
    CommonBizResult<SimpleCookbookContentQueryResp> querySimpleSpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 查询SPU完整的图文介绍
     */
    CommonBizResult<CookbookContentQueryResp> querySpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 根据品类ID查询菜谱品类
     */
    CommonBizResult<SimpleCategoryDTO> queryCookbookCategoryByCategoryId(CookbookCategoryQueryByCategoryIdRequest request);
}
