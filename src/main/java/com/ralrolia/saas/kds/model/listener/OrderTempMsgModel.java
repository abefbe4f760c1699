package com.ralrolia.saas.kds.model.listener;

import lombok.Data;

/**
 * 订单缓存变更消息
 */
@Data
public class OrderTempMsgModel {

    /**
     * 订单id
     */
    private String orderId;
}
