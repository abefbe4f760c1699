/*
 * Bean holding a shared flag plus point and voucher promotion fees, with the fees kept as strings
 * rather than numbers.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

public class PointAndVoucherSharedInfo {

    /**
     * Defaults to the Y code of YesOrNoEnum, so an instance whose setter is never called carries
     * that code rather than null.
     */
    private String sharedFlag = YesOrNoEnum.Y.getCode();

    private String pointPromoFeeStr;

    private String voucherPromoFeeStr;

    public String getSharedFlag() {
        return sharedFlag;
    }

    public void setSharedFlag(String sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    public String getPointPromoFeeStr() {
        return pointPromoFeeStr;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    public String getVoucherPromoFeeStr() {
        return voucherPromoFeeStr;
    }

    public void setVoucherPromoFeeStr(String voucherPromoFeeStr) {
        this.voucherPromoFeeStr = voucherPromoFeeStr;
    }
}
