/*
 * Lists the ways a keyword is matched: whole-string equality, left match, right match or
 * containment.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PaymentSettingMatchTypeEnum {


    /**
     * 全等
     */
    MATCH,
    /**
     * 左匹配
     */
    LEFT,

    /**
     * 右匹配
     */
    RIGHT,

    /**
     * 包含匹配
     */
    CONTAINS

}
