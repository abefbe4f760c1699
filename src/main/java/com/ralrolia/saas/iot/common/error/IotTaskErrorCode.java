/*
 * Task error codes whose code string comes from the constructor argument, not from the constant
 * name as in the other error enums.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotTaskErrorCode implements IotErrorCode {
    MASTER_SLAVE_SWITCH_TIMEOUT("I503", "切换超时，请确认新主收钱网络后重试");
    private String code;
    private String msg;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    IotTaskErrorCode(String code, String msg){
        this.code = code;
        this.msg = msg;
    }
}
