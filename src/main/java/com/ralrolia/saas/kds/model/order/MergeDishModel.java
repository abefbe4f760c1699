/*
 * Holds the source and destination orders and items of a dish merge, together with the move, task,
 * flow, message and fulfill code records it produces. The fields marked serialize = false hold
 * whole order objects and are left out of fastjson output, so the serialized form carries only the
 * item lists and records. genSrcDestIdMap reads these fields to build a lookup from pre-merge ids
 * to post-merge ids.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合单菜品记录
 *
 */
@Getter
@Setter
public class MergeDishModel extends OrderOperateBaseModel {

    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrder;

    private List<OrderItemModel> destOrderItems;

    @JSONField(serialize = false)
    private List<CompleteOrderModel> srcCompleteOrders;

    private List<OrderItemModel> srcOrderItems;

    private List<MoveOrderItemModel> moveOrderItems;

    private List<TaskDetailModel> taskDetailModels;

    private List<TaskFlowModel> taskFlowModels = null;

    private List<TaskFlowDetailModel> taskFlowDetailModels;

    private List<JoinMergeMsgModel> joinMergeMsgModels;

    private List<FulfillCodeRelModel> subItemFulfillCodeRelModels;

    /**
     * 生成合单前后id映射
     */
    @JSONField(serialize = false)
    public Map<String, String> genSrcDestIdMap() {
        Map<String, String> idsMap = new HashMap<>();
        // The guard tests destOrderItems, not destCompleteOrder, so destCompleteOrder and each
        // source's order model must be set whenever this branch runs.
        if(ObjectUtil.isNotNull(destOrderItems) && CollectionUtil.isNotEmpty(srcCompleteOrders)) {
            for(CompleteOrderModel srcOrderModel : srcCompleteOrders) {
                // Every source maps its order id, order number and id to the same destination
                // values; sources A and B both map to the single destination order id.
                idsMap.put(srcOrderModel.getOrderModel().getOrderId(), destCompleteOrder.getOrderModel().getOrderId());
                idsMap.put(srcOrderModel.getOrderModel().getOrderNo(), destCompleteOrder.getOrderModel().getOrderNo());
                idsMap.put(srcOrderModel.getOrderModel().getId(), destCompleteOrder.getOrderModel().getId());
            }
        }

        // Item pairs are put after order pairs, so an item id equal to an order key replaces that
        // order entry.
        if(CollectionUtil.isNotEmpty(moveOrderItems)) {
            for(MoveOrderItemModel orderItem : moveOrderItems) {
                idsMap.put(orderItem.getSrcOrderItemId(), orderItem.getDestOrderItemId());
            }
        }
        return idsMap;
    }
}
