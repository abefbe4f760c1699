/*
 * Carries reminder flags and messages for display: whether a voucher is available, whether adding
 * a must-order dish failed, whether points or prepaid balance exist without sharing, and a service
 * failure message. The first two flags default to the N code of the order SDK's YesOrNoEnum, while
 * the other two fields start null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

// 展示提示类数据
public class RemindDTO {

    /**
     * 可用代金券
     * 用于提示商家当前购物车有可用代金券
     */
    private String hasAvailableVoucher = YesOrNoEnum.N.getCode();
    /**
     * 添加必点菜品是否失败
     */
    private String addMustDishFailFlag = YesOrNoEnum.N.getCode();

    /**
     * 是否有积分或预存，并且尚未开启共享
     */
    private String hasPointAndNotShared;

    /**
     * 服务调用失败信息
     */
    private String serviceFailMsg;

    public String getAddMustDishFailFlag() {
        return addMustDishFailFlag;
    }

    public void setAddMustDishFailFlag(String addMustDishFailFlag) {
        this.addMustDishFailFlag = addMustDishFailFlag;
    }

    public String getHasAvailableVoucher() {
        return hasAvailableVoucher;
    }

    public void setHasAvailableVoucher(String hasAvailableVoucher) {
        this.hasAvailableVoucher = hasAvailableVoucher;
    }

    /**
     * Null when no failure message has been set.
     */
    public String getServiceFailMsg() {
        return serviceFailMsg;
    }

    public void setServiceFailMsg(String serviceFailMsg) {
        this.serviceFailMsg = serviceFailMsg;
    }

    /**
     * Unlike the two flags above, this one has no default, so treat null as not set rather than as
     * N.
     */
    public String getHasPointAndNotShared() {
        return hasPointAndNotShared;
    }

    public void setHasPointAndNotShared(String hasPointAndNotShared) {
        this.hasPointAndNotShared = hasPointAndNotShared;
    }
}
