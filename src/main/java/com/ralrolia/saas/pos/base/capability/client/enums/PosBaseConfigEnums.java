/*
 * Lists the POS base config entries, pairing each string code with the class its value has and a
 * description. The client's query and update methods take a constant to select which entry to read
 * or write.
 */
package com.ralrolia.saas.pos.base.capability.client.enums;

import com.ralrolia.saas.pos.base.capability.client.dto.MainPosDTO;
import com.ralrolia.saas.pos.base.capability.client.model.sub.SyncDownRateModel;
import com.ralrolia.saas.pos.base.common.dto.ServerConfigDTO;
import com.ralrolia.saas.pos.base.common.model.DeviceDateClockModel;

public enum  PosBaseConfigEnums {

    /**
     * ls配置
     */
    LS_SERVER_CFG("LS_SERVER_CFG", ServerConfigDTO.class,"ls配置"),

    SYNC_DOWN_MODULE_RATE("SYNC_DOWN_MODULE_RATE",SyncDownRateModel.class,"同步下行频率及模块"),

    /**
     * Uses the same value class as SYNC_DOWN_MODULE_RATE but a different code, so the two are
     * stored as separate entries.
     */
    SYNC_DOWN_PROCESS_STATUS("SYNC_DOWN_PROCESS_STATUS",SyncDownRateModel.class,"同步下行流程状态"),

    POS_SWITCH_CONFIG("POS_SWITCH_CONFIG", String.class,"KPOS的switch本地容灾配置"),

    /**
     * Has the same description and value type as POS_SWITCH_CONFIG; only the code tells the two
     * apart.
     */
    POS_BIZCONFIG_SWITCH_CONFIG("POS_BIZCONFIG_SWITCH_CONFIG", String.class,"KPOS的switch本地容灾配置"),

    CLOUD_LOCAL_SERVER_CONFIG("CLOUD_LOCAL_SERVER_CONFIG", String.class,"开启云端LocalServer服务"),

    FULL_SYN_ORDER("FULL_SYN_ORDER", String.class,"全量订单标识"),

    POS_CLOUD_DATE_CONFIG("POS_CLOUD_DATE_CONFIG", DeviceDateClockModel.class,"KPOS存储的云端服务器时间"),

    MAIN_POS_INFO("MAIN_POS_INFO", MainPosDTO.class,"主POS信息")
    ;

    /**
     * Each code here is spelled the same as its constant name.
     */
    private final String code;

    /**
     * The value type for the entry, either a plain String or a model or DTO class.
     */
    private final Class<?> clazz;

    private final String desc;

    PosBaseConfigEnums(String code, Class<?> clazz, String desc) {
        this.code = code;
        this.desc = desc;
        this.clazz = clazz;
    }

    public String getCode() {
        return this.code;
    }

    public Class<?> getClazz() {
        return this.clazz;
    }

    public String getDesc() {
        return this.desc;
    }
}
