/*
 * Describes one payment applied to an order: channel, payment mode and type, auth code, paid and
 * face amounts, terminal details and a free-form string map. It is a plain holder with no checks,
 * and SubmitOrderRequest carries a list of these.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import java.util.Map;

public class OrderPaymentDetailRequest {
    /**
     * 记录支付渠道业务bizType
     */
    private String channelCode;
    /**
     * 支付方式（钱柜内部的payMode）
     */
    private String payMode;
    /**
     * 业务支付方式
     */
    private String payType;

    /**
     * 支付凭证
     */
    private String authCode;

    /**
     * 支付金额
     */
    private Long amount;

    /**
     * 实际面额
     */
    private Long faceAmount;

    /**
     * mac地址
     */
    private String macAddress;
    /**
     * 终端参数
     */
    private String terminalParams;
    
    /**
     * 扩展字段
     */
    private Map<String,String> extInfo;

	public Map<String, String> getExtInfo() {
		return extInfo;
	}

	/**
	 * Stores the given map reference itself, so later changes the caller makes to that map show up
	 * here. Null is accepted.
	 */
	public void setExtInfo(Map<String, String> extInfo) {
		this.extInfo = extInfo;
	}

	public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public Long getAmount() {
        return amount;
    }

    /**
     * The amount is a boxed Long and may be null, so unboxing it into a long without a check
     * throws NullPointerException.
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getFaceAmount() {
		return faceAmount;
	}

	/**
	 * Stored separately from amount and never checked against it.
	 */
	public void setFaceAmount(Long faceAmount) {
		this.faceAmount = faceAmount;
	}

	public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTerminalParams() {
		return terminalParams;
	}

	public void setTerminalParams(String terminalParams) {
		this.terminalParams = terminalParams;
	}

	@Override
    public String toString() {
        // Lists every field except extInfo, and prints null values as the text null.
        return "OrderPaymentDetailRequest{" +
                "channelCode='" + channelCode + '\'' +
                ", payMode='" + payMode + '\'' +
                ", payType='" + payType + '\'' +
                ", authCode='" + authCode + '\'' +
                ", amount=" + amount +
                ", faceAmount=" + faceAmount +
                ", macAddress='" + macAddress + '\'' +
                ", terminalParams='" + terminalParams + '\'' +
                '}';
    }
}
