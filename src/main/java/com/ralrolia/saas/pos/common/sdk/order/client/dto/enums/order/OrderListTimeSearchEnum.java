/*
 * Lists the order time fields a list can be filtered on. Each has a request code, a label, a
 * date-time pattern string and a column name for ordering. getByCode resolves a requested code to
 * its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderListTimeSearchEnum {

    OPEN_TIME("open_time", "下单时间",  "yyyy-MM-dd HH:mm:ss","open_time"),
    SETTLE_TIME("settle_time", "结账时间","yyyy-MM-dd HH:mm:ss","settle_time"),
    CLOSE_TIME("close_time", "营业日期", "yyyy-MM-dd HH:mm:ss","close_time");

    private String code;

    private String desc;

    /**
     * Every constant uses yyyy-MM-dd HH:mm:ss, a 24-hour pattern down to whole seconds.
     */
    private String format;

    private String orderBy;

    OrderListTimeSearchEnum(String code, String desc,String format,String orderBy) {
        this.code = code;
        this.desc = desc;
        this.format = format;
        this.orderBy = orderBy;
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

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Exact, case-sensitive match on code; blank or unknown codes return null.
     */
    public static OrderListTimeSearchEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderListTimeSearchEnum thisEnum : OrderListTimeSearchEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }


}
