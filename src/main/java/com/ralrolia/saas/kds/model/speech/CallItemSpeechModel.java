/*
 * One dish line waiting to be called, with its order, fulfil code and statuses; it carries its own
 * brand and shop ids because it does not extend BaseSpeechModel.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

/**
 * desc  待叫详情 每一个叫号菜品
 */
@Data
public class CallItemSpeechModel {
    private String brandId;
    private String shopId;
    private String kitchenOrderId;
    private String orderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String orderFulfillStatus;
    private String orderItemFulfillStatus;

}
