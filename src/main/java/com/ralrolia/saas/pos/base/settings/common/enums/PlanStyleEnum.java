package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 子方案样式
 */
public enum PlanStyleEnum {

    /**
     * 原始样式
     */
    ORIGIN,
    /**
     * A类样式
     */
    A,
    /**
     * B类样式
     */
    B,
}
