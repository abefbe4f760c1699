package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

/**
 * 菜品通知
 */
@Data
public class DishNoticeShowContentEntity {

    /**
     * Flags are "Y"/"N" strings rather than booleans; every field starts as "Y", so a new instance
     * enables all notice types.
     */
    private String urging = "Y"; // 催菜
    private String urgent = "Y"; // 急菜
    private String timeOut = "Y"; // 逾菜
    private String waring = "Y"; // 预警
    private String resumeDish = "Y"; // 续菜
    private String refundDish = "Y"; // 退菜
    private String refundAddSpices = "Y"; // 退加料
    private String cancelRefundDish = "Y"; // 撤销退菜
    private String orderInvalid = "Y"; // 单据失效
    private String dishNotify = "Y"; // 菜品通知
    private String orderNotify = "Y"; // 单据通知
}
