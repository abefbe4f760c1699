/*
 * Enumerates page-level permission points behind the IotPermission contract. Each constant carries
 * a display label and reports its own name as code and PAGE as type, so callers can treat page and
 * function permissions alike.
 */
package com.ralrolia.saas.iot.common.permission;

public enum IotPagePermission implements IotPermission {

    /**
     * 页面权限
     */
    PAGE_DEVICE_METE_DATA("设备管理元数据页面"),
    PAGE_DEVICE_TYPE_MANAGER("设备分类管理"),
    PAGE_DEVICE_MANAGER("门店设备管理"),
    PAGE_DEVICE_BIND_RECORD("绑定记录管理"),
    PAGE_APP_METE_DATA("应用元数据管理"),
    PAGE_APP_PUBLISH_MANAGER("发布任务管理"),
    PAGE_APP_PUBLISH_RECORD("发布记录管理"),
    PAGE_DEVICEMNG_HOME("设备运维首页"),
    PAGE_DEVICEMNG_COMMAND("远程指令"),
    PAGE_DEVICEMNG_DATA_CORRECT("数据订正"),
    PAGE_ONPOS_MASTER_SLAVE_SWITCH("ONPOS主从切换"),
    PAGE_APP_CONFIG_CENTER("配置中心"),
    ;

    private String desc;

    @Override
    public String getCode() {
        // Renaming a constant changes its code; for example PAGE_APP_CONFIG_CENTER yields the code
        // "PAGE_APP_CONFIG_CENTER".
        return this.name();
    }

    @Override
    public String getType() {
        return IotPermissionType.PAGE.name();
    }

    IotPagePermission(String desc) {
        this.desc = desc;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
