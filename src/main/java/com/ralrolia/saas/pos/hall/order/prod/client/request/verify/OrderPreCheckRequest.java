/*
 * Request bundling five boolean flags named after checks, plus the data an order pre-check works
 * on: the order id, its items, area, cookbook, table, join-table results and lock-table record.
 * The cooking-method, limit-order-rule and locked-table-access flags start false, while item-price
 * and stock-over-sell start true, so an untouched request has only those two set. orderNum starts
 * at 1. Every accessor is a plain getter or setter with no validation, and list setters keep the
 * caller's list reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.verify;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

import java.util.List;

public class OrderPreCheckRequest extends BaseRequest {

    /**
     * 是否校验做法重复
     */
    private boolean checkCookingMethod = Boolean.FALSE;

    /**
     * 是否校验限购规则
     */
    private boolean checkLimitOrderRule = Boolean.FALSE;

    /**
     * Plain string with no default, so it is null unless set; nothing in this class ties it to
     * checkLimitOrderRule.
     */
    private String limitOrderRuleRangeType;
    /**
     * 确认商品价格是否变更
     */
    private boolean checkItemPrice = Boolean.TRUE;
    /**
     * 确认是否允许超卖库存
     */
    private boolean checkStockCanOverSold = Boolean.TRUE;

    /**
     * 校验点单自己锁定的台桌，是否被其他人转走
     */
    private boolean checkOrderLockedTableAccess = Boolean.FALSE;

    /**
     * Null until set, like every object field here except orderNum.
     */
    private String orderId;
    /**
     * Separate from orderedItems below; the two lists are set and read independently.
     */
    private List<PosOrderItemDTO> orderItems;

    // 本地未生效，待更新购物车的商品列表合计
    private List<PosOrderItemDTO> orderedItems;
    // 本单的区域
    private String areaId;
    // 本单的菜谱ID
    private String cookbookId;
    // 本单的菜谱类型
    private String cookbookType;
    // 本次选择的商品数量
    private Integer orderNum = 1;

    /**
     * Null unless set; no accessor here requires it together with joinTableResultDTOS or
     * orderLockTableDTO.
     */
    private OrderTableDTO orderTableDTO;

    //开台或者加座场景，需要加座的时候
    private List<JoinTableResultDTO> joinTableResultDTOS;

    //加减/菜品转移的时候，需要锁定目标台.
    private OrderLockTableDTO orderLockTableDTO;

    /**
     * The boolean fields are primitives, so the Boolean.TRUE and Boolean.FALSE initialisers are
     * auto-unboxed and these is-getters never return null.
     */
    public boolean isCheckStockCanOverSold() {
        return checkStockCanOverSold;
    }

    public void setCheckStockCanOverSold(boolean checkStockCanOverSold) {
        this.checkStockCanOverSold = checkStockCanOverSold;
    }

    public boolean isCheckOrderLockedTableAccess() {
        return checkOrderLockedTableAccess;
    }

    public void setCheckOrderLockedTableAccess(boolean checkOrderLockedTableAccess) {
        this.checkOrderLockedTableAccess = checkOrderLockedTableAccess;
    }

    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PosOrderItemDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<PosOrderItemDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    /**
     * Returns the boxed count, 1 by default; setOrderNum(null) is accepted, after which unboxing
     * this value would throw NullPointerException.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public List<PosOrderItemDTO> getOrderedItems() {
        return orderedItems;
    }

    public void setOrderedItems(List<PosOrderItemDTO> orderedItems) {
        this.orderedItems = orderedItems;
    }

    public OrderTableDTO getOrderTableDTO() {
        return orderTableDTO;
    }

    public void setOrderTableDTO(OrderTableDTO orderTableDTO) {
        this.orderTableDTO = orderTableDTO;
    }

    public List<JoinTableResultDTO> getJoinTableResultDTOS() {
        return joinTableResultDTOS;
    }

    public void setJoinTableResultDTOS(List<JoinTableResultDTO> joinTableResultDTOS) {
        this.joinTableResultDTOS = joinTableResultDTOS;
    }

    public String getLimitOrderRuleRangeType() {
        return limitOrderRuleRangeType;
    }

    public void setLimitOrderRuleRangeType(String limitOrderRuleRangeType) {
        this.limitOrderRuleRangeType = limitOrderRuleRangeType;
    }
}
