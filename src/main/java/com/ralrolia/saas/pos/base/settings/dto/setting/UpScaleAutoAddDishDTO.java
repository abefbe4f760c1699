/*
 * Describes a dish to be added automatically: its SPU and SKU identifiers, the SKU name, weighing
 * flags, and the side dish and cooking method group data attached to it.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookChooseConfigDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookSideDishGroupDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class UpScaleAutoAddDishDTO {


    private String dishSpuId;

    private String dishSkuId;

    private String dishSkuName;

    /**
     * Boxed Boolean for whether the dish is sold by weight, so it can be null.
     */
    private Boolean weight;

    private Boolean doubleUnitWeigh;

    /**
     * Choose configuration for the side dish groups, which are held in sideDishGroupDTOList below.
     */
    private CookbookChooseConfigDTO sideDishGroupConfig;

    /**
     * 对应的小料分组数据
     */
    private List<CookbookSideDishGroupDTO> sideDishGroupDTOList;

    /**
     * 对应的做法设置数据
     */
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;

}
