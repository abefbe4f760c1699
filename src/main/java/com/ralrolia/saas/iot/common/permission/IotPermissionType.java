/*
 * Lists the permission kinds, each with a label; the permission enums report their kind by this
 * constant's name.
 */
package com.ralrolia.saas.iot.common.permission;

public enum  IotPermissionType {

    /**
     * 权限点类型
     */
    PAGE("页面权限"),
    FUNCTION("功能权限"),
    DATA("数据权限")
    ;

    private String desc;

    IotPermissionType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
