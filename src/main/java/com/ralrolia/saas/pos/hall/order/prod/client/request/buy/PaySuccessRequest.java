/*
 * Carries what is known after an order's payment succeeds: the pay modes used, several amounts in
 * fen, print and voice broadcast options, the checkout channel, the ticket exit ids, and optional
 * order-modification payloads for dinner and fast-food orders. It extends
 * ModifyOrderFilterRequest, so it also carries that type's filter fields. The getters and setters
 * are written by hand and only assign or return the field, with no validation. Lists are kept by
 * reference rather than copied, and every object field accepts null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintOptionDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.DinnerModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyOrderFilterRequest;

import java.util.List;

public class PaySuccessRequest extends ModifyOrderFilterRequest {

    private PrintOptionDTO printOptions;

    private String orderId;

    /**
     * 支付方式
     */
    private List<String> payMode;

    /**
     * 实际支付金额，分
     */
    private Long actualPayAmount;
    /**
     * The received, fee and mantissa amounts are boxed Long like actualPayAmount, so an unset
     * amount reads as null rather than zero and callers must handle both.
     */
    private Long actualReceive;
    private Long actualFee;
    private Long mantissaAmount;

    private String verifyFlag;
    /**
     * Being a primitive boolean, this defaults to false when never set, unlike the object fields,
     * which default to null.
     */
    private boolean needVoiceBroadCast;

    /**
     * 结算渠道
     */
    private String checkOutSource;

    /**
     * The dinner payload and the fast-food payload use different types. ModifyOrderRequest is not
     * imported, so it resolves to a class in this same package.
     */
    private DinnerModifyOrderRequest dinnerModifyOrderRequest;
    private ModifyOrderRequest fastFoodModifyOrderRequest;
    private List<String> ticketExitIds;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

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

    public Long getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(Long actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public Long getMantissaAmount() {
        return mantissaAmount;
    }

    public void setMantissaAmount(Long mantissaAmount) {
        this.mantissaAmount = mantissaAmount;
    }

    public DinnerModifyOrderRequest getDinnerModifyOrderRequest() {
        return dinnerModifyOrderRequest;
    }

    public void setDinnerModifyOrderRequest(DinnerModifyOrderRequest dinnerModifyOrderRequest) {
        this.dinnerModifyOrderRequest = dinnerModifyOrderRequest;
    }

    public ModifyOrderRequest getFastFoodModifyOrderRequest() {
        return fastFoodModifyOrderRequest;
    }

    public void setFastFoodModifyOrderRequest(ModifyOrderRequest fastFoodModifyOrderRequest) {
        this.fastFoodModifyOrderRequest = fastFoodModifyOrderRequest;
    }

    public PrintOptionDTO getPrintOptions() {
        return printOptions;
    }

    public void setPrintOptions(PrintOptionDTO printOptions) {
        this.printOptions = printOptions;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }
}
