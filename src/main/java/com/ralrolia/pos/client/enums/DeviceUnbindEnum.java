/*
 * Error codes for device unbinding, usable wherever ErrorCode or IotErrorCode is expected; each
 * code string repeats its constant name and comes with a Chinese message.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

public enum DeviceUnbindEnum implements ErrorCode, IotErrorCode {

    MAC_NOT_BIND("MAC_NOT_BIND", "该mac地址未绑定任何商户"),

    DEVICE_NOT_BIND("DEVICE_NOT_BIND", "该设备未绑定任何商户"),

    DEVICE_BIND_STATUS_ERROR("DEVICE_BIND_STATUS_ERROR", "设备绑定状态不一直"),

    MAC_BIND_OTHER_SHOP("MAC_BIND_OTHER_SHOP", "该mac地址绑定在其它商户"),

    UNBIND_ERROR("UNBIND_ERROR", "解绑失败")
    ;

    private String msg;

    private String code;

    /**
     * Arguments arrive as code then message, the reverse of the field order above.
     */
    DeviceUnbindEnum(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
