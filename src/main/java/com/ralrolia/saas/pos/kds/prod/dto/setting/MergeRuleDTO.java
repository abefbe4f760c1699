/*
 * Describes an order-merge rule as a merge type string and a Long merge period.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description: 订单合并规则
 */
@Data
@ToString
@EqualsAndHashCode
public class MergeRuleDTO {
    private String mergeType;
    /**
     * Boxed, so null means no period is set; this class fixes no unit.
     */
    private Long   mergePeriod;

    /**
     * Lombok does not generate accessors that are already declared, so these are the ones used,
     * while equals, hashCode and toString come from the annotations.
     */
    public String getMergeType() {
        return mergeType;
    }

    public Long getMergePeriod() {
        return mergePeriod;
    }

    public void setMergeType(String mergeType) {
        this.mergeType = mergeType;
    }

    public void setMergePeriod(Long mergePeriod) {
        this.mergePeriod = mergePeriod;
    }
}
