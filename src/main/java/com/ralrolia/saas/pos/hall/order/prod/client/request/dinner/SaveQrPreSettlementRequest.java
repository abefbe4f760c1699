/*
 * Carries what is needed to save a pre-settlement for a QR-code order: the cloud order number,
 * consult and order-lock keys, member identity and level, a mantissa fee, promotion details with
 * their save source and new-promotion flag, and attached fees. It is a plain bean over BaseRequest
 * with one getter and setter per field. Every field is a reference type with no initializer, so
 * each is null until its setter runs, and the lists are stored and returned by reference rather
 * than copied.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

public class SaveQrPreSettlementRequest extends BaseRequest {

    private String cloudOrderNo;

    /**
     * Opaque key String; nothing here checks it against orderLockKey or cloudOrderNo.
     */
    private String consultKey;

    /**
     * Lock key passed through as given; this class neither creates nor validates it.
     */
    private String orderLockKey;

    /**
     * The member id, name, phone, level and level name are set independently, so a request may
     * carry a member id with no name or phone; nothing here enforces them together.
     */
    private String memberId;

    private String memberName;

    private String memberPhone;

    private String memberLevel;

    private String memberLevelName;

    /**
     * 小数位金额
     */
    private Long mantissaFee;

    private String promoSaveSource;

    /**
     * 新优惠系统标识
     */
    private String newPromoFlag;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getConsultKey() {
        return consultKey;
    }

    public void setConsultKey(String consultKey) {
        this.consultKey = consultKey;
    }

    public String getOrderLockKey() {
        return orderLockKey;
    }

    public void setOrderLockKey(String orderLockKey) {
        this.orderLockKey = orderLockKey;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    /**
     * Returns the attached-fee list passed to the setter, not a copy; null when never set, which
     * differs from an empty list.
     */
    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    /**
     * Boxed Long for the mantissa amount; null means it was not given, which is not the same as 0.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    /**
     * A String flag, not a boolean; its accepted values are not defined in this class.
     */
    public String getNewPromoFlag() {
        return newPromoFlag;
    }

    public void setNewPromoFlag(String newPromoFlag) {
        this.newPromoFlag = newPromoFlag;
    }
}
