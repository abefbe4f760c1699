/*
 * Carries the inputs of one order operation on top of the fields inherited from
 * OrderOperateBaseModel: its source, type, device and user, plus the order lines, task flows and
 * stroke items it touches. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

@Data
public class ThirdStrokeModel extends OrderOperateBaseModel {

    private String businessid;
    private OperateSourceEnum operateSource;
    private OperateTypeEnum operateType;
    private String deviceId;
    private UserInfo userInfo;
    /**
     * fastjson leaves the complete order out when this model is serialized to JSON.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
    private List<OrderItemModel> orderItemModels;
    private List<TaskFlowModel> taskFlowModels;
    private List<StrokeItemModel> strokeItemModels;
    private String requestSource;
}
