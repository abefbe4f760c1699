/*
 * Holds one flag string per prompt event, each defaulting to "Y", so a freshly constructed object
 * has every prompt switched on.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eleven fields, so any
 * added field joins equality automatically.
 */
@Data
public class BarragePromptContentEntity {
    /**
     * 催单提示
     */
    private String urging ="Y";
    /**
     * 加急提示
     */
    private String urgent ="Y";
    /**
     * 等待超时提示
     */
    private String timeOut ="Y";
    /**
     * 预警提示
     */
    private String waring ="Y";
    /**
     * 恢复再做提醒
     */
    private String resumeDish ="Y";
    /**
     * 退菜提醒
     */
    private String refundDish ="Y";
    /**
     * 退加料提醒
     */
    private String refundAddSpices ="Y";
    /**
     * 撤销退菜提醒
     */
    private String cancelRefundDish ="Y";
    /**
     * 作废订单提醒
     */
    private String orderInvalid ="Y";
    /**
     * 菜品出餐提醒
     */
    private String dishNotify ="Y";
    /**
     * 订单出餐提醒
     */
    private String orderNotify ="Y";
}
