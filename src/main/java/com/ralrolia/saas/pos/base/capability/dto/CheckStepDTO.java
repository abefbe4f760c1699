/*
 * Describes one check step by a code and a description, with a boxed checked flag;
 * MasterIpFindResultDTO carries a list of these.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class CheckStepDTO {

    /**
     * Boxed Boolean, so readers must handle null as well as true and false.
     */
    private Boolean checked;

    private String stepCode;

    private String stepDesc;

    public Boolean getChecked() {
        return checked;
    }

    public String getStepCode() {
        return stepCode;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setStepCode(String stepCode) {
        this.stepCode = stepCode;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }
}
