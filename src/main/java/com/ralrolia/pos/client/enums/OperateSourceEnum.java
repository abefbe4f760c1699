/*
 * Sources an operation can come from, each with a Chinese description; getByName resolves a
 * constant name and falls back to UNKNOWN.
 */
package com.ralrolia.pos.client.enums;

public enum OperateSourceEnum {
    UNKNOWN("未知"), OPEN_API("开放平台"), KRY_ERP("客如云ERP"), IOT_CENTER("IOT平台"), KRY_MINI_PROGRAM("掌上客如云小程序"),
    KRY_WORK_ORDER("客如云工单系统"), CONTRACT_MESSAGE("合同消息"), PDA_AUTONOMOUS_ACTIVATION("点餐宝-自动激活"), KRY_ISV("客如云ISV")
    ;

    private final String desc;

    OperateSourceEnum(String desc){
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Never returns null: null, unknown or differently cased names all give UNKNOWN, so "open_api"
     * yields UNKNOWN.
     */
    public static OperateSourceEnum getByName(String name){
        for(OperateSourceEnum sourceEnum: OperateSourceEnum.values()){
            if(sourceEnum.name().equals(name)){
                return sourceEnum;
            }
        }

        return UNKNOWN;
    }
}
