/*
 * Declares the goods operations a KDS client can call: browsing dishes by category or keyword,
 * marking dishes sold out and reversing that, listing and querying sold-out stock, changing the
 * quantity or weight of weighed items, and looking up SKU details. Each method takes a single
 * request argument and returns a CommonBizResult that wraps a result DTO. The type-level
 * annotations bind the interface to the goods module and the /kds/goods prefix, and each method's
 * annotation adds its own path and a describe text. The interface holds no state, so
 * implementations supply all behaviour.
 */
package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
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

/**
 * KDS 商品接口
 */
@RestController(module = ModuleEnum.GOODS_MODULE)
@RequestMapping("/kds/goods")
public interface KdsGoodsFacade {

    /**
     * 查询商品分类 | 商品 数据
     */
    @RequestMapping(value = "/queryCategoryDish", describe = "按分类查询商品信息")
    CommonBizResult<CategoryDishDTO> queryCategoryDish(BaseRequest baseRequest);

    /**
     * 搜索商品
     */
    @RequestMapping(value = "/search", describe = "按关键字搜索商品信息")
    CommonBizResult<DishListDTO> search(SearchDishRequest baseRequest);

    /**
     * 商品沽清
     */
    @RequestMapping(value = "/stockDish", describe = "商品沽清")
    CommonBizResult<DishListDTO> stockDish(StockDishRequest stockDishRequest);

    /**
     * 商品反沽清
     */
    @RequestMapping(value = "/revokeStockDish", describe = "商品反沽清")
    CommonBizResult<DishListDTO> revokeStockDish(RevokeStockDishRequest revokeStockDishRequest);

    /**
     * 获取沽清商品列表
     */
    @RequestMapping(value = "/queryStockDishList", describe = "获取沽清商品列表")
    CommonBizResult<CategoryDishDTO> queryStockDishList(BaseRequest baseRequest);

    /**
     * 商品明细批量沽清
     */
    @RequestMapping(value = "/batchStockDishDetails", describe = "商品明细批量沽清")
    CommonBizResult<StockDishResultDTO> batchStockDishDetails(StockDishDetailsRequest stockDishDetailsRequest);

    /**
     * Returns a ModifyOrderItemNumResultDTO, the same result type as modifyOrderItemNumAndStroke,
     * so a caller can handle both results in the same way.
     */
    @RequestMapping(value = "/modifyOrderItemNum", describe = "修改商品计价重量")
    CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNum(ModifyOrderItemNumRequest request);

    /**
     * Per its describe text, this performs the same weight change as modifyOrderItemNum and also
     * strikes the dish, but it takes a request type of its own.
     */
    @RequestMapping(value = "/modifyOrderItemNumAndStroke", describe = "修改商品计价重量并划菜")
    CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNumAndStroke(ModifyOrderItemNumAndStrokeRequest request);

    /**
     * Returns per-SKU stock data as a QueryDishStockResultDTO, unlike queryStockDishList, which
     * lists sold-out dishes as a CategoryDishDTO.
     */
    @RequestMapping(value = "/queryDishSkuStockDetails", describe = "查询商品沽清数据")
    CommonBizResult<QueryDishStockResultDTO> queryDishSkuStockDetails(QueryDishSkuStockDetailsRequest request);

    /**
     * 查询商品sku明细
     */
    @RequestMapping(value = "/queryDishSku", describe = "查询商品sku明细")
    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuInfoQueryRequest request);
}
