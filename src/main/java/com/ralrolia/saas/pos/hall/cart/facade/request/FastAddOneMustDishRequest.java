/*
 * Request for filling in must-order dishes in one step. selfWeighingFlag defaults to the order
 * SDK's YesOrNoEnum.Y code, so an unset request reports yes.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

/**
 * 一键补齐必点菜请求
 */
public class FastAddOneMustDishRequest extends CartBaseRequest {

    /**
     * 是否自助称重
     */
    private String selfWeighingFlag = YesOrNoEnum.Y.getCode();

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }
}
