/*
 * Enumerates order error codes for the shared ErrorCode interface, exposing each description as
 * the message through getMsg. The codes cover stale order versions, locks held by another scene or
 * mismatched lock keys, and order creation refused because POS has already settled, been paid or
 * logged in a member.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

import com.ralrolia.saas.pos.common.error.ErrorCode;

public enum OrderErrorCode implements ErrorCode {

    ORDER_VERSION_EXPIRED("ORDER_VERSION_EXPIRED","订单版本号已过期"),

    ORDER_LOCKED_BY_OTHER("ORDER_LOCKED_BY_OTHER","订单已被其他场景锁定"),

    LOCK_KEY_DOT_MATCH("LOCK_KEY_DOT_MATCH","LOCK_KEY不匹配"),

    // 创建order code 开始
    POS_HAVE_SETTLED("POS_HAVE_SETTLED","POS已结算"),

    POS_HAVE_PAY("POS_HAVE_PAY","POS已支付"),

    POS_LOGIN_MEMBER("POS_LOGIN_MEMBER","POS已登录会员，请到POS收银台结算"),
    /* 创建order code 结束*/

    ;

    private String code;
    private String desc;

    OrderErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Returns desc, so the Chinese description is what callers see as the error message.
     */
    @Override
    public String getMsg() {
        return this.desc;
    }

}
