package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

/**
 * 互斥菜品信息
 */
@Data
public class MutualExclusionDishModel {
    /**
     * 互斥菜品ID
     */
    private String mutualExclusionDishId;

    /**
     * 互斥ID
     */
    private String mutualExclusionId;

    /**
     * 菜品ID
     */
    private String dishId;
}
