/*
 * Holds one order item routed to a stall, together with its order and task flows, so that items
 * sharing a merge key at the same stall can be folded into one entry. getKey gives the grouping
 * key, and mergeOrderItemInfo adds another item's quantity and urging state into the held item in
 * place.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.List;

@Data
public class StallFulfillItemModel {
    /**
     * 所属的订单
     */
    private OrderModel orderModel;

    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 下面的档口菜品信息
     */
    private OrderItemModel orderItemModel;
    /**
     * 订单项的流程
     */
    private List<TaskFlowModel> taskFlowModels;

    public String getKey() {
        // Joins the item's merge key and the stall id with an underscore, e.g. merge key "A1" and
        // stall 7 give "A1_7"; orderItemModel must be set before this is called.
        return orderItemModel.getMergeKey() + "_" + stallId;
    }

    public void mergeOrderItemInfo(OrderItemModel newOrderItemModel){
        // An item with the same id is skipped, so merging an item into itself does not double its
        // quantity.
        if(StringUtil.equals(orderItemModel.getId(),newOrderItemModel.getId())){
            return;
        }
        // Quantities are summed on the held item, e.g. 2 plus 1 gives 3.
        orderItemModel.setItemNum(orderItemModel.getItemNum().add(newOrderItemModel.getItemNum()));
        // Urging fields change only when the incoming item is marked urged; otherwise the held
        // urging state stays as it is.
        if(StringUtil.equals(YesOrNoEnum.Y.getCode(), newOrderItemModel.getUrgingDishFlag())){
            orderItemModel.setUrgingDishFlag(newOrderItemModel.getUrgingDishFlag());
            // Keeps the larger urging count.
            if(newOrderItemModel.getUrgingCount() > orderItemModel.getUrgingCount()){
                orderItemModel.setUrgingCount(newOrderItemModel.getUrgingCount());
            }
            // Keeps the later start time by comparing epoch milliseconds.
            if(orderItemModel.getUrgingStartTime() == null || orderItemModel.getUrgingStartTime().getTime() < newOrderItemModel.getUrgingStartTime().getTime()){
                orderItemModel.setUrgingStartTime(newOrderItemModel.getUrgingStartTime());
            }
        }
    }

}
