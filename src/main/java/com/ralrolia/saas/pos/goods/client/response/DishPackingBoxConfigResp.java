/*
 * Response holding a packing-box charge mode, a per-order box count and a box spec id. The fields
 * are public, so callers can read and write them directly as well as through the getters and
 * setters.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.common.enums.PackingBoxChargeModeEnum;

public class DishPackingBoxConfigResp {
    /**
     * 打包盒计费方式
     */
    public PackingBoxChargeModeEnum packingBoxChargeMode;

    /**
     * 每笔订单可使用的包装个数
     */
    public Integer orderPackingBoxNum;

    /**
     * 包装规格id
     */
    public String orderPackingBoxId;

    public PackingBoxChargeModeEnum getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    public void setPackingBoxChargeMode(PackingBoxChargeModeEnum packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    /**
     * This is a boxed Integer, so it is null when unset. Callers that unbox it must handle that
     * case.
     */
    public Integer getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public void setOrderPackingBoxNum(Integer orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }

    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }

}
