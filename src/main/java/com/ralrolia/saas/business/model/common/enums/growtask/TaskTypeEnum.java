/*
 * Enumerates the kinds of newcomer task, such as opening a feature or studying a course, each
 * paired with a string code and a Chinese label that getByCode and the getters expose.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import java.util.Objects;

public enum TaskTypeEnum {
    //新手任务枚举

    OPEN_FUNCTION("OPEN_FUNCTION", "功能开通"),
    COURSE_LEARN("COURSE_LEARN", "课程学习"),
    ACTIVITY_REGISTER("ACTIVITY_REGISTER", "活动报名"),
    PAY_RECOMMEND("PAY_RECOMMEND", "付费推荐"),
    INTEREST_RECEIVE("INTEREST_RECEIVE", "权益领取"),

    ;

    private String code;
    private String desc;

    /**
     * Exact, null-tolerant match on the code; returns null when nothing matches, so an
     * unrecognised task type surfaces here as null rather than an error.
     */
    public static TaskTypeEnum getByCode(String code) {
        for (TaskTypeEnum value : TaskTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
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

    TaskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
