/*
 * Holds an edited order together with its complete source order, which fastjson leaves out when
 * serializing.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ModifyOrderModel extends OrderOperateBaseModel {
    private OrderModel orderModel;

    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrder;

}
