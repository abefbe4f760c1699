/*
 * Carries the inputs for paying a cart: print options, the various amounts, payment modes,
 * fast-pay flag, scene code, voice-broadcast choice, checkout source and ticket ids. Every field
 * is set and read through a plain getter and setter that stores or returns the value as given. The
 * amounts are Long wrappers and can be null. needVoiceBroadCast is a primitive boolean, so it is
 * false until it is set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintOptionDTO;

import java.util.List;

public class OrderPayRequest extends CartBaseRequest {

    /**
     * 打印配置信息
     */
    private PrintOptionDTO printOptions;

    /**
     * 抹零金额
     */
    private Long mantissaFee;

    /**
     * 购物篮id
     */
    private String cartId;

    /**
     * 废品找零金额
     */
    private Long scrapChangeAmount;

    /**
     * 积分金额
     */
    private Long pointPayAmount;

    /**
     * 用户实际需要支付的现金
     */
    private Long actualPayAmount;

    /**
     * 实收金额
     */
    private Long actualReceive;

    /**
     * 实际费用
     */
    private Long actualFee;

    /**
     * 支付方式列表
     */
    private List<String> payMode;

    /**
     * 快速结算
     */
    private String fastPayFlag;

    /**
     * 场景码
     */
    private String sceneCode;

    /**
     * 语音播报
     */
    private boolean needVoiceBroadCast;

    /**
     * 结账发起来源
     */
    private String checkOutSource;

    /**
     * 票卡id
     */
    private List<String> ticketExitIds;

    /**
     * Returns the wrapper as stored. Unboxing a null to long throws NullPointerException, so
     * callers must handle an unset amount.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * Like the other amount fields, this Long has no default. An unset value is null, not 0.
     */
    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public Long getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(Long pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    /**
     * Nothing here checks how this amount relates to actualReceive or actualFee. Any such rule
     * belongs to the code that reads the request.
     */
    public Long getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(Long actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    /**
     * Returns the list reference itself, so changes made by the caller show up in this request.
     */
    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public String getFastPayFlag() {
        return fastPayFlag;
    }

    public void setFastPayFlag(String fastPayFlag) {
        this.fastPayFlag = fastPayFlag;
    }

    /**
     * Overrides the base accessor to read this class's own private field. A call through a
     * CartBaseRequest reference therefore returns this value.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Writes only this class's field, so the value is stored here and not in any field the base
     * class may hold.
     */
    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * A primitive: it cannot be null and is false unless it has been set.
     */
    public boolean isNeedVoiceBroadCast() {
        return needVoiceBroadCast;
    }

    public void setNeedVoiceBroadCast(boolean needVoiceBroadCast) {
        this.needVoiceBroadCast = needVoiceBroadCast;
    }

    public String getCheckOutSource() {
        return checkOutSource;
    }

    public void setCheckOutSource(String checkOutSource) {
        this.checkOutSource = checkOutSource;
    }

    /**
     * Returns the stored PrintOptionDTO, which is null until setPrintOptions is called.
     */
    public PrintOptionDTO getPrintOptions() {
        return printOptions;
    }

    public void setPrintOptions(PrintOptionDTO printOptions) {
        this.printOptions = printOptions;
    }

    /**
     * Returns the list as stored. Null and empty are different states here.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * Null until set, like every other Long amount in this class.
     */
    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    /**
     * Stored and returned unchanged. No arithmetic is done on it in this class.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }
}
