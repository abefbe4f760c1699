/*
 * Carries one surcharge attached to an order, both as raw Long amounts and as preformatted display
 * strings. The getters and setters only store and return values; nothing derives one field from
 * another. Whoever fills the object must therefore keep each amount and its Str twin in step.
 * toString prints BaseDTO's text followed by every field.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

/**
 * @description 订单附加费
 **/
public class OrderAttachFeeDTO extends BaseDTO{
    /**
     * 附加费ID
     */
    private String attachFeeId;

    /**
     * 附加费类型
     */
    private String attachFeeType;

    /**
     * 附加费名称
     */
    private String attachFeeName;

    /**
     * 附加费金额
     */
    private Long attachTotalFee;
    /**
     * 附加费金额
     */
    private String attachTotalFeeStr;

    /**
     * 附加费优惠
     */
    private Long attachPromoFee;

    /**
     * 附加费优惠
     */
    private String attachPromoFeeStr;

    /**
     * 应付款
     */
    private Long attachShouldPayFee;

    /**
     * 应付款  （展示格式）
     */
    private String attachShouldPayFeeStr;

    /**
     * 商户配置的附加费id
     */
    private String orderAttachFeeId;

    /**
     * 计费方式
     */
    private String chargeMode;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public String getAttachFeeType() {
        return attachFeeType;
    }

    public String getAttachFeeName() {
        return attachFeeName;
    }

    /**
     * Returns the boxed Long as stored; it is null until set, so unboxing it without a check
     * throws NullPointerException.
     */
    public Long getAttachTotalFee() {
        return attachTotalFee;
    }

    public String getAttachTotalFeeStr() {
        return attachTotalFeeStr;
    }

    public Long getAttachPromoFee() {
        return attachPromoFee;
    }

    public String getAttachPromoFeeStr() {
        return attachPromoFeeStr;
    }

    /**
     * Returned as set, never computed from total minus promo: a total of 1000 and a promo of 200
     * leave this null unless setAttachShouldPayFee(800) was called.
     */
    public Long getAttachShouldPayFee() {
        return attachShouldPayFee;
    }

    public String getAttachShouldPayFeeStr() {
        return attachShouldPayFeeStr;
    }

    /**
     * Kept apart from attachFeeId; the two ids are stored separately, and neither getter falls
     * back to the other.
     */
    public String getOrderAttachFeeId() {
        return orderAttachFeeId;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    public void setAttachFeeName(String attachFeeName) {
        this.attachFeeName = attachFeeName;
    }

    /**
     * Accepts null and leaves attachTotalFeeStr unchanged, so the display string has to be updated
     * with its own setter.
     */
    public void setAttachTotalFee(Long attachTotalFee) {
        this.attachTotalFee = attachTotalFee;
    }

    public void setAttachTotalFeeStr(String attachTotalFeeStr) {
        this.attachTotalFeeStr = attachTotalFeeStr;
    }

    public void setAttachPromoFee(Long attachPromoFee) {
        this.attachPromoFee = attachPromoFee;
    }

    public void setAttachPromoFeeStr(String attachPromoFeeStr) {
        this.attachPromoFeeStr = attachPromoFeeStr;
    }

    /**
     * Stores the payable amount as given; it is not checked against the total and promo already
     * held.
     */
    public void setAttachShouldPayFee(Long attachShouldPayFee) {
        this.attachShouldPayFee = attachShouldPayFee;
    }

    public void setAttachShouldPayFeeStr(String attachShouldPayFeeStr) {
        this.attachShouldPayFeeStr = attachShouldPayFeeStr;
    }

    public void setOrderAttachFeeId(String orderAttachFeeId) {
        this.orderAttachFeeId = orderAttachFeeId;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    /**
     * Joins BaseDTO's toString with each field read through its getter, so unset fields print as
     * "null".
     */
    public String toString() {
        return "OrderAttachFeeDTO(super=" + super.toString() + ", attachFeeId=" + this.getAttachFeeId() + ", attachFeeType=" + this.getAttachFeeType() + ", attachFeeName=" + this.getAttachFeeName() + ", attachTotalFee=" + this.getAttachTotalFee() + ", attachTotalFeeStr=" + this.getAttachTotalFeeStr() + ", attachPromoFee=" + this.getAttachPromoFee() + ", attachPromoFeeStr=" + this.getAttachPromoFeeStr() + ", attachShouldPayFee=" + this.getAttachShouldPayFee() + ", attachShouldPayFeeStr=" + this.getAttachShouldPayFeeStr() + ", orderAttachFeeId=" + this.getOrderAttachFeeId() + ", chargeMode=" + this.getChargeMode() + ")";
    }
}
