/*
 * Maps the time-column codes used when showing an order list to enum constants, each with a
 * display label. getByCode turns a stored or requested code string back into its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderListDisplayTimeEnum {

    DISPLAY_GMT_MODIFIED("gmt_modified", "更新时间"),
    DISPLAY_OPEN_TIME("open_time", "下单时间"),
    DISPLAY_SETTLE_TIME("settle_time", "结账时间"),
    DISPLAY_CLOSE_TIME("close_time", "完结时间");

    private String code;

    private String desc;

    OrderListDisplayTimeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Matching is exact and case-sensitive. A blank or unknown code returns null rather than
     * failing, so callers must handle null.
     */
    public static OrderListDisplayTimeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderListDisplayTimeEnum thisEnum : OrderListDisplayTimeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }




}
