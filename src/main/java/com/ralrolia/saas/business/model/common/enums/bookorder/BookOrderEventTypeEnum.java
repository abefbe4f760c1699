/*
 * Kinds of booking order events: create, update, cancel, confirmed arrival, overdue, deposit
 * change, deposit-triggered automatic cancel and sync. Only code() and desc() are offered, so
 * resolving a stored code needs valueOf, which throws on an unknown name, or a scan of values().
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookOrderEventTypeEnum implements BaseEnum<String> {
    CREATE("CREATE", "创建预订单"),
    UPDATE("UPDATE", "修改预订单"),
    CANCEL("CANCEL", "取消预订单"),
    CONFIRM_ARRIVAL("CONFIRM_ARRIVAL", "预订单确认到店"),
    OVERDUE("OVERDUE", "预订单逾期"),
    DEPOSIT_CHANGED("DEPOSIT_CHANGED", "预订金变更"),
    DEPOSIT_CHANGED_AUTO_CANCEL("DEPOSIT_CHANGED_AUTO_CANCEL", "预订金变更导致预订单自动取消"),
    SYN("SYN", "预订单同步"),
    ;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    private final String code;
    private final String desc;

    BookOrderEventTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
