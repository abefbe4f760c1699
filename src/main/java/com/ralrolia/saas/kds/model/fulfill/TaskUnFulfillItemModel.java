/*
 * Holds one kitchen order item that is still to be fulfilled, as a mutable data holder with no
 * logic of its own; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TaskUnFulfillItemModel {
    private String orderId;
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String spuName;
    private String unitName;
    /**
     * Quantities are BigDecimal, and the generated equals compares them by scale too, so 2.0 and
     * 2.00 make two models unequal.
     */
    private BigDecimal itemNum;
    private BigDecimal unMakeNum;
    private Date servingTime;
    private Date itemCreateTime;
    private String urgingDishFlag;
    private Date urgingStartTime;
    /**
     * Integer fields may hold null, and unboxing a null into int throws NullPointerException.
     */
    private Integer urgingCount;
    private String servingStatus;
    private String attachProp;
    private String addSpice;
    private String remark;
    private String weighDishFlag;
    private Integer warnLimit;
    private Integer outTimeLimit;
    private String mergeKey;
    private String fulfillStatus;
    private BigDecimal validItemNum;
    private BigDecimal finishItemNum;
    private String packFlag;
    private String orderUnitName;
    private BigDecimal orderUnitNum;
    private String refundAddSpiceReason;
    private String packingBox;
    private String packName;
    private String mainOrderItemId;
    private String joinItemType;
    /**
     * The nested model is included in the generated equals, hashCode and toString.
     */
    private OrderItemModel joinParentItem;
    private BigDecimal dishSkuWeight;
    //加急状态
    private String expeditedState;
    private String skuId;
}
