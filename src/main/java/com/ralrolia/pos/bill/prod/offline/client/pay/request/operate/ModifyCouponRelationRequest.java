/*
 * Holds the inputs for one coupon-relation change as a BaseRequest: an order id, a list of
 * CouponRelationDTO, a SettleDTO and a MemberAssociateItemDTO, each set and read through plain
 * accessors with no checks.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponRelationDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.MemberAssociateItemDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ModifyCouponRelationRequest extends BaseRequest{

    private List<CouponRelationDTO> couponInfoList;

    private String orderId;

    private SettleDTO settleDTO;

    private MemberAssociateItemDTO memberAssociateItemDTO;

    public List<CouponRelationDTO> getCouponInfoList() {
        return couponInfoList;
    }

    /**
     * Keeps the caller's list itself, so edits to it after this call show in the request; any of
     * the four fields may stay null.
     */
    public void setCouponInfoList(List<CouponRelationDTO> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }

    public MemberAssociateItemDTO getMemberAssociateItemDTO() {
        return memberAssociateItemDTO;
    }

    public void setMemberAssociateItemDTO(MemberAssociateItemDTO memberAssociateItemDTO) {
        this.memberAssociateItemDTO = memberAssociateItemDTO;
    }
}
