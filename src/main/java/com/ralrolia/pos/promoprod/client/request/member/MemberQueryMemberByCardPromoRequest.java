/*
 * Request to find a member by card number, or by the decoded outer number of a migrated physical
 * card, with a flag for returning brand members.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

/**
 * There are no Lombok annotations here, so only the hand-written accessors exist, and equals,
 * hashCode and toString are inherited.
 */
public class MemberQueryMemberByCardPromoRequest extends BasePromoRequest {
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 物理卡迁移数据的外部卡号二维码解码内容
     */
    private String phyCardOuterNo;
    /***
     * 支持返回品牌会员
     */
    private boolean supportRealBrand;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isSupportRealBrand() {
        return supportRealBrand;
    }

    public void setSupportRealBrand(boolean supportRealBrand) {
        this.supportRealBrand = supportRealBrand;
    }

    public String getPhyCardOuterNo() {
        return phyCardOuterNo;
    }

    public void setPhyCardOuterNo(String phyCardOuterNo) {
        this.phyCardOuterNo = phyCardOuterNo;
    }
}
