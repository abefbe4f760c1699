/*
 * Gathers a member's assets from three sources into one response: vouchers, stored-value cards and
 * third-party issued card discounts. Each list is filled on its own through its setter, and no
 * field links entries across the lists. A list that was never set is returned as null, not as an
 * empty list, so callers must handle null for each source separately.
 */
package com.ralrolia.pos.promoprod.client.response.member;

import com.ralrolia.pos.promoprod.member.MemberCardOnlineDTO;
import com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;

import java.util.List;

public class MemberAssetsAggregateQueryResponse {
    /**
     * 优惠券
     */
    private List<VoucherInstanceInfo> voucherInstanceInfoList;
    /**
     * 储值卡
     */
    private List<MemberCardOnlineDTO> memberCardOnlineDTOList;

    /**
     * 第三方发卡
     */
    private List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList;

    public List<VoucherInstanceInfo> getVoucherInstanceInfoList() {
        return voucherInstanceInfoList;
    }

    /**
     * Like the other setters, this keeps the passed list reference, so later changes the caller
     * makes to that list show through this response.
     */
    public void setVoucherInstanceInfoList(List<VoucherInstanceInfo> voucherInstanceInfoList) {
        this.voucherInstanceInfoList = voucherInstanceInfoList;
    }

    public List<MemberCardOnlineDTO> getMemberCardOnlineDTOList() {
        return memberCardOnlineDTOList;
    }

    public void setMemberCardOnlineDTOList(List<MemberCardOnlineDTO> memberCardOnlineDTOList) {
        this.memberCardOnlineDTOList = memberCardOnlineDTOList;
    }

    public List<PromotionDiscountRecordDTO> getPromotionDiscountRecordDTOList() {
        return promotionDiscountRecordDTOList;
    }

    public void setPromotionDiscountRecordDTOList(List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList) {
        this.promotionDiscountRecordDTOList = promotionDiscountRecordDTOList;
    }
}
