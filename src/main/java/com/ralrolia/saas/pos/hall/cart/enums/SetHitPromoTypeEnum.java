/*
 * Promotion categories that a request can ask to hit, with a static helper that turns the chosen
 * codes into PromoTypeEnum codes from the order SDK.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoTypeEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SetHitPromoTypeEnum {

    PROMOTION("PROMOTION","促销活动"),
    COUPON("COUPON","优惠券"),
    MEMBER_PRICE("MEMBER_PRICE","会员价"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE","会员日特价");

    private final String code;
    private final String desc;

    SetHitPromoTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Empty input, as judged by CollectionUtil.isEmpty, returns the immutable
     * Collections.emptyList, so callers must not add to that result. Otherwise the result is a new
     * list that holds the PromoTypeEnum code for PROMOTION and for COUPON when each is present.
     * MEMBER_PRICE and MEMBER_DAY_PRICE map to nothing. For example,
     * ["COUPON","MEMBER_PRICE","PROMOTION"] yields the PROMOTION code and then the COUPON code,
     * each at most once, whatever the input order.
     */
    public static List<String> getMappingPromoType(List<String> setHitPromoTypes) {
        if (CollectionUtil.isEmpty(setHitPromoTypes)) {
            return Collections.emptyList();
        }
        List<String> promoTypes = new ArrayList<>();
        if (setHitPromoTypes.contains(SetHitPromoTypeEnum.PROMOTION.getCode())) {
            promoTypes.add(PromoTypeEnum.PROMOTION.getCode());
        }
        if (setHitPromoTypes.contains(SetHitPromoTypeEnum.COUPON.getCode())) {
            promoTypes.add(PromoTypeEnum.COUPON.getCode());
        }

        return promoTypes;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
