/*
 * Describes returning dishes from one or more orders: each ReturnDishGroup names an order id and
 * its item lines, and each OrderItemReturnInfo gives an item line id with the returned quantity,
 * the breakage quantity and a deprecated restock quantity. Request-level fields hold the reasons,
 * whether to print the return record, whether the return is abolished, per-line refund and the
 * operate type, which starts as the ALL code. Quantities are BigDecimal and no range check is made
 * on them at this layer.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ReturnItemOperateType;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;

public class ReturnDishRequest extends BaseRequest {

    /**
     * Boxed Boolean starting at false, but setLineRefund(null) can still make it null, so code
     * that unboxes it must allow for that.
     */
    private Boolean lineRefund = false;

    @Deprecated
    private String reason;

    /**
     * 退菜分组
     */
    private List<ReturnDishGroup> returnDishGroups;

    /**
     * 打印退菜流水
     */
    private Boolean printReceipt;

    /**
     * 是否作废退货
     */
    private boolean isAbolishReturn;

    /**
     * 退菜原因
     */
    private List<OrderReasonDto> reasons;

    /**
     * 退菜类型，默认全部退菜
     */
    private String returnItemOperateType = ReturnItemOperateType.ALL.getCode();

    /**
     * 可选退款票据，非必要入参
     */
    private List<String> ticketExitIds;

    public Boolean getLineRefund() {
        return lineRefund;
    }

    public void setLineRefund(Boolean lineRefund) {
        this.lineRefund = lineRefund;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ReturnDishGroup> getReturnDishGroups() {
        return returnDishGroups;
    }

    public void setReturnDishGroups(List<ReturnDishGroup> returnDishGroups) {
        this.returnDishGroups = returnDishGroups;
    }

    /**
     * Unlike lineRefund this Boolean has no initializer, so it is null until set; null, true and
     * false are three distinct states.
     */
    public Boolean getPrintReceipt() {
        return printReceipt;
    }

    public void setPrintReceipt(Boolean printReceipt) {
        this.printReceipt = printReceipt;
    }

    /**
     * The accessors follow the boolean bean pattern, so the property is named abolishReturn even
     * though the field is isAbolishReturn; the primitive starts at false.
     */
    public boolean isAbolishReturn() {
        return isAbolishReturn;
    }

    public void setAbolishReturn(boolean abolishReturn) {
        isAbolishReturn = abolishReturn;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * One group per order: the order id plus the item lines to return from that order.
     */
    public static class ReturnDishGroup{

        /**
         * The field name starts with a capital letter, but getOrderId and setOrderId expose it as
         * the bean property orderId.
         */
        private String OrderId;
        /**
         * 退款单项
         */
        private List<OrderItemReturnInfo> orderItemInfos;

        public String getOrderId () {
            return OrderId;
        }

        public void setOrderId (String orderId) {
            OrderId = orderId;
        }

        public List<ReturnDishRequest.ReturnDishGroup.OrderItemReturnInfo> getOrderItemInfos () {
            return orderItemInfos;
        }

        public void setOrderItemInfos (List<ReturnDishRequest.ReturnDishGroup.OrderItemReturnInfo> orderItemInfos) {
            this.orderItemInfos = orderItemInfos;
        }

        /**
         * One returned item line; returnNum and breakageNum are separate BigDecimal values, so
         * fractional amounts such as 0.5 fit, and how they relate to each other is not checked
         * here.
         */
        public static class OrderItemReturnInfo{
            /**
             * 订单单项号
             */
            private String orderItemId;

            /**
             * 退菜数量
             */
            private BigDecimal returnNum;

            /**
             * 还库存数量
             */
            @Deprecated
            private BigDecimal returnInventoryNum;

            /**
             * 报损数量
             */
            private BigDecimal breakageNum;

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public BigDecimal getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(BigDecimal returnNum) {
                this.returnNum = returnNum;
            }

            public BigDecimal getBreakageNum() {
                return breakageNum;
            }

            public void setBreakageNum(BigDecimal breakageNum) {
                this.breakageNum = breakageNum;
            }

            public BigDecimal getReturnInventoryNum () {
                return returnInventoryNum;
            }

            public void setReturnInventoryNum (BigDecimal returnInventoryNum) {
                this.returnInventoryNum = returnInventoryNum;
            }
        }
    }

    /**
     * Starts as ReturnItemOperateType.ALL.getCode(), evaluated once when each instance is built;
     * setting null clears it rather than restoring that value.
     */
    public String getReturnItemOperateType() {
        return returnItemOperateType;
    }

    public void setReturnItemOperateType(String returnItemOperateType) {
        this.returnItemOperateType = returnItemOperateType;
    }
}
