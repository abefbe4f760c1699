package com.ralrolia.saas.kds.prod.common.enums;

/**
 * 预警等级：
 * <p> ERROR：损失订单剩余时间 <= warnTime；</p>
 * <p> WARN: 损失订单剩余时间 > warnTime，主要用于渲染字颜色</p>
 * <p> DEFAULT: 正常订单，仍需要履约</p>
 * <p> IGNORE: 可以不需要履约</p>
 */
public enum MonitorLevelEnum {

    /**
     * Declaration order sets ordinal() and compareTo, running from ERROR to IGNORE.
     */
    ERROR,
    WARN,
    DEFAULT,
    IGNORE
}
