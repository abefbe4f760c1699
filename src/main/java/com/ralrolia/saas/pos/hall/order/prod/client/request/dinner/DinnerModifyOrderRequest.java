/*
 * Describes one update to a dine-in order: the target order id and the member, fee, batch,
 * promotion, attach-fee, prepayment and operate-log data that make up its new state, plus flags
 * for adding dishes and for skipping the operate log. It extends ModifyOrderFilterRequest, so the
 * inherited modifyAttachFee, modifyPromo and modifyPrepayment switches travel with it. These
 * switches default to true, true and false, and they mark whether attach fees, promotions and
 * prepayment are to be modified. Several of these requests can be wrapped in a BatchOrderRequest;
 * the class itself only stores values.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderFeeDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderMemberDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderOtherInfoDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;

import java.util.List;

/**
 * 更新订单的请求
 */
public class DinnerModifyOrderRequest extends ModifyOrderFilterRequest {

    /**
     * 是否添加菜品 false 否 true 是
     */
    private boolean isAddDish;

    /**
     * 是否忽略operaLog，默认记录，当为true不记录
     */
    @Deprecated
    private boolean ignoreOperateLog;

    /**
     * 需要返回的打印数据类型
     */
    private List<String> receiptTypes;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单的行业独立字段
     */
    private OrderOtherInfoDto orderOtherInfo;
    /**
     * 会员信息模型
     */
    private OrderMemberDto orderMember;
    /**
     * 费用统计模型
     */
    private OrderFeeDto orderFee;
    /**
     * 行业扩展的批次
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;
    /**
     * 优惠
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;
    /**
     * 附加费信息
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;
    /**
     * 操作日志
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;
    /**
     * 菜品操作记录
     */
    private List<PosOrderItemOperateDTO> posOrderItemOperateDTOS;
    /**
     * 异步移除优惠信息，可选
     */
    private AsyncRemovePromoInfo asyncRemovePromoInfo;

    /**
     * 取单id
     */
    private List<String> ticketExitIds;

    /**
     * 预付金扣减项
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     * Reads the same field as getIgnoreOperateLog below, so both the is- and get- forms of the
     * property name return the same value.
     */
    public boolean isIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    /**
     * Item-level operate records, kept apart from the order-level records in
     * posOrderOperateDTOList.
     */
    public List<PosOrderItemOperateDTO> getPosOrderItemOperateDTOS() {
        return posOrderItemOperateDTOS;
    }

    public void setPosOrderItemOperateDTOS(List<PosOrderItemOperateDTO> posOrderItemOperateDTOS) {
        this.posOrderItemOperateDTOS = posOrderItemOperateDTOS;
    }

    /**
     * The backing field is a primitive boolean, false by default, so an update counts as not
     * adding dishes unless setAddDish(true) is called.
     */
    public boolean isAddDish() {
        return isAddDish;
    }

    public void setAddDish(boolean addDish) {
        isAddDish = addDish;
    }

    /**
     * Mirrors isIgnoreOperateLog; the field is primitive and deprecated and reads false when
     * unset, which keeps logging on.
     */
    public boolean getIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    public void setIgnoreOperateLog(boolean ignoreOperateLog) {
        this.ignoreOperateLog = ignoreOperateLog;
    }

    /**
     * This list belongs to this single update and is separate from the receiptTypes held by an
     * enclosing BatchOrderRequest.
     */
    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    /**
     * The order this update targets; nothing here checks it for null.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderOtherInfoDto getOrderOtherInfo() {
        return orderOtherInfo;
    }

    public void setOrderOtherInfo(OrderOtherInfoDto orderOtherInfo) {
        this.orderOtherInfo = orderOtherInfo;
    }

    public OrderMemberDto getOrderMember() {
        return orderMember;
    }

    public void setOrderMember(OrderMemberDto orderMember) {
        this.orderMember = orderMember;
    }

    public OrderFeeDto getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(OrderFeeDto orderFee) {
        this.orderFee = orderFee;
    }

    public List<DcOrderBatchDTO> getDcOrderBatchList() {
        return dcOrderBatchList;
    }

    public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {
        this.dcOrderBatchList = dcOrderBatchList;
    }

    /**
     * See the inherited modifyPromo switch, true unless cleared, which states whether promotions
     * are to be modified at all.
     */
    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    /**
     * See the inherited modifyAttachFee switch, true unless cleared, which states whether attach
     * fees are to be modified at all.
     */
    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    /**
     * Order-level operate records; item-level ones go in posOrderItemOperateDTOS.
     */
    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
    }

    public AsyncRemovePromoInfo getAsyncRemovePromoInfo() {
        return asyncRemovePromoInfo;
    }

    public void setAsyncRemovePromoInfo(AsyncRemovePromoInfo asyncRemovePromoInfo) {
        this.asyncRemovePromoInfo = asyncRemovePromoInfo;
    }

    /**
     * The same kind of ticket exit ids that BatchOrderRequest holds, but scoped to this one order
     * update.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * The inherited modifyPrepayment switch defaults to false, unlike the attach-fee and promo
     * switches, so prepayment changes stay marked as not requested unless that switch is also set.
     */
    public List<OrderPrepaymentDTO> getOrderPrepaymentDTOList() {
        return orderPrepaymentDTOList;
    }

    public void setOrderPrepaymentDTOList(List<OrderPrepaymentDTO> orderPrepaymentDTOList) {
        this.orderPrepaymentDTOList = orderPrepaymentDTOList;
    }
}
