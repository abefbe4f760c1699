/*
 * Lists the ways the application can be started, such as power-on, master–slave switch, keep-alive
 * task or silent upgrade, each with a code and description, and resolves a code to its constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 启动方式枚举
 */
public enum StartEnumEnum {
    RUN_APP("RUN_APP", "开机启动"),
    MASTER_SLAVE_SWITCH("MASTER_SLAVE_SWITCH", "主从切换启动"),
    MASTER_SLAVE_TAG_CHANGE("MASTER_SLAVE_TAG_CHANGE", "主从标变化启动"),
    KEEP_ALIVE("KEEP_ALIVE", "定时任务保活启动"),
    SILENT_UPGRADE("SILENT_UPGRADE", "静默升级启动"),
    FLUTTER_UNDERTAKE("FLUTTER_UNDERTAKE", "收银前端兜底启动"),
    STORE_ACTIVATION("STORE_ACTIVATION", "门店激活启动"),
    STORE_INFO_CHANGE("STORE_INFO_CHANGE", "门店信息变更启动"),
    GHOST_CHECK("GHOST_CHECK", "Ghost版本check非法启动"),
    OTHER("OTHER", "其他");

    private String code;
    private String desc;

    StartEnumEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact, case-sensitive match; a blank or unknown code returns null rather than OTHER, so
     * callers choose their own fallback.
     */
    public static StartEnumEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(StartEnumEnum thisEnum : StartEnumEnum.values()){
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
            }
        }
        return null;
    }
}
