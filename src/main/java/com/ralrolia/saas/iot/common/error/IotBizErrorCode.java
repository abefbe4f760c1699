/*
 * Business error codes whose code string is the constant's name, so renaming a constant changes
 * the code that callers receive.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotBizErrorCode implements IotErrorCode {



    DEVICE_NOT_FOUND("未找到设备"),
    DEVICE_CALL_ERROR("调用设备管理出错"),
    NEED_LOGIN("登录失效"),
    NO_PERMISSION("无权操作，请与系统管理员联系")

    ;

    private String msg;

    @Override
    public String getCode() {
        return this.name();
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    IotBizErrorCode(String msg){
        this.msg = msg;
    }




}
