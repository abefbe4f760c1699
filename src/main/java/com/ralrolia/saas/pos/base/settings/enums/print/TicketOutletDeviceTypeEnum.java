/*
 * Device types a ticket outlet can belong to, a POS or a handheld device, with lookup by string
 * code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import java.util.Objects;

/**
 * @Description: 设备类型
 */
public enum TicketOutletDeviceTypeEnum {

    POS("POS", "POS"),

    HANDSET_DEVICE("HANDSET_DEVICE", "手持设备"),

    ;

    TicketOutletDeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Objects.equals tolerates null on either side. Because no constant has a null code,
     * getByCode(null) returns null, and so does any unknown code such as "PAD".
     */
    public static TicketOutletDeviceTypeEnum getByCode(String code) {
        final TicketOutletDeviceTypeEnum[] enums = TicketOutletDeviceTypeEnum.values();
        for (TicketOutletDeviceTypeEnum e : enums) {
            if(Objects.equals(e.code, code)) {
                return e;
            }
        }

        return null;
    }
}
