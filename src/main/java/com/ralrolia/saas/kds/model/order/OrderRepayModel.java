/*
 * Moves order items from a source order to a destination order, using the base operation fields.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OrderRepayModel extends OrderOperateBaseModel {

    private String srcOrderId;
    private String srcOrderNo;
    private String destOrderId;
    private String destOrderNo;
    private List<MoveOrderItemModel> orderItems;

    /**
     * Both complete-order fields are left out of fastjson output, so the JSON holds only ids,
     * numbers, items and base fields.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;

    @JSONField(serialize = false)
    private CompleteOrderModel newCompleteOrderModel;
}
