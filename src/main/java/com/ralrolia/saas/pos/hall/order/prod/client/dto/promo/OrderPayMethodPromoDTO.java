/*
 * Holds the promotion amounts booked against one payment method. Each amount is a Long with a
 * matching String field of the same name plus Str. Nothing here links a Long to its String twin,
 * so whoever fills one must also set the other. Unlike OrderPayDetailPromoDTO, no field has a
 * default, so every field is null until set. OrderPayPromoDTO keeps a list of these.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

/**
 * 订单支付方式营销信息
 */
public class OrderPayMethodPromoDTO {

    /**
     * 支付方式编码
     */
    private String payModeId;

    /**
     * 支付方式名称
     */
    private String payModeName;

    /**
     * 商家(优惠)营销金额
     */
    private Long shopPromoFee;

    /**
     * Text form of shopPromoFee; setShopPromoFee does not update it, so the two can disagree.
     */
    private String shopPromoFeeStr;
    /**
     * 服务营销金额
     */
    private Long servicePromoFee;
    /**
     * Text form of servicePromoFee, set on its own and never derived from the Long.
     */
    private String servicePromoFeeStr;
    /**
     * 平台营销金额
     */
    private Long platformPromoFee;
    /**
     * Text form of platformPromoFee, set on its own and never derived from the Long.
     */
    private String platformPromoFeeStr;

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public Long getShopPromoFee() {
        return shopPromoFee;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public String getShopPromoFeeStr() {
        return shopPromoFeeStr;
    }

    public void setShopPromoFeeStr(String shopPromoFeeStr) {
        this.shopPromoFeeStr = shopPromoFeeStr;
    }

    public Long getServicePromoFee() {
        return servicePromoFee;
    }

    public void setServicePromoFee(Long servicePromoFee) {
        this.servicePromoFee = servicePromoFee;
    }

    public Long getPlatformPromoFee() {
        return platformPromoFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public String getServicePromoFeeStr() {
        return servicePromoFeeStr;
    }

    public void setServicePromoFeeStr(String servicePromoFeeStr) {
        this.servicePromoFeeStr = servicePromoFeeStr;
    }

    public String getPlatformPromoFeeStr() {
        return platformPromoFeeStr;
    }

    public void setPlatformPromoFeeStr(String platformPromoFeeStr) {
        this.platformPromoFeeStr = platformPromoFeeStr;
    }
}
