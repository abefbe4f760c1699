/*
 * Lombok data holder extending OrderOperateBaseModel; fastjson serialization writes the POS order
 * and refund-tip device list but omits completeOrder.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class OrderInvalidModel extends OrderOperateBaseModel {
    /**
     * pos订单信息
     */
    private OrderModel posInvalidOrder;

    /**
     * 真实的订单
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    /**
     * 需要推送的退款tip的设备列表
     */
    private List<String> refundTipDeviceIds;

}
