/*
 * Lists the fields an order list can be searched by, each with a request code, a label and a sort
 * value. Incoming code strings are converted singly or as a list. toOrderListSearchRangeEnum
 * throws on an unknown code, while getByCode returns null. isFeeSearchRangeEnum picks out the
 * three amount-based fields so callers can treat them apart from text fields.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum OrderListSearchRangeEnum {

    ORDER_NO("order_no","订单号",-8),
    SERIAL_NO("serial_no","流水号",-3),
    AFTER_DISCOUNT_FEE("after_discount_fee","订单应收金额",-4),
    MEMBER_PHONE("member_phone","手机号",-7),
    TABLE_NAME("table_name","桌台号",-1),
    NO_CARD_NAME("no_card","号牌",-2),
    OUT_SERIAL_NO("third_part_serial_no","三方流水号",-9),
    REFUND_FEE("refund_fee","订单退款金额",-6),
    ACTUAL_FEE("actual_fee","实付金额",-5),
    OUT_TRADE_NO("out_trade_no", "支付三方交易单号", -8);

    private String code;

    private String desc;

    /**
     * Negative ordering value kept per constant. Nothing in this enum reads it except getSort.
     */
    private int sort;

    OrderListSearchRangeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns true only for the codes of AFTER_DISCOUNT_FEE, REFUND_FEE and ACTUAL_FEE. For
     * example, "refund_fee" gives true, "order_no" gives false, and an empty code gives false
     * before any comparison.
     */
    public static boolean isFeeSearchRangeEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return false;
        }
        for (OrderListSearchRangeEnum value : OrderListSearchRangeEnum.values()) {
            if (StringUtil.equals(AFTER_DISCOUNT_FEE.code, code) ||
                    StringUtil.equals(REFUND_FEE.code, code) ||
                    StringUtil.equals(ACTUAL_FEE.code, code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Strict conversion. An empty code returns null, but a non-empty code matching no constant
     * raises CommonBizException with ILLEGAL_PARAMETERS. For example, "serial_no" gives SERIAL_NO,
     * while "foo" throws.
     */
    public static OrderListSearchRangeEnum toOrderListSearchRangeEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderListSearchRangeEnum value : OrderListSearchRangeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS,"to OrderListSearchRangeEnum fails");
    }

    /**
     * Lenient counterpart of toOrderListSearchRangeEnum: blank or unknown codes yield null instead
     * of an exception.
     */
    public static OrderListSearchRangeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderListSearchRangeEnum thisEnum : OrderListSearchRangeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

    /**
     * An empty input list gives a new empty list rather than null. Each code goes through the
     * strict converter, so one unknown code aborts the whole conversion with an exception. A code
     * that StringUtil.isEmpty accepts adds a null element.
     */
    public static List<OrderListSearchRangeEnum> toListOrderSearchRangeEnum(List<String> codes){
        List<OrderListSearchRangeEnum> list =new ArrayList<>();
        if (CollectionUtil.isEmpty(codes)){
            return list;
        }

        for (String code:codes){
            list.add(OrderListSearchRangeEnum.toOrderListSearchRangeEnum(code));
        }
        return list;
    }
}
