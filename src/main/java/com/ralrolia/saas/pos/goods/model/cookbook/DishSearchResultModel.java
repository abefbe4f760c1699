/*
 * Pairs a matched dish with how it matched: a DishSearchMatchModeEnum for the match mode and a
 * DishSearchType for the kind of search. It holds these three references with plain accessors and
 * no logic.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.goods.common.enums.DishSearchMatchModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishSearchType;

/**
 * 菜品搜索结果
 */
public class DishSearchResultModel {
    /**
     * 菜品
     */
    private CookbookDishModel dishModel;
    /**
     * 匹配方式
     */
    private DishSearchMatchModeEnum dishSearchMatchMode;
    /**
     * 检索类型
     */
    private DishSearchType dishSearchMatchType;

    public CookbookDishModel getDishModel() {
        return dishModel;
    }

    public void setDishModel(CookbookDishModel dishModel) {
        this.dishModel = dishModel;
    }

    public DishSearchMatchModeEnum getDishSearchMatchMode() {
        return dishSearchMatchMode;
    }

    public void setDishSearchMatchMode(DishSearchMatchModeEnum dishSearchMatchMode) {
        this.dishSearchMatchMode = dishSearchMatchMode;
    }

    /**
     * The field is named dishSearchMatchType but holds a DishSearchType, and its accessors follow
     * the field name.
     */
    public DishSearchType getDishSearchMatchType() {
        return dishSearchMatchType;
    }

    public void setDishSearchMatchType(DishSearchType dishSearchMatchType) {
        this.dishSearchMatchType = dishSearchMatchType;
    }
}
