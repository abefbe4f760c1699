/*
 * Request to manually call one order at a station, identified by order id and meal code.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * stationId is a primitive long, so an absent value reads as 0, not null.
 */
@Data
public class ManualCallRequest extends BaseRequest {
    /**
     * 工位id
     */
    private long stationId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 出餐码
     */
    private String mealCode;
    /**
     * 叫号类型
     */
    private String callType;

}
