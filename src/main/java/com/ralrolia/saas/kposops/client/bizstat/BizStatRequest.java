/*
 * Carries a business statistics query: a required time window given as two Long values, plus up to
 * three optional sets of keys that narrow the result. The Bean Validation constraints on the
 * fields are checked only when a validator is run against the object. The setters store whatever
 * they are given without checking it.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class BizStatRequest extends IotBaseRequest {
    /**
     * startTime and endTime must both be non-null to pass validation, and nothing in this class
     * relates one bound to the other.
     */
    @NotNull(message = "startTime不能为空")
    private Long startTime;

    @NotNull(message = "endTime不能为空")
    private Long endTime;

    @Size(max = 20, message = "firstKey最大不能超过20")
    private Set<String> firstKey;

    @Size(max = 20, message = "subKey最大不能超过20")
    private Set<String> subKey;

    @Size(max = 20, message = "thirdKey最大不能超过20")
    private Set<String> thirdKey;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Set<String> getFirstKey() {
        return firstKey;
    }

    public Set<String> getSubKey() {
        return subKey;
    }

    public Set<String> getThirdKey() {
        return thirdKey;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFirstKey(Set<String> firstKey) {
        this.firstKey = firstKey;
    }

    public void setSubKey(Set<String> subKey) {
        this.subKey = subKey;
    }

    public void setThirdKey(Set<String> thirdKey) {
        this.thirdKey = thirdKey;
    }

    /**
     * The base request's toString output comes first, followed by the sets in their own toString
     * form.
     */
    @Override
    public String toString() {
        return "BizStatRequest(super=" + super.toString() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", firstKey=" + this.getFirstKey() + ", subKey=" + this.getSubKey() + ", thirdKey=" + this.getThirdKey() + ")";
    }
}
