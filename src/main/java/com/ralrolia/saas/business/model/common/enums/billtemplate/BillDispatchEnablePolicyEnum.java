/*
 * Maps the two string codes DISPATCH_AND_ENABLE and DISPATCH_ONLY to constants, each with a
 * display description, and resolves a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillDispatchEnablePolicyEnum implements BaseEnum<String> {
    DISPATCH_AND_ENABLE("DISPATCH_AND_ENABLE", "下发并启用"),
    DISPATCH_ONLY("DISPATCH_ONLY", "仅下发");
    private final String code;
    private final String desc;

    BillDispatchEnablePolicyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Scans the constants and compares with Objects.equals, so a null or unknown code returns null
     * instead of throwing; callers must null-check the result.
     */
    public static BillDispatchEnablePolicyEnum getByCode(String code) {
        for (BillDispatchEnablePolicyEnum value : BillDispatchEnablePolicyEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
