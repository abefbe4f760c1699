/*
 * Holds one promotion-cancel entry: a cancel type, the promotion id and a third-party exclusion
 * flag. Each field has a plain getter and setter with no checks.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

/**
 * @Description 折扣取消促销组件信息
 */
public class CancelPromoInfo {

    /**
     * 取消促销类型
     */
    private String cancelPromoType;

    /**
     * 取消促销id
     */
    private String promotionId;

    /**
     * 第三方优惠互斥标识，参见YesOrNoEnum
     */
    private String thirdPromoExclusionFlag = YesOrNoEnum.N.getCode();

    /**
     * Returns the N code of YesOrNoEnum unless the setter has replaced it. The setter takes any
     * string, null included, without checking it against YesOrNoEnum.
     */
    public String getThirdPromoExclusionFlag() {
        return thirdPromoExclusionFlag;
    }

    public void setThirdPromoExclusionFlag(String thirdPromoExclusionFlag) {
        this.thirdPromoExclusionFlag = thirdPromoExclusionFlag;
    }

    public String getCancelPromoType() {
        return cancelPromoType;
    }

    public void setCancelPromoType(String cancelPromoType) {
        this.cancelPromoType = cancelPromoType;
    }


    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
