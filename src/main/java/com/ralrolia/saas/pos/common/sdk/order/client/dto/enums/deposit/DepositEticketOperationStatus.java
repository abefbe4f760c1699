/*
 * Lists the states of an operation record for binding or unbinding a deposit, and maps stored code
 * strings back to constants. getByCode scans values() in order and returns null for blank or
 * unknown codes. getDescByCode builds on it and returns a readable unknown-state text instead of
 * null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订金绑定解绑操作单状态
 */
public enum DepositEticketOperationStatus {
    INIT("INIT","初始化"),
    CHECKOUT_ING("CHECKOUT_ING","结账中"),
    CHECKOUT("CHECKOUT","已结账"),
    CHECKOUT_FAIL("CHECKOUT_FAIL","结账失败"),
    REVERSE_ING("REVERSE_ING","反结中"),
    REVERSE("REVERSE","已反结"),
    REVERSE_FAIL("REVERSE_FAIL","反结失败"),
    ;
    private String code;
    private String desc;

    private DepositEticketOperationStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static DepositEticketOperationStatus getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (DepositEticketOperationStatus v : values()) {
            // The match is exact and case-sensitive, so "CHECKOUT" resolves but "checkout" returns
            // null.
            if (v.code.equals(code)){
                return v;
            }
        }
        return null;
    }

    public static String getDescByCode(String code){
        DepositEticketOperationStatus stateEnum = getByCode(code);
        if (stateEnum == null){
            // An unmatched code is echoed after the prefix, so "DONE" gives "未知状态:DONE". A null
            // code passes the blank check to this branch and gives "未知状态:null", because string
            // concatenation renders null as "null".
            return "未知状态:"+code;
        }
        return stateEnum.getDesc();
    }
}
