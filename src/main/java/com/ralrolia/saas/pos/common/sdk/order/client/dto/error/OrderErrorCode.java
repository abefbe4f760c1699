/*
 * Order error codes, each pairing a code string identical to its constant name with a Chinese
 * message, exposed through ErrorCode so callers can read any of them the same way.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

/**
 * @classDesc: 错误码
 */
public enum  OrderErrorCode implements ErrorCode {
    PDT_BIZ_IDEMPOTENT("PDT_BIZ_IDEMPOTENT", "资产操作已反核销"),
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数"),
    REQUEST_CAN_NOT_NULL("REQUEST_CAN_NOT_NULL", "请求参数不能为空"),
    SHOP_ID_CAN_NOT_NULL("SHOP_ID_CAN_NOT_NULL", "门店ID不能为空"),
    ORDER_ID_CAN_NOT_NULL("ORDER_ID_CAN_NOT_NULL", "订单ID不能为空"),
    /**
     * The message says no matching in-domain order number was found, not that the number was
     * empty.
     */
    ORDER_NO_CAN_NOT_NULL("ORDER_NO_CAN_NOT_NULL", "没有匹配的域内订单NO"),
    SOURCE_CAN_NOT_NULL("SOURCE_CAN_NOT_NULL", "来源不能为空"),
    ORDER_NOT_EXISTS("ORDER_NOT_EXISTS", "订单不存在"),
    ORDER_ITEM_NOT_EXISTS("ORDER_ITEM_NOT_EXISTS", "订单商品不存在"),

    ORDER_BATCH_CAN_NOT_NULL("ORDER_BATCH_CAN_NOT_NULL", "订单批次信息不能为空"),

    REFUND_ATTACH_FEE_CAN_NOT_NULL("REFUND_ATTACH_FEE_CAN_NOT_NULL", "退货附加费不能为空"),

    REFUND_ATTACH_FEE_ID_CAN_NOT_NULL("REFUND_ATTACH_FEE_ID_CAN_NOT_NULL", "退货附加费ID不能为空"),

    REFUND_DETAIL_CAN_NOT_EMPTY("REFUND_DETAIL_CAN_NOT_EMPTY", "退款资金明细不能为空"),

    REFUND_ITEM_CAN_NOT_EMPTY("REFUND_ITEM_CAN_NOT_EMPTY", "退货商品不能为空"),

    /**
     * These three codes share one precondition, that the order is checked out, and differ by
     * operation: item or order refund, reverse checkout, and full-order refund.
     */
    ORDER_NOT_CHECK_OUT_CAN_NOT_REFUND("ORDER_NOT_CHECK_OUT_CAN_NOT_REFUND", "订单状态不是已结账，不能发起退单/退菜"),

    ORDER_NOT_CHECK_OUT_CAN_NOT_REVERSE("ORDER_NOT_CHECK_OUT_CAN_NOT_REVERSE", "订单状态不是已结账，不能发起反结账"),

    ORDER_NOT_CHECK_OUT_CAN_NOT_FULL_REFUND("ORDER_NOT_CHECK_OUT_CAN_NOT_FULL_REFUND", "订单状态不是已结账，不能发起退单"),

    CLOUD_ORDER_NOT_EXISTS("CLOUD_ORDER_NOT_EXISTS", "云端订单不存在"),

    /**
     * The lone semicolon ends the constant list, so new constants go above it, each followed by a
     * comma.
     */
    ;

    private String code;
    private String msg;

    private OrderErrorCode(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
