/*
 * Request to submit an order for a card template. It adds scene, card template, customer, app
 * type, an item list packed into one string and a list of payment details to the common promotion
 * request. Organisation and operator data come from the BasePromoRequest parent.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

import java.util.List;

public class SubmitOrderRequest extends BasePromoRequest {

    /**
     * 场景code
     */
    private String sceneCode;

    /**
     * 卡模板Id
     */
    private String cardTemplateId;

    /**
     * 消费者Id
     */
    private String customerId;

    /**
     * 商品行集合String
     */

    private String orderItemListStr;

    /**
     * 应用类型
     */
    private String appType;

    /**
     * 支付明细列表
     */
    private List<OrderPaymentDetailRequest> paymentDetail;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Independent of the inherited useSceneCode, so setting one leaves the other unchanged.
     */
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderItemListStr() {
        return orderItemListStr;
    }

    /**
     * The items travel as one opaque string, which this class neither parses nor checks.
     */
    public void setOrderItemListStr(String orderItemListStr) {
        this.orderItemListStr = orderItemListStr;
    }

    public List<OrderPaymentDetailRequest> getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * Holds the caller's list reference, and accepts null and empty lists unchanged.
     */
    public void setPaymentDetail(List<OrderPaymentDetailRequest> paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    @Override
    public String toString() {
        // Prints this class's fields, with each payment detail rendered by its own toString, then
        // chains to the parent's output.
        return "SubmitOrderRequest{" +
                "sceneCode='" + sceneCode + '\'' +
                ", cardTemplateId='" + cardTemplateId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", orderItemListStr='" + orderItemListStr + '\'' +
                ", appType='" + appType + '\'' +
                ", paymentDetail=" + paymentDetail +
                "} " + super.toString();
    }
}
