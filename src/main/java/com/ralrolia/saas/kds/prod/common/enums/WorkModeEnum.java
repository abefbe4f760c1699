/*
 * Names three kitchen work modes, side dish, make dish and pass dish, each with a code, a
 * description and an explicit sort of 0, 1 and 2.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum WorkModeEnum {

    SIDE_DISH("SIDE_DISH", "配菜", 0),
    MAKE_DISH("MAKE_DISH", "制作", 1),
    PASS_DISH("PASS_DISH", "传菜", 2);

    private String code;

    private String desc;
    /**
     * The sort is stored separately from ordinal(), so reordering the constants does not change
     * it.
     */
    private int sort;

    WorkModeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public static WorkModeEnum getByCode(String code) {
        for (WorkModeEnum workModeEnum : WorkModeEnum.values()) {
            // equals is called on the constant's code, so a null argument returns null without
            // throwing.
            if (workModeEnum.getCode().equals(code)) {
                return workModeEnum;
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

    public int getSort() {
        return sort;
    }
}
