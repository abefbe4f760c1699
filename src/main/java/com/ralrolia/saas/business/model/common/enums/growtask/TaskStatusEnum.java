/*
 * Holds the lifecycle states of a task, from unreleased through released, scheduled, running and
 * taken down, with getByCode for reverse lookup and isReleased to group the states that count as
 * published.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import java.util.Objects;

public enum  TaskStatusEnum {

    NOT_RELEASE("NOT_RELEASE", "未发布"),
    RELEASED("RELEASED", "已发布"),
    NOT_STARTED("NOT_STARTED", "未开始"),//定时上架，上架之前的状态
    PROGRESS("PROGRESS", "进行中"),
    OVER("OVER", "已下架"),

    ;

    private String code;
    private String desc;

    public static TaskStatusEnum getByCode(String code) {
        for (TaskStatusEnum value : TaskStatusEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Compares raw codes without going through getByCode: RELEASED, NOT_STARTED and PROGRESS give
     * true, while NOT_RELEASE, OVER, null or any unknown string give false, e.g.
     * isReleased("OVER") is false. A new published state must be added to this check to count.
     */
    public static boolean isReleased(String code){
        return Objects.equals(code, RELEASED.code)||Objects.equals(code, NOT_STARTED.code)
                ||Objects.equals(code, PROGRESS.code);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TaskStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
