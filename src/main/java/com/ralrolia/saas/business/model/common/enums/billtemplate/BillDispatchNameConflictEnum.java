/*
 * Maps the two string codes NAME_ADD_SUFFIX and DISPATCH_ABORT to constants, each with a display
 * description, and resolves a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillDispatchNameConflictEnum implements BaseEnum<String> {
    NAME_ADD_SUFFIX("NAME_ADD_SUFFIX", "添加后缀"),
    DISPATCH_ABORT("DISPATCH_ABORT", "不下发");
    private final String code;
    private final String desc;

    BillDispatchNameConflictEnum(String code, String desc) {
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
     * Unlike valueOf, this returns null rather than throwing when the code is null or matches no
     * constant.
     */
    public static BillDispatchNameConflictEnum getByCode(String code) {
        for (BillDispatchNameConflictEnum value : BillDispatchNameConflictEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
