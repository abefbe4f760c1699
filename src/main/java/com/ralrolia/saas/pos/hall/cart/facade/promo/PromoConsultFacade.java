/*
 * Declares the cart module's promotion consulting endpoints under the /promo/accept path. One
 * endpoint runs a mutual-exclusion check when a promotion is applied by hand. The other looks up
 * the gift items linked to a promotion id. Both wrap their payload in CommonBizResult and are
 * tagged as discount-domain abilities for the dinner and light fast food formats.
 */
package com.ralrolia.saas.pos.hall.cart.facade.promo;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PromoExclusionCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryItemsByPromotionIdReq;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromoExclusionCheckRes;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromotionRelatedItems;

@RestController(module = "CART_MODULE")
@RequestMapping(value = "/promo/accept")
public interface PromoConsultFacade {
    /**
     * Takes a PromoExclusionCheckRequest for a manually used promotion and answers with a
     * PromoExclusionCheckRes. Its Ability annotation declares the same two business formats and
     * domain as the gift lookup below.
     */
    @RequestMapping(value = "/promoExclusionCheck", describe = "手动使用优惠进行优惠互斥校验")
    @Ability(
            businessFormat = {
                    BusinessFormatEnum.DINNER,
                    BusinessFormatEnum.LIGHT_FAST_FOOD
            },
            domain = BizDomainEnum.DISCOUNT,
            desc = "手动使用优惠进行优惠互斥校验")
    CommonBizResult<PromoExclusionCheckRes> promoExclusionCheck(PromoExclusionCheckRequest request);

    /**
     * 根据活动id查询关联赠品信息
     */
    @RequestMapping(value = "/queryItemsByPromotionId", describe = "根据活动id查询关联赠品信息")
    @Ability(
            businessFormat = {
                    BusinessFormatEnum.DINNER,
                    BusinessFormatEnum.LIGHT_FAST_FOOD
            },
            domain = BizDomainEnum.DISCOUNT,
            desc = "根据活动id查询关联赠品信息")
    CommonBizResult<PromotionRelatedItems> queryItemsByPromotionId(QueryItemsByPromotionIdReq queryItemsByPromotionIdReq);
}
