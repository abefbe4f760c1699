package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares the whole nested item list.
 */
@Data
public class OrderCallDTO {
    private String callId;           // 呼叫id
    private String orderId;          // 订单id
    private String orderNo;          // 订单号
    private String orderSource;      // 订单来源
    private String orderSourceName;  // 订单来源名称
    private String mealCode;         // 取餐码
    private String orderTime;        // 下单时间
    private String orderType;        // 订单类型
    private String orderTypeName;    // 订单类型名称
    /**
     * Boxed, so the count may be null; unboxing a null throws.
     */
    private Integer callCount;       // 呼叫次数
    private String callStatus;       // 呼叫状态
    private String callStatusName;   // 呼叫状态名称
    private String pickStatus;       // 取餐状态
    private String pickStatusName;   // 取餐状态名称
    private String pickMode;         // 取餐方式
    private String pickModeName;     // 取餐方式名称
    private String orderMakeMode;    // 订单制作方式
    private String orderMakeModeName;// 订单制作方式名称
    private List<OrderCallItemDTO> orderItemList; // 商品列表
}
