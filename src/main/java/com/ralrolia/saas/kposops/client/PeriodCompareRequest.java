/*
 * Split-period request plus a set of comparison type strings; duplicates collapse because it is a
 * Set.
 */
package com.ralrolia.saas.kposops.client;

import java.util.Set;

import javax.validation.constraints.Size;

public class PeriodCompareRequest extends PeriodSplitRequest {

    @Size(max = 3, message = "periodCompareTypes不能超过3个")
    private Set<String> periodCompareTypes;

    public Set<String> getPeriodCompareTypes() {
        return periodCompareTypes;
    }

    public void setPeriodCompareTypes(Set<String> periodCompareTypes) {
        this.periodCompareTypes = periodCompareTypes;
    }

    @Override
    public String toString() {
        return "PeriodCompareRequest(super=" + super.toString() + ", periodCompareTypes=" + getPeriodCompareTypes() + ")";
    }
}
