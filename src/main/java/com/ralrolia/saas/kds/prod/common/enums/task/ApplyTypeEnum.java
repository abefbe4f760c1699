/*
 * Names the parties that scheduled tasks are applied for, each as a code and a Chinese label.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务的应用方
 */
public enum ApplyTypeEnum {
    KITCHEN_ACCESS("KITCHEN_ACCESS", "厨房接入(推送KPOS)");

    private final String code;
    private final String desc;

    ApplyTypeEnum(String code, String desc) {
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
