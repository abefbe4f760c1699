/*
 * Carries three independent boolean switches, each false until its setter is called, with plain
 * is-getters and setters and no logic between them.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from every field, so a new field joins equality and
 * the printed text automatically.
 */
@EqualsAndHashCode
@ToString
public class BizConfigSwitchModel {
    /**
     * 是否开始做法独立价格
     */
    private boolean cookingWayIndependentPriceFlag;
    /**
     * 是否开启附属属性皮重配置
     */
    private boolean tareWeightConfigFlag;
    /**
     * 是否开启多功能菜品
     */
    private boolean versatileDishFlag;

    public boolean isCookingWayIndependentPriceFlag() {
        return cookingWayIndependentPriceFlag;
    }

    public boolean isTareWeightConfigFlag() {
        return tareWeightConfigFlag;
    }

    public boolean isVersatileDishFlag() {
        return versatileDishFlag;
    }

    public void setCookingWayIndependentPriceFlag(boolean cookingWayIndependentPriceFlag) {
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }

    public void setTareWeightConfigFlag(boolean tareWeightConfigFlag) {
        this.tareWeightConfigFlag = tareWeightConfigFlag;
    }

    public void setVersatileDishFlag(boolean versatileDishFlag) {
        this.versatileDishFlag = versatileDishFlag;
    }
}
