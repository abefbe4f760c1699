/*
 * Holds the consulted promotion details that were hit, as five independent lists of one detail
 * type: one overall list and four grouped by promotion, third-party, manual and voucher. Getters
 * return the stored list and setters replace it, with no copying, null checks or defaults.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class AllHitPromoInfo {
    /**
     * Nothing here builds this list from the four grouped lists or checks it against them; any
     * agreement between them is up to the code that sets them.
     */
    private List<PromoConsultDetailDTO> allHitPromoDetailDTOList;

    private List<PromoConsultDetailDTO> promotionDetailDTOList;

    private List<PromoConsultDetailDTO> thirdPromoDetailDTOList;

    private List<PromoConsultDetailDTO> manualDetailDTOList;

    private List<PromoConsultDetailDTO> voucherDetailDTOList;

    public List<PromoConsultDetailDTO> getAllHitPromoDetailDTOList() {
        return allHitPromoDetailDTOList;
    }

    public void setAllHitPromoDetailDTOList(List<PromoConsultDetailDTO> allHitPromoDetailDTOList) {
        this.allHitPromoDetailDTOList = allHitPromoDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getPromotionDetailDTOList() {
        return promotionDetailDTOList;
    }

    public void setPromotionDetailDTOList(List<PromoConsultDetailDTO> promotionDetailDTOList) {
        this.promotionDetailDTOList = promotionDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getThirdPromoDetailDTOList() {
        return thirdPromoDetailDTOList;
    }

    public void setThirdPromoDetailDTOList(List<PromoConsultDetailDTO> thirdPromoDetailDTOList) {
        this.thirdPromoDetailDTOList = thirdPromoDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getManualDetailDTOList() {
        return manualDetailDTOList;
    }

    public void setManualDetailDTOList(List<PromoConsultDetailDTO> manualDetailDTOList) {
        this.manualDetailDTOList = manualDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getVoucherDetailDTOList() {
        return voucherDetailDTOList;
    }

    public void setVoucherDetailDTOList(List<PromoConsultDetailDTO> voucherDetailDTOList) {
        this.voucherDetailDTOList = voucherDetailDTOList;
    }
}
