/*
 * Refund operation: the base operation fields plus the complete order and the refund alert
 * devices.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class OrderRefundModel extends OrderOperateBaseModel {

    /**
     * Left out of fastjson output.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    /**
     * 退货相关的推送设备ID
     */
    private List<String> refundTipDeviceIds;
}
