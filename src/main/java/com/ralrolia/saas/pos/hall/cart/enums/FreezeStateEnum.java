/*
 * Three freeze states, from not frozen through freezing to frozen, each with a code and a Chinese
 * description; toEnum turns a stored code back into a constant.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FreezeStateEnum {
    INIT("INIT","未冻结"),
    FREEZE_ING("FREEZE_ING","正在冻结"),
    FREEZE_SUCCESS("FREEZE_SUCCESS","冻结成功");

    private String code;
    private String desc;

    FreezeStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Input that StringUtil.isEmpty treats as empty yields null, but a non-empty code that matches
     * no constant throws a RuntimeException. For example, "FREEZE_ING" returns FREEZE_ING and
     * "DONE" throws.
     */
    public static FreezeStateEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (FreezeStateEnum value : FreezeStateEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }
}
