/*
 * Request for adding a temporary cooking method: its name, how its price is set (type, markup
 * amount and amount mode) and the ticket outlet it prints to, given by flag, id and name. Every
 * accessor reads or writes one field directly, with no validation or defaults, so every field
 * starts as null.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 添加临时做法请求
 **/
public class TempCookingMethodSaveRequest extends BaseRequest {
    /**
     * 做法名称
     */
    private String name;

    /**
     * 价格类型
     */
    private String priceType;

    /**
     * 加价金额(价格类型为加价时传值)
     */
    private Long addPrice;

    /**
     * 金额模式
     */
    private String priceMode;

    /**
     * 出单档口标识
     */
    private String ticketOutletFlag;

    /**
     * 出单档口ID
     */
    private String ticketOutletId;

    /**
     * 出单档口名称
     */
    private String ticketOutletName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Boxed, so it is null whenever the caller did not pass it, as for price types other than a
     * markup; unboxing it without a null check throws NullPointerException.
     */
    public Long getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getTicketOutletFlag() {
        return ticketOutletFlag;
    }

    public void setTicketOutletFlag(String ticketOutletFlag) {
        this.ticketOutletFlag = ticketOutletFlag;
    }

    /**
     * The outlet id and name are stored independently; nothing here keeps them consistent with
     * each other or with the flag.
     */
    public String getTicketOutletId() {
        return ticketOutletId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String getTicketOutletName() {
        return ticketOutletName;
    }

    public void setTicketOutletName(String ticketOutletName) {
        this.ticketOutletName = ticketOutletName;
    }
}
