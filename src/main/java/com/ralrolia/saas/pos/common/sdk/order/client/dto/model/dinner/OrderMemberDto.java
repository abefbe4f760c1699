/*
 * Carries member details attached to an order, all as plain String fields with direct getters and
 * setters. Two flags start out holding the code of YesOrNoEnum.N, and every other field starts as
 * null. The setters do no checks or conversion, so whatever string a caller passes is what later
 * readers get back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

public class OrderMemberDto {
    /**
     * Both price flags begin as the N code, so a new instance reads as "no" until a caller sets
     * them. Passing null to either setter removes that default and makes the getter return null.
     */
    private String useMemberPrice = YesOrNoEnum.N.getCode();
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();
    private String memberName;
    private String memberPhone;
    private String memberLevel;
    private String memberLevelDesc;
    private String memberType;
    private String memberCardNo;
    private String memberLoginTypeSource;
    /**
     * memberId, cardId and cardTemplateId are separate values, and nothing here links or checks
     * them against each other.
     */
    private String memberId;
    private String cardId;
    private String cardTemplateId;
    private String cardTemplateName;
    private String memberSource;

    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    /**
     * Stores the given string as is, with no check against the codes in YesOrNoEnum, so any value,
     * including null, is accepted.
     */
    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * memberLevelDesc is stored apart from memberLevel and is never filled in from it, so callers
     * must set both to keep them in step.
     */
    public String getMemberLevelDesc() {
        return memberLevelDesc;
    }

    public void setMemberLevelDesc(String memberLevelDesc) {
        this.memberLevelDesc = memberLevelDesc;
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getMemberLoginTypeSource() {
        return memberLoginTypeSource;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }
}
