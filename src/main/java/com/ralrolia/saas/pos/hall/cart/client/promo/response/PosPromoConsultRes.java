/*
 * Holds the outcome of a POS promotion consult: usable and hit promotion info, excluded promotion
 * details, guide entries and two manually calculated amounts.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.AllCanUsePromoInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.AllHitPromoInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoConsultDetailDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoGuideDTO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The two lists start empty rather than null, so callers can add to them at once, though a
 * generated setter can still replace them with null.
 */
@Data
public class PosPromoConsultRes {

    /**
     * 当前场景可使用的优惠信息
     */
    private AllCanUsePromoInfo allCanUsePromoInfo;

    /**
     * 当前已命中优惠信息
     */
    private AllHitPromoInfo allHitPromoInfo;

    /**
     * 排斥促销明细
     */
    private List<PromoConsultDetailDTO> exclusionPromoDetailDTOList = new ArrayList<>();

    /**
     * 营销引导
     */
    private List<PromoGuideDTO> promoGuideList = new ArrayList<>();

    /**
     * 门店手工计算后金额
     */
    private Long shopManualCalculateAmount;

    /**
     * 促销手工计算后金额
     */
    private Long manualCalculateAmount;

}
