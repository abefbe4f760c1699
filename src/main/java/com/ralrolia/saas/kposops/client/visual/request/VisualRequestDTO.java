/*
 * The request VisualClient.visual takes, adding visual type, visual number and shop id to
 * IotBaseRequest.
 */
package com.ralrolia.saas.kposops.client.visual.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

/**
 * Accessors only read or write one field, with no validation, so null or empty values pass
 * straight through to the implementation.
 */
public class VisualRequestDTO extends IotBaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * 可视化类型
     */
    private String visualType;

    /**
     * 可视化内容
     */
    private String visualNo;

    /**
     *店铺
     */
    private String shopId;

    public String getVisualType() {
        return visualType;
    }

    public void setVisualType(String visualType) {
        this.visualType = visualType;
    }

    public String getVisualNo() {
        return visualNo;
    }

    public void setVisualNo(String visualNo) {
        this.visualNo = visualNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
