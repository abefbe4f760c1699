/*
 * Request carrying a call id and an order id for picking up a meal, plus two yes/no flag codes.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import lombok.Data;

/**
 * Both flags start as the code of YesOrNoEnum.N unless a caller sets them.
 */
@Data
public  class PickMealRequest extends BaseRequest {
    /** CDS窗口单系统叫单id */
    private String callId;
     /** 订单id **/
    private String orderId;
    /**
     * 1 是否接受超时叫单 0：不接受 1：接受
     */
    private String timeoutFlag = YesOrNoEnum.N.getCode();
    /**
     *  同步付款场景，是否开启async，防止叫单超时
     *  1:开启异步 0：同步
     */
    private String asyncFlag = YesOrNoEnum.N.getCode();
}
