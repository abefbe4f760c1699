/*
 * Carries one add-on attached to an order item: its id, name, quantity, amounts in raw and display
 * form, output departments and flags. Getters and setters store values untouched. The quantity is
 * a BigDecimal, so fractional values are possible, while the fees are Long; nothing here
 * multiplies a fee by the quantity. toString prints BaseDTO's text and then every field.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 订单商品附加
 **/
public class OrderItemAttachDTO extends BaseDTO {
    /**
     * 附加类型
     */
    private String attachDimension;

    /**
     * 附加类别
     */
    private String attachType;

    /**
     * 附加id
     */
    private String attachId;

    /**
     * 附加名称
     */
    private String attachName;

    /**
     * 附加原价
     */
    private Long attachTotalFee;

    /**
     * 附加原价
     */
    private String attachTotalFeeStr;

    /**
     * 附加优惠金额
     */
    private Long attachPromoFee;

    /**
     * 附加优惠金额
     */
    private String attachPromoFeeStr;

    /**
     * 数量
     */
    private BigDecimal attachNum;
    /**
     * ATTACHMENT+TEMP
     */
    private String temporaryFlag;

    /**
     * 出品部门
     */
    private List<String> ticketOutletIds;

    /**
     * 是否参与做法固定策略
     */
    private String cookMethodFixStrategyFlag;

    /**
     * attachDimension and attachType are two separate String classifiers; neither is validated or
     * derived from the other.
     */
    public String getAttachDimension() {
        return attachDimension;
    }

    public String getAttachType() {
        return attachType;
    }

    public String getAttachId() {
        return attachId;
    }

    public String getAttachName() {
        return attachName;
    }

    /**
     * Not derived from attachNum: with a quantity of 2 the DTO does no multiplication, so any
     * total for both units must be set directly.
     */
    public Long getAttachTotalFee() {
        return attachTotalFee;
    }

    public String getAttachTotalFeeStr() {
        return attachTotalFeeStr;
    }

    /**
     * The promo amount is also independent; nothing subtracts it from attachTotalFee or writes
     * attachPromoFeeStr.
     */
    public Long getAttachPromoFee() {
        return attachPromoFee;
    }

    public String getAttachPromoFeeStr() {
        return attachPromoFeeStr;
    }

    /**
     * BigDecimal holds quantities such as 0.5 exactly; compare with compareTo, because equals
     * treats 1 and 1.0 as different.
     */
    public BigDecimal getAttachNum() {
        return attachNum;
    }

    /**
     * Any String is accepted; nothing checks the flag against a fixed set of values.
     */
    public String getTemporaryFlag() {
        return temporaryFlag;
    }

    /**
     * Returns the stored list reference; it may be null, and edits to the returned list change
     * this object's state.
     */
    public List<String> getTicketOutletIds() {
        return ticketOutletIds;
    }

    /**
     * A String rather than a Boolean, so its accepted values come from whoever sets it.
     */
    public String getCookMethodFixStrategyFlag() {
        return cookMethodFixStrategyFlag;
    }

    public void setAttachDimension(String attachDimension) {
        this.attachDimension = attachDimension;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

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

    public void setAttachNum(BigDecimal attachNum) {
        this.attachNum = attachNum;
    }

    public void setTemporaryFlag(String temporaryFlag) {
        this.temporaryFlag = temporaryFlag;
    }

    public void setTicketOutletIds(List<String> ticketOutletIds) {
        this.ticketOutletIds = ticketOutletIds;
    }

    public void setCookMethodFixStrategyFlag(String cookMethodFixStrategyFlag) {
        this.cookMethodFixStrategyFlag = cookMethodFixStrategyFlag;
    }

    /**
     * attachNum prints via BigDecimal.toString, which can use exponent notation such as 1E+1 for
     * some scales.
     */
    public String toString() {
        return "OrderItemAttachDTO(super=" + super.toString() + ", attachDimension=" + this.getAttachDimension() + ", attachType=" + this.getAttachType() + ", attachId=" + this.getAttachId() + ", attachName=" + this.getAttachName() + ", attachTotalFee=" + this.getAttachTotalFee() + ", attachTotalFeeStr=" + this.getAttachTotalFeeStr() + ", attachPromoFee=" + this.getAttachPromoFee() + ", attachPromoFeeStr=" + this.getAttachPromoFeeStr() + ", attachNum=" + this.getAttachNum() + ", temporaryFlag=" + this.getTemporaryFlag() + ", ticketOutletIds=" + this.getTicketOutletIds() + ", cookMethodFixStrategyFlag=" + this.getCookMethodFixStrategyFlag() + ")";
    }
}
