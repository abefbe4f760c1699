/*
 * Groups the data of one payment used for a deposit e-ticket: the amounts, the pay method choice
 * and mode, an external pay method, and details of the paying terminal. It holds plain state only.
 * Unlike the other deposit request classes here, it extends no base request type.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.math.BigDecimal;

public class DepositEticketPayInfoDetailRequestDTO {
    private Long amount;

    /**
     * No rule in this class ties faceAmount, amount and changeAmount together, so keeping them
     * consistent is up to whoever fills them in.
     */
    private Long faceAmount;

    /**
     * 当前单笔支付找零
     */
    private Long changeAmount;

    /**
     * A primitive boolean, so it defaults to false when never set. Because its accessors are
     * isCustomPayMethod() and setCustomPayMethod(), JavaBeans introspection names the property
     * customPayMethod, not isCustomPayMethod, which matters for any bean-based mapping or
     * serialization.
     */
    private boolean isCustomPayMethod;

    /**
     * BigDecimal keeps the value as an exact decimal, so a figure such as 12.5 is stored without
     * binary rounding. It is null until set.
     */
    private BigDecimal activityAmountPercentage;

    private String customPayType;

    private String authCode;

    /**
     * PayMethodModeEnum 模式
     */
    private String payMode;

    /**
     * 外部支付方式
     */
    private Long outPayMethodCode;

    private String outPayMethodName;

    private String macAddress;

    /**
     * Kept as an opaque String that this class neither parses nor validates.
     */
    private String terminalParams;

    private String nfcCodeType;

    public Long getAmount ()
    {
        return amount;
    }

    public void setAmount (Long amount)
    {
        this.amount = amount;
    }

    public Long getFaceAmount ()
    {
        return faceAmount;
    }

    public void setFaceAmount (Long faceAmount)
    {
        this.faceAmount = faceAmount;
    }

    public Long getChangeAmount ()
    {
        return changeAmount;
    }

    public void setChangeAmount (Long changeAmount)
    {
        this.changeAmount = changeAmount;
    }

    public boolean isCustomPayMethod ()
    {
        return isCustomPayMethod;
    }

    public void setCustomPayMethod (boolean customPayMethod)
    {
        isCustomPayMethod = customPayMethod;
    }

    public BigDecimal getActivityAmountPercentage ()
    {
        return activityAmountPercentage;
    }

    public void setActivityAmountPercentage (BigDecimal activityAmountPercentage)
    {
        this.activityAmountPercentage = activityAmountPercentage;
    }

    public String getCustomPayType ()
    {
        return customPayType;
    }

    public void setCustomPayType (String customPayType)
    {
        this.customPayType = customPayType;
    }

    public String getAuthCode ()
    {
        return authCode;
    }

    public void setAuthCode (String authCode)
    {
        this.authCode = authCode;
    }

    public String getPayMode ()
    {
        return payMode;
    }

    public void setPayMode (String payMode)
    {
        this.payMode = payMode;
    }

    public Long getOutPayMethodCode ()
    {
        return outPayMethodCode;
    }

    public void setOutPayMethodCode (Long outPayMethodCode)
    {
        this.outPayMethodCode = outPayMethodCode;
    }

    public String getOutPayMethodName ()
    {
        return outPayMethodName;
    }

    public void setOutPayMethodName (String outPayMethodName)
    {
        this.outPayMethodName = outPayMethodName;
    }

    public String getMacAddress ()
    {
        return macAddress;
    }

    public void setMacAddress (String macAddress)
    {
        this.macAddress = macAddress;
    }

    public String getTerminalParams ()
    {
        return terminalParams;
    }

    public void setTerminalParams (String terminalParams)
    {
        this.terminalParams = terminalParams;
    }

    public String getNfcCodeType() {
        return nfcCodeType;
    }

    public void setNfcCodeType(String nfcCodeType) {
        this.nfcCodeType = nfcCodeType;
    }
}
