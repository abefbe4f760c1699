/*
 * Sets how strongly a user is reminded: not at all, with an option to skip, or with a required
 * selection. It exposes both getCode/getDesc and code()/desc(), and both pairs return the same
 * fields.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.Objects;

/**
 * 提醒类型
 */
public enum RemindTypeEnum implements BaseEnum<String>{
    REMIND_NOT_NEED("REMIND_NOT_NEED","不提醒"),
    REMIND_CAN_SKIP("REMIND_CAN_SKIP","提醒，可选跳过"),
    REMIND_MUST_SELECT("REMIND_MUST_SELECT","提醒，必填"),
    ;

    private final String code;
    private final String desc;

    RemindTypeEnum(String code, String desc) {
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
     * Objects.equals compares without calling a method on the argument, so a null type matches no
     * constant and the method returns null.
     */
    public static RemindTypeEnum getByCode(String type) {
        for (RemindTypeEnum typeEnum : values()) {
            if (Objects.equals(type, typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
