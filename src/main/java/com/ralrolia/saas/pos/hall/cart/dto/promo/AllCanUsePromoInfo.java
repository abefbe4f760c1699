/*
 * Gathers in one mutable holder every list of offers that can apply: general and third-party
 * promotions, member price and member day price activities, vouchers, member cards and promo
 * packages. Each list is kept by reference, so a getter returns the very list its setter stored,
 * and changes through either side are seen by every holder of that list. Nothing initializes the
 * lists, so each getter returns null until its setter runs.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.promo.time.MemberDayPriceActivityDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.MemberPriceActivityDTO;

import java.util.List;

public class AllCanUsePromoInfo {
    /**
     * Shares its element type with thirdPromoDTOList, but the two are separate fields and nothing
     * here keeps them disjoint or merged.
     */
    private List<PromotionDTO> allPromotionDTOList;

    /**
     * Member price and member day price activities sit in separate lists of different types, so a
     * caller that needs both must read both getters.
     */
    private List<MemberPriceActivityDTO> memberPriceActivityModels;

    private List<MemberDayPriceActivityDTO> memberDayPriceActivityModels;

    private List<VoucherOfflineDTO> allVoucherDTOList;

    private List<MemberCardOfflineDTO> allMemberCardDTOList;

    private List<PromotionDTO> thirdPromoDTOList;

    private List<PromoPackageDTO> allPromoPackageDTOList;

    public List<PromotionDTO> getThirdPromoDTOList() {
        return thirdPromoDTOList;
    }

    public void setThirdPromoDTOList(List<PromotionDTO> thirdPromoDTOList) {
        this.thirdPromoDTOList = thirdPromoDTOList;
    }

    public List<PromotionDTO> getAllPromotionDTOList() {
        return allPromotionDTOList;
    }

    public void setAllPromotionDTOList(List<PromotionDTO> allPromotionDTOList) {
        this.allPromotionDTOList = allPromotionDTOList;
    }

    public List<MemberPriceActivityDTO> getMemberPriceActivityModels() {
        return memberPriceActivityModels;
    }

    public void setMemberPriceActivityModels(List<MemberPriceActivityDTO> memberPriceActivityModels) {
        this.memberPriceActivityModels = memberPriceActivityModels;
    }

    public List<MemberDayPriceActivityDTO> getMemberDayPriceActivityModels() {
        return memberDayPriceActivityModels;
    }

    public void setMemberDayPriceActivityModels(List<MemberDayPriceActivityDTO> memberDayPriceActivityModels) {
        this.memberDayPriceActivityModels = memberDayPriceActivityModels;
    }

    public List<VoucherOfflineDTO> getAllVoucherDTOList() {
        return allVoucherDTOList;
    }

    public void setAllVoucherDTOList(List<VoucherOfflineDTO> allVoucherDTOList) {
        this.allVoucherDTOList = allVoucherDTOList;
    }

    public List<MemberCardOfflineDTO> getAllMemberCardDTOList() {
        return allMemberCardDTOList;
    }

    public void setAllMemberCardDTOList(List<MemberCardOfflineDTO> allMemberCardDTOList) {
        this.allMemberCardDTOList = allMemberCardDTOList;
    }

    public List<PromoPackageDTO> getAllPromoPackageDTOList() {
        return allPromoPackageDTOList;
    }

    public void setAllPromoPackageDTOList(List<PromoPackageDTO> allPromoPackageDTOList) {
        this.allPromoPackageDTOList = allPromoPackageDTOList;
    }
}
