/*
 * Describes one tare option with a name, a weight and a Y/N default flag, all null until set.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class TareWeightConfigDTO {
    //去皮名称
    private String tareWeightName;
    //去皮重量
    private BigDecimal weight;
    //是否默认:Y默认，N非默认
    private String defaultFlag;

    public String getTareWeightName() {
        return tareWeightName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setTareWeightName(String tareWeightName) {
        this.tareWeightName = tareWeightName;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Stores the flag as given; nothing here keeps more than one option in a list from being
     * marked Y.
     */
    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    @Override
    public String toString() {
        // Prefixes Object's toString, so the text includes an identity hash that differs per
        // instance.
        return "TareWeightConfigDTO(super=" + super.toString() + ", tareWeightName=" + this.getTareWeightName() + ", weight=" + this.getWeight() + ", defaultFlag=" + this.getDefaultFlag() + ")";
    }
}
