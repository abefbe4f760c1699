package com.ralrolia.saas.pos.hall.cart.client.promo;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PosPromoConsultRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PromoExclusionCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PosPromoConsultRes;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromoExclusionCheckRes;

/**
 * 促销查询
 */
public interface PromoConsultClient {

    /**
     * 促销互斥校验
     */
    CommonBizResult<PromoExclusionCheckRes> promoExclusionCheck(PromoExclusionCheckRequest request);

    /**
     * 促销咨询
     */
    CommonBizResult<PosPromoConsultRes> promoConsult(PosPromoConsultRequest request);

    /**
     * 支付互斥校验
     */
    CommonBizResult<PromoExclusionCheckRes> paymentExclusionCheck(PromoExclusionCheckRequest request);
}
