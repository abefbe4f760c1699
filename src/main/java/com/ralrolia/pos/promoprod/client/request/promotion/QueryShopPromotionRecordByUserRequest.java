/*
 * Carries the parameters for looking up one customer's promotion records at a shop: brand, shop,
 * customer, order, asset-operation key and scene code. Each is a plain string that the caller sets
 * and reads back unchanged. Every field starts as null, and nothing here checks or fills them.
 */
package com.ralrolia.pos.promoprod.client.request.promotion;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

public class QueryShopPromotionRecordByUserRequest extends BasePromoRequest {

    /**
     * Fixes the serialization version, so instances serialized before a change to this class still
     * read back as long as the number stays the same.
     */
    private static final long serialVersionUID = -3976423368474951270L;

    private String brandId;
    private String shopId;
    private String customerId;
    private String orderId;
    private String assetOperateKey;
    private String sceneCode;

    /**
     * Overrides accessors declared by the base request, so code that holds only the base type
     * reads this class's brand and shop fields.
     */
    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAssetOperateKey() {
        return assetOperateKey;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAssetOperateKey(String assetOperateKey) {
        this.assetOperateKey = assetOperateKey;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
