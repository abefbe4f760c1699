package com.ralrolia.pos.promoprod.client.request.asset;

/**
 * One voucher operation. giftPoint and discountAmount are held as text, not numbers, so consumers
 * must parse them and handle null or non-numeric values; nothing here checks them.
 */
public class OperateVoucher {
    /**
     * 券ID
     */
    private String voucherId;
    private String giftPoint;
    /**
     * channel is free text; no enum restricts it here.
     */
    private String channel;
    private String discountAmount;


    /**
     * voucherId.
     *
     * @return the voucherId
     */
    public String getVoucherId() {
        return voucherId;
    }
    /**
     * Sets the voucherId.
     *
     * @param voucherId
     *         the voucherId
     */
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * giftPoint.
     *
     * @return the giftPoint
     */
    public String getGiftPoint() {
        return giftPoint;
    }
    /**
     * Sets the giftPoint.
     *
     * @param giftPoint
     *         the giftPoint
     */
    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    /**
     * channel.
     *
     * @return the channel
     */
    public String getChannel() {
        return channel;
    }
    /**
     * Sets the channel.
     *
     * @param channel
     *         the channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * discountAmount.
     *
     * @return the discountAmount
     */
    public String getDiscountAmount() {
        return discountAmount;
    }
    /**
     * Sets the discountAmount.
     *
     * @param discountAmount
     *         the discountAmount
     */
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
