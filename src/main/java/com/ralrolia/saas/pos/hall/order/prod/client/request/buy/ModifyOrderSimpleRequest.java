/*
 * Carries a small, flat set of order changes keyed by orderId. It holds several string flags, a
 * recalculation flag, two amounts held as Long, and member data. Every field starts as null and
 * nothing is validated, so a caller can fill only the fields it means to change, and a reader must
 * check each one for null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderMemberDto;

/**
 * 简单修改订单信息
 */
public class ModifyOrderSimpleRequest extends BaseRequest {

    /**
     * Key of the order to change; no format or null check is made here.
     */
    private String orderId;
    /**
     * These flags, the last consult key and the freeze uuid are all plain strings with no fixed
     * set of values checked in this class.
     */
    private String hasPendingDishFlag;
    private String payStatus;
    private String checkPasswordFlag;
    private String lastConsultKey;
    private String freezeFlag;
    private String freezeUuid;
    /** 是否重新计算 */
    private String calculateFlag;

    /** 应收金额 */
    private Long actualFee;

    /** 实收金额 */
    private Long actualReceive;
    /** 订单会员信息 */
    private OrderMemberDto orderMember;

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public String getLastConsultKey() {
        return lastConsultKey;
    }

    public void setLastConsultKey(String lastConsultKey) {
        this.lastConsultKey = lastConsultKey;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    /**
     * Member data for the order; null when the request does not touch membership.
     */
    public OrderMemberDto getOrderMember() {
        return orderMember;
    }

    public void setOrderMember(OrderMemberDto orderMember) {
        this.orderMember = orderMember;
    }

    /**
     * A string, not a Boolean, so its meaning depends on whatever values the reader compares it
     * against.
     */
    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    /**
     * Long wrapper, so null (not sent) is distinct from 0; no unit or sign is enforced here.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    /**
     * Independent of actualFee; nothing here checks that one is at least the other.
     */
    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }
}
