/*
 * Asks to revoke earlier dish refunds on one order, listing the revoked order items by id.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class RevokeRefundDishModel extends OrderOperateBaseModel {

    private String orderId;

    private String orderNo;

    /**
     * Marked so that fastjson skips it when serializing.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    /**
     * 撤销的部分
     */
    private List<String> orderItemIds;

}
