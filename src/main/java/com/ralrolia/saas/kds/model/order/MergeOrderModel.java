/*
 * Records a merge of one source order into one destination order: their ids, numbers and kitchen
 * order ids, the destination's diner count, and the items moved across. The complete order models
 * are left out of fastjson output, and the two helpers derive the moved source item ids and an id
 * mapping from old to new.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class MergeOrderModel extends OrderOperateBaseModel {
    private String srcOrderId;
    private String srcOrderNo;
    private String destOrderId;
    private String destOrderNo;
    private String destOrderOpenTime;
    private String srcKitchenOrderId;
    private String destKitchenOrderId;

    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;
    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrderModel;

    private Integer destDinersNum;

    private List<MoveOrderItemModel> orderItems;

    @JSONField(serialize = false)
    public List<String> genSrcOrderItemIds() {
        // The loop has no guard, so orderItems must be non-null before this is called, unlike in
        // genSrcDestIdMap.
        List<String> orderItemIds = ListUtil.list(false);
        for(MoveOrderItemModel orderItem : orderItems) {
            orderItemIds.add(orderItem.getSrcOrderItemId());
        }
        return orderItemIds;
    }

    /**
     * 生成合单前后id映射
     */
    @JSONField(serialize = false)
    public Map<String, String> genSrcDestIdMap() {
        Map<String, String> idsMap = new HashMap<>();
        // The order id and number pairs are always put, even when null. With srcOrderId "A" and
        // destOrderId "B", "A" maps to "B", and each moved item then adds its source item id
        // mapped to its destination item id.
        idsMap.put(srcOrderId, destOrderId);
        idsMap.put(srcOrderNo, destOrderNo);
        if(CollectionUtil.isNotEmpty(orderItems)) {
            for(MoveOrderItemModel orderItem : orderItems) {
                idsMap.put(orderItem.getSrcOrderItemId(), orderItem.getDestOrderItemId());
            }
        }
        return idsMap;
    }
}
