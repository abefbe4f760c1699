/*
 * Holds one refund application linked to an order number: application number, creation time,
 * approval status and the reason with its description; it has no logic beyond getters and setters.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;

/**
 * 外卖扩展退款单
 *
 */
public class TakeOutRefundApplyExtDTO {
    /***
     * 申请单号
     */
    private String applyNo;

    /***
     * 申请时间
     */
    private Date applyGmtCreate;

    /***
     * 外卖单号
     */
    private String cloudOrderNo;


    /**
     * 申请单状态
     */
    private String approvalStatus;

    /**
     * 申请理由
     */
    private String applyMsg;

    /**
     * 申请理由描述
     */
    private String applyMsgDescription;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so a caller that changes the returned
     * value also changes this object's creation time.
     */
    public Date getApplyGmtCreate() {
        return applyGmtCreate;
    }

    public void setApplyGmtCreate(Date applyGmtCreate) {
        this.applyGmtCreate = applyGmtCreate;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * The status is a plain String; no enum or check here limits which values it can take.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public String getApplyMsgDescription() {
        return applyMsgDescription;
    }

    public void setApplyMsgDescription(String applyMsgDescription) {
        this.applyMsgDescription = applyMsgDescription;
    }
}
