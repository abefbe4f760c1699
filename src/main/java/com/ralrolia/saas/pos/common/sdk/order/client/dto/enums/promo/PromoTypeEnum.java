/*
 * Lists the promotion kinds an order can carry, each with a code, a Chinese description and an
 * activity id. getByCode turns a stored code back into a constant. The description separates the
 * open-platform variants THIRD_PLATFORM and THIRD_MERCHANT from THIRD_PLATFORM_PROMO and
 * THIRD_SHOP_PROMO.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PromoTypeEnum {
    SCRAP_CHANGE("SCRAP_CHANGE", "抹零优惠", "ALSCSAASKPOSSCRAP001"),
    COUPON("COUPON", "coupon券优惠",""),
    PROMOTION("PROMOTION", "活动优惠", ""),
    MANUAL_PROMO("MANUAL_PROMO", "商户自定义折扣优惠",""),
    POINT("POINT", "积分", "ALSCSAASKPOSPOINT001"),
    THIRD_PLATFORM_PROMO("THIRD_PLATFORM_PROMO", "三方平台优惠",""),
    THIRD_SHOP_PROMO("THIRD_SHOP_PROMO", "三方商家优惠",""),
    THIRD_PLATFORM("THIRD_PLATFORM", "开放平台三方平台优惠", ""),
    THIRD_MERCHANT("THIRD_MERCHANT", "开放平台三方商家优惠","");

    private String code;

    private String desc;

    /**
     * Only SCRAP_CHANGE and POINT are built with a non-blank activity id, so callers must not
     * expect one for the other kinds.
     */
    private String activityId;

    PromoTypeEnum(String code, String desc, String activityId) {
        this.code = code;
        this.desc = desc;
        this.activityId = activityId;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getActivityId() {
        return activityId;
    }

    /**
     * Uses whole-string equality, so "THIRD_PLATFORM" returns THIRD_PLATFORM and never
     * THIRD_PLATFORM_PROMO. Blank or unknown codes give null.
     */
    public static PromoTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(PromoTypeEnum thisEnum: PromoTypeEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
