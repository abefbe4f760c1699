package com.ralrolia.saas.pos.common.client;

import java.util.Date;

/**
 * Switch lookups. New business switches go through getBizSwitchConfig, not the deprecated
 * getSwitch.
 */
public interface PosSwitchClient {

    @Deprecated
    <T> T getSwitch(String name);

    /**
     * use for new biz switch
     */
    String getBizSwitchConfig(String name);

    /**
     * 开通离线异步，云端时间默认请走这个方法，此方法有本地兜底
     */
    Date getCloudDate();
}
