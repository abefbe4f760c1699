/*
 * Supplies service-expiry messages: each constant stores a lambda that places the given date text
 * inside its template, used as getMsgFormat().apply(date). The date is concatenated as given, so
 * null prints as null.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum DeviceAgreementInvalidEnum {
    CURRENT_INVALID(date -> "您所购买的软件服务已于【" + date + "】到期，请您续费后继续使用"),
    MASTER_INVALID(date -> "您所购买的主收银软件服务已于【" + date + "】到期，请您续费后继续使用"),
    CURRENT_NOTIFY(date -> "您所购买的软件服务将于【" + date + "】到期，为了不影响功能正常使用，请您提前进行续费"),
    ;

    private final Function<String, String> msgFormat;

    DeviceAgreementInvalidEnum(Function<String, String> msgFormat) {
        this.msgFormat = msgFormat;
    }

    public Function<String, String> getMsgFormat() {
        return msgFormat;
    }
}
