/*
 * Names a historical order for a detail query by two keys, the cloud order number and the
 * front-end order number, with Lombok accessors and equality over them.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class HistoryKposOrderQueryRequest extends BaseRequest {
    /**
     * 云单号
     */
    private String cloudOrderNo;
    /**
     * 前端订单号
     */
    private String orderNo;
}
