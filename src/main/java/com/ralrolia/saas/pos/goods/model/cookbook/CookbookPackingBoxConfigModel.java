/*
 * Carries a cookbook's packing-box settings as four string fields with plain accessors and no
 * logic, so the flag, charge mode, count and box goods ID are all kept and passed as text.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

/**
 * 菜单打包盒配置
 */
public class CookbookPackingBoxConfigModel {
    /**
     * 菜单打包盒独立售卖开关
     */
    private String packingBoxIndependentSellFlag;
    /**
     * 打包盒计费方式
     */
    private String packingBoxChargeMode;
    /**
     * 单笔订单总数量
     */
    private String orderPackingBoxNum;
    /**
     * 菜单打包盒商品ID
     */
    private String orderPackingBoxId;

    public String getPackingBoxIndependentSellFlag() {
        return packingBoxIndependentSellFlag;
    }

    public String getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    /**
     * The count is held as a String, so any arithmetic on it needs parsing by the caller, which
     * must handle null or non-numeric text.
     */
    public String getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }

    public void setPackingBoxIndependentSellFlag(String packingBoxIndependentSellFlag) {
        this.packingBoxIndependentSellFlag = packingBoxIndependentSellFlag;
    }

    public void setPackingBoxChargeMode(String packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    public void setOrderPackingBoxNum(String orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }
}
