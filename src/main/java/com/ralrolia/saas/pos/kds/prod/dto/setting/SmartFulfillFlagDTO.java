/*
 * Carries a single flag stored as text, not a boolean. With no toString override, printing it
 * shows Object's default text.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

public class SmartFulfillFlagDTO {
    private String smartFulfillFlag;

    public String getSmartFulfillFlag() {
        return smartFulfillFlag;
    }

    public void setSmartFulfillFlag(String smartFulfillFlag) {
        this.smartFulfillFlag = smartFulfillFlag;
    }
}
