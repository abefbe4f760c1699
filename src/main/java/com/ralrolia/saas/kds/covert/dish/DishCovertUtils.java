/*
 * Static helpers that the dish mappings call to derive the sale total and residual strings; null
 * input gives null.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.Objects;

public class DishCovertUtils {

    /**
     * 仅周期库存模式下返回格式化后的销售总量，否则返回 null
     *
     * @param skuDTO
     * @return
     */
    public static String convertSaleTotal(CookbookDishCompleteSkuDTO skuDTO) {
        if (skuDTO == null) {
            return null;
        }

        // Objects.equals tolerates a null stock model, which then falls through to null. A
        // non-cycle mode also gives null, even when a sale total exists.
        if (Objects.equals(DishStockModeEnum.CYCLE.getCode(), skuDTO.getDishStockModel())) {
            return NumberUtil.formatBigDecimal(skuDTO.getSaleTotal());
        }
        return null;
    }

    public static String convertResidualFromDishStockDTO(DishStockDTO dto) {
        if (dto == null) {
            return null;
        }

        // 剩余数量为空时返回 0
        if (StringUtil.isBlank(dto.getTodayResidualDecimal())) {
            return "0";
        }

        // Non-blank residual text is passed through unchanged, so "3.5" stays "3.5".
        return dto.getTodayResidualDecimal();
    }


}
