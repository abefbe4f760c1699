/*
 * Maps core operations (login, cart, settlement, order queries) to their request paths through
 * getCode, with a short description through getDesc. No lookup from a path back to a constant is
 * defined, so matching a path means iterating values().
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum CoreInterfaceEnum {

    login("/base/basic/sso/login", "登录"),
    loginByToken("/base/basic/sso/loginByToken", "token免登"),
    loginByMobile("/base/basic/sso/loginByMobile", "通过手机号和员工号登录"),
    addItem("/cart/addItem", "购物车加购"),
    openTable("/cart/openTable", "正餐开台"),
    batchAddItem("/cart/batchAddItem", "购物车批量加购"),
    orderAndSettle("/settle/operate/facade/orderAndSettle", "下单&下单并结账"),
    settlePayAndCheckOut("/settle/pay/facade/settlePayAndCheckOut", "支付并结账"),
    settleAggregateDetail("/settleAccount/facade/settleAggregateDetail", "获取收银台聚合模型"),
    checkOut("/settleAccount/facade/checkOut", "手动结账"),
    queryCart("/cart/queryCart", "查询购物车"),
    getOrderDetails("/orderCenter/getOrderDetails", "获取订单详情"),
    getOrderList("/orderCenter/getOrderList", "获取订单列表"),
    ;

    private final String code;
    private final String desc;

    CoreInterfaceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the request path, not a numeric code; every path begins with a slash.
     */
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
