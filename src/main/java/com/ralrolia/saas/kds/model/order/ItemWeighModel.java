/*
 * Carries one dish weighing: the operator and device context, the item to weigh with its divide
 * parent and single items, the weight recorded before this weighing, and the complete order to
 * send back.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 菜品称重
 *
 */
@Data
public class ItemWeighModel extends OrderOperateBaseModel {
    private String enterpriseId;
    private UserInfo userInfo;
    private Long stationId;
    private String deviceId;
    // 待称重的菜品项
    private OrderItemModel orderItemModel;
    private OrderItemModel divideParentItemModel;
    private List<OrderItemModel> divideSingleItemModels;
    // 称重前已称重的重量
    private BigDecimal beforeWeighNum;
    // 待回传的订单
    CompleteOrderModel completeOrder;
}
