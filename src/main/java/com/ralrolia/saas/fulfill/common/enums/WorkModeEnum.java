/*
 * Defines kitchen work stages (dish preparation, cooking, passing dishes), each with a string
 * code, a Chinese description and a sort number.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum  WorkModeEnum {
    SIDE_DISH("SIDE_DISH","配菜",0),
    MAKE_DISH("MAKE_DISH","制作",1),
    PASS_DISH("PASS_DISH","传菜",2),

    ;

    private String code;

    private String desc;

    /**
     * Sort values 0, 1 and 2 follow the declaration order, so sorting by getSort gives SIDE_DISH,
     * MAKE_DISH, PASS_DISH.
     */
    private int sort;

    WorkModeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    /**
     * Exact code match through getCode(); null or unknown codes return null.
     */
    public static WorkModeEnum getByCode(String code) {
        for (WorkModeEnum workModeEnum : WorkModeEnum.values()) {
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
