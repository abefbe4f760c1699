/*
 * Kinds of scheduled task, hurrying a dish or starting a dish, each held as a code and a Chinese
 * label.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务类型
 */
public enum TaskTypeEnum {
    URGE_DISH("URGE_DISH", "催菜"),
    SERVE_DISH("SERVE_DISH", "起菜");

    private final String code;
    private final String desc;

    TaskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
