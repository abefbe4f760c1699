/*
 * Holds a take-meal type rule as a type string, a use rule string and a list of take-meal keys,
 * each with a getter and setter.
 */
package com.ralrolia.business.setting.dto.takemeal;

import java.util.List;

public class TakeMealTypeConfigDto {

    private String type;

    private String useRule;

    private List<String> takeMealKeys;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public List<String> getTakeMealKeys() {
        return takeMealKeys;
    }

    public void setTakeMealKeys(List<String> takeMealKeys) {
        this.takeMealKeys = takeMealKeys;
    }

    @Override
    public String toString() {
        // Prints under the label TakeMealTypeRuleDto and leaves out takeMealKeys, so only type and
        // useRule appear.
        return "TakeMealTypeRuleDto{" +
                "type='" + type + '\'' +
                ", useRule='" + useRule + '\'' +
                '}';
    }

}
