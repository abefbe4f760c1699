/*
 * General error codes; each code is the constant's name and each message is fixed per constant.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotCommonErrorCode implements IotErrorCode {

    SUCCESS("处理成功"),
    IDEMPOTENT("幂等"),
    SYSTEM_ERROR("系统错误，请稍后重试"),
    ILLEGAL_PARAMETERS("非法请求参数"),

    /**
     * Same code string as the constant of this name in IotDeviceErrorCode.
     */
    COMMON_DISPLAY_ERROR("通用展示报错"),

    ;


    private String msg;

    IotCommonErrorCode(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return this.name();
    }

    @Override
    public String getMsg() {
        return this.msg;
    }
}
