/*
 * Selects whether multi-device ordering is controlled per device or per account. The two constants
 * carry final string codes read through BaseEnum's code() and desc().
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum MultiDeviceOrderingControlTypeEnum implements BaseEnum<String> {
    ORDERING_BY_DEVICE("ORDERING_BY_DEVICE", "按设备纬度下单"),
    ORDERING_BY_ACCOUNT("ORDERING_BY_ACCOUNT", "按账号纬度下单")
    ;

    private final String code;
    private final String desc;

    MultiDeviceOrderingControlTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Linear scan of the two constants: "ORDERING_BY_ACCOUNT" returns ORDERING_BY_ACCOUNT, while a
     * null or mistyped code returns null.
     */
    public static MultiDeviceOrderingControlTypeEnum getByCode(String code) {
        for (MultiDeviceOrderingControlTypeEnum value : MultiDeviceOrderingControlTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
