/*
 * Mutable Lombok bean for one order item, holding identifiers, quantities, units, flags, serving,
 * urging and fulfillment state with timings; fastjson serialization skips its links to joined
 * child and parent items.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class OrderItemModel extends BaseModel {
    private String kitchenOrderId;
    private String orderId;
    /**
     * 订单子项ID
     */
    private String orderItemId;
    private String orderNo;
    private String parentId;
    private String spuId;
    private String spuName;
    private String skuId;
    private String skuName;
    private String secondSkuName;
    private String aliasName;
    private String batchNo;
    private String batchSeqNo;
    private String batchOrderTime;
    /**
     * Quantities are BigDecimal, so fractional amounts stay exact; like the other object fields
     * they are null until set.
     */
    private BigDecimal itemNum;
    private BigDecimal singleItemNum;
    private String unitId;
    private String unitName;
    /**
     * 下单单位ID
     */
    private String orderUnitId;
    private String orderUnitName;
    private BigDecimal orderUnitNum;
    private String categoryId;
    private String categoryName;
    /**
     * 菜品类型
     */
    private String itemType;
    /**
     * 是否网单标识
     */
    private String netDishFlag;
    /**
     * 是否称重菜标识
     */
    private String weighDishFlag;
    /**
     * 是否临时菜标识
     */
    private String tempDishFlag;
    /**
     * 菜品注释
     */
    private String remark;
    private String multiDishFlag;
    private String refundDishFlag;
    private Date refundDishTime;
    private String refundDishReason;
    private String addDishFlag;
    /**
     * 上菜状态
     */
    private String servingStatus;
    private Date servingTime;
    private String urgingDishFlag;
    private Date urgingStartTime;
    /**
     * 催菜次数
     */
    private int urgingCount;
    private String attachProp;
    private String addSpice;
    private String fulfillStatus;
    /**
     * These priorities and limits are boxed Integers, so each stays null until assigned, unlike
     * the primitive urgingCount, which starts at 0.
     */
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
    /**
     * 合并属性key
     */
    private String mergeKey;
    private String refundAddSpice;
    private String refundAddSpiceReason;
    private String packingBox;
    private String skuNameCode;
    private String packFlag;
    private String pushFlag;
    private Date fulfillStartTime;
    private Date fulfillEndTime;
    private BigDecimal fulfillNum;
    private String batchNote;
    private String packName;
    private String packNo;
    private Integer itemSortIndex;
    /**
     * 关联的子订单子项数据类型
     */
    private String joinItemType;
    /**
     * 父订单子项ID
     */
    private String mainOrderItemId;
    /**
     * 关联的子订单子项
     */
    @JSONField(serialize = false)
    private List<OrderItemModel> joinItems;
    /**
     * Excluded from fastjson output, as joinItems is, so serialized items carry neither direction
     * of the join link as an object.
     */
    @JSONField(serialize = false)
    private OrderItemModel joinParentItem;
    /**
     * Starts as an empty HashMap, so entries can be added to a new instance without a null check;
     * the generated setter can still replace it with null.
     */
    private Map<String, String> extInfo = new HashMap<>();
    private BigDecimal dishSkuWeight;
    private String expeditedState;
    private String divideItemType;
    private String divideParentId;
    private String orderUserId;
    private String orderUserName;

    /**
     * Starts as an empty ArrayList, so it can be iterated on a new instance; it has no JSONField
     * annotation, so fastjson serializes it.
     */
    private List<TaskFlowModel> taskFlowModels = new ArrayList<>();



}
