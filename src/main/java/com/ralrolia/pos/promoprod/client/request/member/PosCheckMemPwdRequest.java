/*
 * Holds a POS request to verify a member's password, naming the member by customer id or
 * stored-value card number in queryIdentity and picking card or payment password in queryPosType;
 * plain accessors expose every field.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

/**
 * Accessors are hand-written instead of generated by Lombok, so this class declares no equals,
 * hashCode or toString of its own.
 */
public class PosCheckMemPwdRequest extends BasePromoRequest {
    /**
     * 会员id
      */
    private String customerId;
    /**
     * 支付密码
     */
    private String payPwd;

    /**
     * 是否已经加密过支付密码
     */
    private Boolean hasEncrypted = false;

    /**
     * 表示查询支付密码时根据什么类型来查询，
     *  CUSTOMER_ID 会员id
     *  PAY_CARD_NUM 储值卡卡号
      */
    private String queryIdentity;

    /**
     * 指定会用什么核身方式查询
     *  1- 卡密码
     *  2- 支付密码
      */
    private String queryPosType;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public Boolean getHasEncrypted() {
        return hasEncrypted;
    }

    /**
     * Passing null overrides the false default, so readers of getHasEncrypted must allow for null.
     */
    public void setHasEncrypted(Boolean hasEncrypted) {
        this.hasEncrypted = hasEncrypted;
    }

    public String getQueryIdentity() {
        return queryIdentity;
    }

    public void setQueryIdentity(String queryIdentity) {
        this.queryIdentity = queryIdentity;
    }

    public String getQueryPosType() {
        return queryPosType;
    }

    public void setQueryPosType(String queryPosType) {
        this.queryPosType = queryPosType;
    }
}
