package com.ralrolia.pos.promoprod.client.request.asset.simple;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Refund request with hand-written accessors only; nothing validates input, so any field may be
 * null and none is required by this class.
 */
public class AssetRefundSimpleReq extends BaseRequest {

    /**
     * 场景
     */
    private String sceneCode;
    private String orderId;
    /**
     * orderId, assetOperateKey, operatorId and operatorName share names and types with
     * FreezeAssetSimpleReq; keep them aligned if values are copied between the two requests.
     */
    private String assetOperateKey;
    private String operatorId;
    private String operatorName;

    /**
     * 预売单Id
     */
    private String posOrderId;

    /**
     * cartId
     */
    private String cartId;

    /**
     * sceneCode.
     *
     * @return the sceneCode
     */
    public String getSceneCode() {
        // sceneCode is a plain string here; no check ties it to a known scene.
        return sceneCode;
    }

    /**
     * Sets the sceneCode.
     *
     * @param sceneCode
     *         the sceneCode
     */
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * orderId.
     *
     * @return the orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sets the orderId.
     *
     * @param orderId
     *         the orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * assetOperateKey.
     *
     * @return the assetOperateKey
     */
    public String getAssetOperateKey() {
        return assetOperateKey;
    }

    /**
     * Sets the assetOperateKey.
     *
     * @param assetOperateKey
     *         the assetOperateKey
     */
    public void setAssetOperateKey(String assetOperateKey) {
        this.assetOperateKey = assetOperateKey;
    }

    /**
     * operatorId.
     *
     * @return the operatorId
     */
    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Sets the operatorId.
     *
     * @param operatorId
     *         the operatorId
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * operatorName.
     *
     * @return the operatorName
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Sets the operatorName.
     *
     * @param operatorName
     *         the operatorName
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * posOrderId.
     *
     * @return the posOrderId
     */
    public String getPosOrderId() {
        // posOrderId and orderId are separate fields; both may be set, and this class does not say
        // which takes precedence.
        return posOrderId;
    }

    /**
     * Sets the posOrderId.
     *
     * @param posOrderId
     *         the posOrderId
     */
    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    /**
     * cartId.
     *
     * @return the cartId
     */
    public String getCartId() {
        return cartId;
    }

    /**
     * Sets the cartId.
     *
     * @param cartId
     *         the cartId
     */
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
