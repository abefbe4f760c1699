/*
 * Request body for one manual call, naming the call, its order, business type and meal code.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Each field is a String and stays null when the caller does not set it.
 */
@Data
public class ManualCallRequest extends BaseRequest
{
    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 呼叫ID
     */
    private String callId;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 取餐码
     */
    private String mealCode;
}
