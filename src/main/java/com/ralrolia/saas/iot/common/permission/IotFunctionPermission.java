/*
 * Enumerates function-level permission points; each one reports its constant name as code, its
 * label as description, and FUNCTION as type.
 */
package com.ralrolia.saas.iot.common.permission;

public enum IotFunctionPermission implements IotPermission {

    /**
     * 功能权限
     */
    FUNCTION_DEVICE_UNBIND("设备解绑"),
    FUNCTION_ADD_WHITE_SHOP("添加门店白名单"),
    FUNCTION_DEVICE_OPS_ALL("设备运维"),


    ;

    private String desc;

    @Override
    public String getCode() {
        // The code equals the constant name, so renaming a constant changes the code callers see.
        return this.name();
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getType() {
        return IotPermissionType.FUNCTION.name();
    }

    IotFunctionPermission(String desc) {
        this.desc = desc;
    }
}
