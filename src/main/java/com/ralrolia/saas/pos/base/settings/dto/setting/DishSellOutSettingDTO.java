/*
 * Holds how sold-out dishes are sorted, stored as a SellOutDishSortTypeEnum code. getDefault
 * builds a fresh instance set to KEEP_ORIGIN, so each call returns a new object that callers may
 * change.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.SellOutDishSortTypeEnum;
import lombok.Data;

@Data
public class DishSellOutSettingDTO {

    /**
     * 菜品售罄排序方式
     *
     * @see SellOutDishSortTypeEnum
     */
    private String sellOutDishSortType;


    /**
     * 默认配置：保持原排序
     */
    public static DishSellOutSettingDTO getDefault() {
        DishSellOutSettingDTO dishSellOutSettingDTO = new DishSellOutSettingDTO();
        dishSellOutSettingDTO.setSellOutDishSortType(SellOutDishSortTypeEnum.KEEP_ORIGIN.getCode());
        return dishSellOutSettingDTO;
    }
}
