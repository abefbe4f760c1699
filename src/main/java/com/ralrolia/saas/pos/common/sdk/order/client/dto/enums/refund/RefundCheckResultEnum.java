/*
 * Lists the outcomes of checking whether an order may be refunded, partly refunded or
 * reverse-settled. ACCEPT means the operation is allowed, and every other constant is a refusal.
 * Each refusal carries a Chinese message giving the reason, such as order status, source, order
 * type, business-date limits, permission, reservation timing or reverse-settle settings. getByCode
 * resolves a stored result code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum RefundCheckResultEnum {
    /**
     * The single allowed outcome. A caller can treat any constant other than ACCEPT as a refusal.
     */
    ACCEPT("ACCEPT", "允许操作"),
    DENIED_REFUND_ORDER_STATUS_UN_CHECK_OUT("DENIED_REFUND_ORDER_STATUS_UN_CHECK_OUT", "未结账订单不支持退货"),
    DENIED_REFUND_ORDER_SOURCE_UN_SUPPORT("DENIED_REFUND_ORDER_SOURCE_UN_SUPPORT", "非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持退单/退菜"),
    DENIED_REFUND_ORDER_SOURCE_OPEN_PLATFORM("DENIED_REFUND_ORDER_SOURCE_OPEN_PLATFORM", "开放平台来源订单不支持部分退菜"),
    DENIED_REFUND_ORDER_TYPE_NOT_FOR_HERE("DENIED_REFUND_ORDER_TYPE_NOT_FOR_HERE", "非堂食订单不支持退货"),
    DENIED_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_REFUND_BUSINESS_DATE_UN_SUPPORT", "超过30营业日的订单不支持退货"),
    DENIED_REFUND_NO_PERMISSION("DENIED_REFUND_NO_PERMISSION", "没有退货权限"),
    DENIED_REVERSE_ORDER_STATUS_UN_CHECK_OUT("DENIED_REVERSE_ORDER_STATUS_UN_CHECK_OUT", "未结账订单不支持反结账"),
    DENIED_REVERSE_ORDER_SOURCE_UN_SUPPORT("DENIED_REVERSE_ORDER_SOURCE_UN_SUPPORT", "非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持反结账"),
    DENIED_REVERSE_BUSINESS_DATE_UN_SUPPORT("DENIED_REVERSE_BUSINESS_DATE_UN_SUPPORT", "非当前营业日的订单不支持反结账"),
    DENIED_FULL_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_FULL_REFUND_BUSINESS_DATE_UN_SUPPORT","结账后超过一个营业日的订单不允许退单/退菜"),
    DENIED_REVERSE_REFUNDED("DENIED_REVERSE_REFUNDED","退过货的订单不支持反结账"),
    DENIED_REVERSE_NO_PERMISSION("DENIED_REVERSE_NO_PERMISSION", "没有反结账权限"),
    DENIED_REVERSE_RESERVATION_NOT_FULFILL_UN_SUPPORT("DENIED_REVERSE_RESERVATION_NOT_FULFILL_UN_SUPPORT", "预约取餐时间未到，暂不可进行反结账"),
    DENIED_PART_REFUND_RESERVATION_NOT_FULFILL_UN_SUPPORT("DENIED_PART_REFUND_RESERVATION_NOT_FULFILL_UN_SUPPORT", "预约取餐时间未到，暂不可进行部分退菜"),
    DENIED_PART_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_PART_REFUND_BUSINESS_DATE_UN_SUPPORT","结账后超过一个营业日的订单不允许部分退菜"),
    DENIED_REVERSE_ORDER_SOURCE_OPEN_PLATFORM("DENIED_REVERSE_ORDER_SOURCE_OPEN_PLATFORM", "开放平台来源订单不支持修改订单"),
    /**
     * This constant and the two after it are refusals too, even though their codes lack the
     * DENIED_ prefix. Do not pick out refusals by that prefix.
     */
    REVERSE_ORDER_SETTING_UN_SUPPORT("REVERSE_ORDER_SETTING_UN_SUPPORT", "存在不支持的反结账限时配置，暂不可进行反结账/退单"),
    REVERSE_ORDER_CROSS_BUSINESS_DATE_UN_SUPPORT("REVERSE_ORDER_CROSS_BUSINESS_DATE_UN_SUPPORT", "跨营业日不允许反结账/退单"),
    /**
     * The description is a format template with one %s. It has to be filled, for example with the
     * allowed time span after checkout, before it is shown, or the raw placeholder will appear.
     */
    REVERSE_ORDER_OVER_LIMIT_SETTLE_TIME_UN_SUPPORT("REVERSE_ORDER_OVER_LIMIT_SETTLE_TIME_UN_SUPPORT", "距离结账时间后%s不可反结账/退单"),
    EXIST_REVERSE_ORDER_CROSS_BUSINESS_DATE_FLAG_UN_SUPPORT("EXIST_REVERSE_ORDER_CROSS_BUSINESS_DATE_FLAG_UN_SUPPORT", "该订单不支持多次跨天反结");



    private String code;

    private String desc;

    RefundCheckResultEnum(String code, String desc) {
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

    /**
     * Every code equals its constant name, so an exact, case-sensitive name string resolves. Blank
     * or unknown input gives null.
     */
    public static RefundCheckResultEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(RefundCheckResultEnum thisEnum: RefundCheckResultEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }

}
