/*
 * Holds one mutual exclusion rule on top of the CookbookBaseModel fields, with a type string and
 * separate lists of dish entries and property entries; Lombok's generated equals and hashCode also
 * compare the base class's fields.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MutualExclusionModel extends CookbookBaseModel{
    /**
     * id
     */
    private String mutualExclusionId;

    /**
     * 规则名称
     */
    private String mutualExclusionName;

    /**
     * 规则类型 商品mutualExclusion_dish，属性 mutualExclusion_prop
     */
    private String type;

    /**
     * 互斥商品列表
     */
    private List<MutualExclusionDishModel> mutualExclusionDishList;

    /**
     * 互斥属性列表
     */
    private List<MutualExclusionPropModel> mutualExclusionPropList;
}
