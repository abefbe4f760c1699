/*
 * Contract for turning goods-service responses into KDS dish settings DTOs. Cookbook content
 * queries become category trees, either complete or restricted to sold-out dishes. Search results
 * become a flat dish list, and stock-list responses become dish lists or a stock result. A SKU
 * info response becomes the current day's dish stock result. The implementation builds the tree
 * shapes by combining the category and dish transforms.
 */
package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

public interface KposRespTransform {
    /**
     * 分类菜品
     * @param skuQueryResp
     * @return
     */
    CategoryDishDTO transSkuQueryRespToCategoryDishDto(CookbookContentSkuQueryResp skuQueryResp);

    /**
     * 库存
     * @param skuQueryResp
     * @return
     */
    CategoryDishDTO transSkuQueryRespToStockCategoryDishDto(CookbookContentSkuQueryResp skuQueryResp);

    /**
     * 转换查找到
     * @param dishSearchResp
     * @return
     */
    DishListDTO transSearchRespToDishListDTO(DishSkuSearchResp dishSearchResp);

    /**
     * 沽清列表
     * @param stockResp
     * @return
     */
    DishListDTO transStockListRespToDishDTO(DishStockListResp stockResp);

    /**
     * 沽清列表
     * @param stockResp
     * @return
     */
    DishListDTO transStockListRespToDishListDTO(DishStockListResp stockResp);

    /**
     * 沽清
     * @param resp
     * @return
     */
    StockDishResultDTO transStockListRespTOStockDishResultDTO(DishStockListResp resp);

    /**
     * 查询当日沽清信息
     * @param resp
     * @return
     */
    QueryDishStockResultDTO transSkuInfoRespToQueryDishStockResultDTO(SkuInfoResp resp);
}
