/*
 * Pairs a list of take-meal key strings with a use-rule string; the setter keeps the passed list
 * reference, so changes to that list are visible here.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class TakeMealKeyDTO {
    private List<String> keyList;
    private String useRule;

    public List<String> getKeyList() {
        return keyList;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }
}
