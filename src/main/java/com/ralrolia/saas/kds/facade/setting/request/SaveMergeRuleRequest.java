/*
 * Carries a merge-rule type and a merge period into a save call, storing each value exactly as it
 * was set.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SaveMergeRuleRequest extends BaseRequest {

    /**
     * 合单规则类型
     */
    private String mergeType;
    /**
     * 合单时长
     */
    private Long   mergePeriod;

    public String getMergeType() {
        return mergeType;
    }

    public Long getMergePeriod() {
        return mergePeriod;
    }

    public void setMergeType(String mergeType) {
        this.mergeType = mergeType;
    }

    /**
     * Accepts null, zero or a negative number, because no range or unit is enforced here.
     */
    public void setMergePeriod(Long mergePeriod) {
        this.mergePeriod = mergePeriod;
    }
}
