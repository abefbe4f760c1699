/*
 * Lifecycle states of a scheduled task, from waiting to success or failure, each as a code and a
 * Chinese label.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务状态
 */
public enum TaskStatusEnum {
    WAITING("WAITING", "待执行"),
    SUCCESS("SUCCESS", "成功"),
    FAIL("FAIL", "失败");

    private final String code;
    private final String desc;

    TaskStatusEnum(String code, String desc) {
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
