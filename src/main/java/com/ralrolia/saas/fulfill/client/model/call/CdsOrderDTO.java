package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * Mutable bean with a no-arg constructor; every field starts null until set.
 */
@Data
public class CdsOrderDTO {

    private String callId;//在当天的唯一编号

    private String orderId;//订单号

    private String orderNo;//订单展示单号

    private String callType;//叫号类型

    private String orderSource;//订单来源

    private String orderSourceName;//订单来源名称

    private String orderType;//订单类型

    private String orderTypeName;//订单类型名称

    private String mealCode;//取餐码

    private String orderTime;//下单时间

    /**
     * Null, not zero, when unset.
     */
    private Integer callCount;//呼叫次数

    private String callStatus;//呼叫状态

    private String pickStatus;//取餐状态
}
