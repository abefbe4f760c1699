package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.List;

/**
 * Converts cookbook SKUs and stock records into dish DTOs. The list methods return an empty list
 * for null or empty input and filter by clear state; the single-item methods do not filter.
 */
public interface DishTransform {
    /**
     * 单个sku转换成菜品
     * @param skuDTO
     * @return
     */
    DishDTO transToDishDTO(CookbookDishCompleteSkuDTO skuDTO);

    /**
     * 沽清菜品转换
     * @param stockDishDTO
     * @return
     */
    DishDTO transStockDishToDishDTO(DishStockDTO stockDishDTO);

    /**
     * 菜品转换
     * @param dishList
     * @return
     */
    List<DishDTO> transToDishDTOs(List<CookbookDishCompleteSkuDTO> dishList);

    /**
     * 菜品转换-只包含沽清的
     * @param completeSkuDTOS
     * @return
     */
    List<DishDTO> transToStockDishDTOs(List<CookbookDishCompleteSkuDTO> completeSkuDTOS);

    /**
     * 菜品转换
     * @param stockDishList
     * @return
     */
    List<DishDTO> transStockListRespToDishDTOs(List<DishStockDTO> stockDishList);
}
