/*
 * Request base for cart operations that adds order id, order type, scene codes and print switches
 * to BaseRequest, using protostuff Tags 201 to 203. It declares its own businessFormat field and
 * overrides both of its accessors. The inherited field therefore stays unset, and BaseRequest's
 * toString prints this class's value.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

/**
 * 有关购物车请求基类
 *
 */
public class CartBaseRequest extends BaseRequest {


    /**
     * 订单ID
     */
    @Tag(value = 201)
    @OpenField
    private String orderId;

    /**
     * 业务模式
     */
    @Tag(value = 202)
    @OpenField
    private String businessFormat;

    /**
     * 点单类型
     */
    @Tag(value = 203)
    private String orderType;

    /**
     * 场景码
     */
    @OpenField
    private String sceneCode;
    /**
     * 是否强制进行业务Format校验
     */
    private boolean checkBusinessFormat = true;

    /**
     * 修改订单对应场景
     */
    private String modifyOrderSceneCode;

    //点单+主动打印的开关
    private Boolean needKitchenPrint;
    //点单+主动打印结账单的开关
    private Boolean needCheckOutPrint;
    /**
     * 是否需要读取取餐的打印标记
     */
    private boolean needReadPrintFlag = false;

    public String getModifyOrderSceneCode() {
        return modifyOrderSceneCode;
    }

    public void setModifyOrderSceneCode(String modifyOrderSceneCode) {
        this.modifyOrderSceneCode = modifyOrderSceneCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * This class has no toString, so the inherited BaseRequest text leaves out orderId and the
     * other cart fields.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Reads this class's own businessFormat (Tag 202), not the BaseRequest field (Tag 111).
     */
    @Override
    public String getBusinessFormat() {
        return businessFormat;
    }

    @Override
    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * Starts true, so the flag stays on unless a caller clears it.
     */
    public boolean isCheckBusinessFormat() {
        return checkBusinessFormat;
    }

    public void setCheckBusinessFormat(boolean checkBusinessFormat) {
        this.checkBusinessFormat = checkBusinessFormat;
    }

    /**
     * Boolean wrapper, so null means never set; needCheckOutPrint works the same way.
     */
    public Boolean getNeedKitchenPrint() {
        return needKitchenPrint;
    }

    public void setNeedKitchenPrint(Boolean needKitchenPrint) {
        this.needKitchenPrint = needKitchenPrint;
    }

    /**
     * Primitive and false by default.
     */
    public boolean isNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }

    public Boolean getNeedCheckOutPrint() {
        return needCheckOutPrint;
    }

    public void setNeedCheckOutPrint(Boolean needCheckOutPrint) {
        this.needCheckOutPrint = needCheckOutPrint;
    }
}
