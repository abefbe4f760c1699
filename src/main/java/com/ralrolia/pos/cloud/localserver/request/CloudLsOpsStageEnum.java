/*
 * Lists the four stages of a local server switch in declaration order, each with a Chinese
 * description that getDesc returns.
 */
package com.ralrolia.pos.cloud.localserver.request;

/**
 * LocalService 操作阶段
 */
public enum CloudLsOpsStageEnum {
    /**
     * First constant, so its ordinal is 0.
     */
    SWITCH_INIT("初始化"),

    /**
     * 执行切换之前检查
     */
    SWITCH_PREC_CHECK("前置检查"),

    /**
     * 执行切换
     */
    SWITCH_EXECUT_STAGE("执行切换"),

    /**
     * 检查切换后的状态
     */
    SWITCH_POS_CHECK("后置检查");

    /**
     * Set once per constant in the constructor.
     */
    private final String desc;

    private CloudLsOpsStageEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }


}
