/*
 * Names the kinds of refund a takeout order line can get, each as a fixed code string with a
 * description; valueOfCode turns a stored code back into its constant and getCode gives the string
 * to store.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Objects;

public enum TakeoutRefundedItemTypeEnum {
    ALL("ALL","整行退菜"),
    SIDE("SIDE","仅退加料"),
    SINGLE("SINGLE","仅退单品"),

    ONLY_SPILT("ONLY_SPILT","仅拆行"),
    COMBO_SINGLE("COMBO_SINGLE","套餐单独退单品"),
    COMBO_AND_SINGLE("COMBO_AND_SINGLE","套餐退部分单品"),

    SINGLE_AND_SIDE("SINGLE_AND_SIDE","退单品且退部分加料"),
    ;

   private final String code;

    private final String desc;

   TakeoutRefundedItemTypeEnum(String code,String desc) {
        this.code = code;
        this.desc = desc;
   }

    /**
     * Returns null both for a blank code and for a code no constant holds, so null means unknown;
     * matching is exact and case-sensitive, e.g. "SIDE" gives SIDE but "side" gives null.
     */
    public static TakeoutRefundedItemTypeEnum valueOfCode(String code) {
    if (StringUtil.isBlank(code)) {
        return null;
    }
    for (TakeoutRefundedItemTypeEnum typeEnum : values()) {
        if (Objects.equals(typeEnum.getCode(),code)) {
            return typeEnum;
        }
    }
    return null;
   }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
