/*
 * Tracks the state of a database check and repair, from checking through repairing to waiting for
 * a restart, each with a code and a description.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SqliteCheckEnum {
    CHECKING_DB("CHECKING_DB",  "检测中"),
    NO_NEED_REPAIR("NO_NEED_REPAIR",  "不需修复"),
    WAITING_FOR_REPAIR("WAITING_FOR_REPAIR",  "发现异常，等待修复数据库"),
    REPAIRING("REPAIRING",  "修复中"),
    WAITING_FOR_REBOOT("WAITING_FOR_REBOOT",  "修复完成，待重启"),
    ;

    private final String code;

    private final String desc;

    SqliteCheckEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Never returns null: an empty code, or one that matches no constant exactly, yields
     * CHECKING_DB, so an unrecognised state reads as still checking.
     */
    public static SqliteCheckEnum getByCode(String code) {
        if(StringUtil.isNotEmpty(code)) {
            for (SqliteCheckEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return CHECKING_DB;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
