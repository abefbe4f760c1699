/*
 * Carries a refund application's number, whether agree and refuse actions are allowed, and two
 * message fields; all values are set by callers.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

/**
 * 外卖订单 - 退款申请信息
 *
 */
public class OrderRefundApplyInfoDTO {

    /**
     * 申请单号
     */
    private String applyNo;

    /**
     * 允许同意&拒绝按钮
     */
    private Boolean allowRefundAgreeAndRefuse;

    /**
     * 信息
     */
    private String applyMag;

    /**
     * 描述
     */
    private String applyMsgDescription;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Returns a Boolean that stays null when never set, so unboxing it to boolean in a condition
     * throws NullPointerException.
     */
    public Boolean getAllowRefundAgreeAndRefuse() {
        return allowRefundAgreeAndRefuse;
    }

    public void setAllowRefundAgreeAndRefuse(Boolean allowRefundAgreeAndRefuse) {
        this.allowRefundAgreeAndRefuse = allowRefundAgreeAndRefuse;
    }

    /**
     * The property is named applyMag, not applyMsg as in TakeOutRefundApplyExtDTO.
     */
    public String getApplyMag() {
        return applyMag;
    }

    public void setApplyMag(String applyMag) {
        this.applyMag = applyMag;
    }

    public String getApplyMsgDescription() {
        return applyMsgDescription;
    }

    public void setApplyMsgDescription(String applyMsgDescription) {
        this.applyMsgDescription = applyMsgDescription;
    }
}
