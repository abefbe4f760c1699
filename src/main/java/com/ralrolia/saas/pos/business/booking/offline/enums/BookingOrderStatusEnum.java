/*
 * Enumerates booking order states, each with a string code and a Chinese label, and maps a code
 * back to its constant by linear search.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

/**
 * 预订单状态
 */
public enum BookingOrderStatusEnum {
	
    /**
     * 未到店
     */
    NOT_ARRIVED("NOT_ARRIVED", "未到店"),

    /**
     * 已到店
     */
    ARRIVED("ARRIVED", "已到店"),

    /**
     * 已取消
     */
    CANCELED("CANCELED", "已取消"),

    /**
     * 已逾期
     */
    OVERDUE("OVERDUE", "已逾期"),

    ;
    private final String code;
    private final String desc;

    BookingOrderStatusEnum(String code, String desc) {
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
     * Compares each constant's code with equals on the constant side, so matching is
     * case-sensitive and a null code causes no exception; "ARRIVED" yields ARRIVED, while
     * "arrived", null or an unknown code returns null, which callers must check.
     */
    public static BookingOrderStatusEnum getByCode(String code) {
        for (BookingOrderStatusEnum status : BookingOrderStatusEnum.values()) {
            if (status.getCode().equals(code)) {
                return status;
            }
        }
        return null;
    }
    

}
