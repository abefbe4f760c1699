/*
 * Names how a dish's sellable quantity is tracked (not at all, by remaining amount, or by
 * inventory), with a lookup from a stored code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import java.util.Objects;

public enum DishSaleModeEnum {

    NONE("NONE", "未开启(余量|库存)"),
    RESIDUE("RESIDUE", "余量"),
    INVENTORY("INVENTORY", "库存"),
    ;

    private String code;
    private String desc;

    DishSaleModeEnum(String code, String desc) {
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
     * Matches with Objects.equals, so a null or unknown code returns null rather than NONE, and
     * callers must handle null.
     */
    public static DishSaleModeEnum toEnum(String code) {
        for (DishSaleModeEnum value : DishSaleModeEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
