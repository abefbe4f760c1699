/*
 * Carries the state of a stroke revocation on top of OrderOperateBaseModel. It holds the complete
 * orders, orders, order items, task flows and task flow details involved, plus priority item ids,
 * an operate record, the stroke record and the acting user. Stroke items are kept in three
 * separate lists: revoked, failed and not revoked. The ids of the revoked order items sit beside
 * them.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Set;

@Getter
@Setter
public class RevokeStrokeModel extends OrderOperateBaseModel {

    private List<CompleteOrderModel> completeOrderModels;

    private List<OrderModel> orderModels;

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModels;

    private List<TaskFlowDetailModel> taskFlowDetailModels;

    /**
     * Because this is a Set, each priority item id appears in it at most once.
     */
    private Set<String> priorityItemIds;

    private OperateRecordModel operateRecord;

    private StrokeRecordModel strokeRecordModel;
    /**
     * 撤销成功划菜明细
     */

    private List<StrokeItemRecordModel> revokeStrokeItems;

    /**
     * 撤销失败划菜
     */
    private List<StrokeItemRecordModel> revokeFailItems;

    private List<StrokeItemRecordModel> unRevokeItems;
    /**
     * 撤销的订单商品ID
     */
    private List<String> revokeOrderItemIds;

    private UserInfo userInfo;
}
