package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 起售类型
 *
 */
public enum StartNumberTypeEnum {

    /**
     * 单品起售
     */
    SINGLE_PURCHASE,

    /**
     * 整单起售
     */
    ORDER_PURCHASE
}
