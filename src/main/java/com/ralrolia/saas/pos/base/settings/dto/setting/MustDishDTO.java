/*
 * Describes one required dish inside a must-order scheme: its id, names and price text, the
 * sold-out clear status, weighing and quantity steps, the add-dish strategy and whether quantity
 * can be edited, plus side-dish and cooking-method groups reused from the cookbook DTOs.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookChooseConfigDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookSideDishGroupDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * priceStr is carried as text, unlike the BigDecimal quantity fields, which keep fractional
 * weights exact. strategyType and strategyValue form a pair: a string type with a BigDecimal
 * value. The flags are boxed Booleans, so unset means null. The deprecated cookMethodGroupList is
 * still carried alongside cookingMethodGroupDTOList.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MustDishDTO {

    /**菜品id*/
    private String dishId;

    /**菜品名称*/
    private String name;

    /**菜品别名*/
    private String aliasName;

    /**菜品价格*/
    private String priceStr;

    /**商品售完 新增清空状态**/
    private Boolean clearStatus;

    /**是否称重*/
    private Boolean weight;

    /**增量单位*/
    private BigDecimal increaseUnit;

    /**增减步长*/
    private BigDecimal stepNum;

    /**加菜策略类型*/
    private String strategyType;

    /**加菜策略值*/
    private BigDecimal strategyValue;

    /**加菜后菜品能否修改单品数量*/
    private Boolean allowEditNum;

    /**菜做法分组**/
    @Deprecated
    private List<MustDishCookMethodGroupDTO> cookMethodGroupList;

    /**菜品对应配菜分组列表**/
    private List<CookbookSideDishGroupDTO> sideDishGroupDTOList;

    /**菜品配菜对应设置**/
    private CookbookChooseConfigDTO sideDishGroupConfig;

    /**做法分组信息 可以为多个**/
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;

    /**价格类型*/
    private String skuPriceType;
    
}
