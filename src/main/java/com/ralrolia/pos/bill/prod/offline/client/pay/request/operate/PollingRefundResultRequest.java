/*
 * Carries the inputs for polling a refund's result: the online pay task that is refunding, the
 * cloud refund detail when one exists, the order id, and an ignoreStatus flag that starts as false
 * but, being a boxed Boolean, can still be set to null.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudRefundResultDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayOnlineTaskDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates the accessors here, and its toString also prints the BaseRequest fields.
 */
@Data
@ToString(callSuper = true)
public class PollingRefundResultRequest extends BaseRequest {
    /**
     * 正在退款中的在线支付任务
     */
    private PayOnlineTaskDTO payOnlineTaskDTO;

    /**
     * 云端返回的退款明细（如果退款单已退款或退款中，会有该值，否则为空）
     */
    private CloudRefundResultDTO refundResultDTO;

    /**
     * orderId
     */
    private String orderId;

    /**
     * 是否忽略在线退款任务状态 true 表示忽略
     */
    Boolean ignoreStatus = false;

}
