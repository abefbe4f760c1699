/*
 * Device error codes whose code string is the constant's name.
 */
package com.ralrolia.saas.iot.common.error;

public enum  IotDeviceErrorCode implements IotErrorCode {

    MASTER_SLAVE_ERROR("新主或原主POS设备未绑定子订单，请重新绑定后再切换或找技术支持"),
    MASTER_SLAVE_CONTRACT_ERROR("新主或原主POS设备未绑定合约，请重新绑定后再切换或找技术支持"),

    /**
     * getCode returns the same text as IotCommonErrorCode.COMMON_DISPLAY_ERROR; only the enum type
     * tells them apart.
     */
    COMMON_DISPLAY_ERROR("通用展示报错");

    private String msg;

    @Override
    public String getCode() {
        return this.name();
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    IotDeviceErrorCode(String msg){
        this.msg = msg;
    }
}
