package com.ralrolia.saas.iot.common.permission;

/**
 * Implemented by enums whose code is the constant name and whose type is an IotPermissionType
 * name.
 */
public interface IotPermission {

    /**
     * 权限点code
     *
     * @return
     */
    String getCode();

    /**
     * 权限点描述
     *
     * @return
     */
    String getDesc();

    /**
     * 权限点类型
     *
     * @return
     */
    String getType();

}
