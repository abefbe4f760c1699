/*
 * Operation-log categories: each constant has its own code, a module name that several constants
 * share, and a Chinese description. Lookups find a constant by exact or case-insensitive code, and
 * checkModel tells whether any constant belongs to a module. Accessors drop the get prefix.
 */
package com.ralrolia.pos.client.enums;

public enum LogModelEnum {
    PRINTER("PRINTER", "PRINT", "门店打印机"),
    EQP_GROUP("EQP_GROUP", "EQP_MNG", "设备分组管理"),
    EQP_BIND("EQP_BIND", "EQP_MNG", "设备绑定"),
    EQP_UNBIND("EQP_UNBIND", "EQP_MNG", "设备解绑"),
    EQP_UPDATE("EQP_UPDATE", "EQP_MNG", "设备修改");

    private String code;
    private String model;
    private String desc;

    LogModelEnum(String code, String model, String desc) {
        this.code = code;
        this.model = model;
        this.desc = desc;
    }

    /**
     * Exact match on code; a null argument returns null, because code.equals(null) is false.
     */
    public static LogModelEnum getByCode(String code) {
        for (LogModelEnum businessChainModel : LogModelEnum.values()) {
            if (businessChainModel.code.equals(code)) {
                return businessChainModel;
            }
        }
        return null;
    }

    /**
     * Stops at the first constant whose module matches, so "EQP_MNG" is found through EQP_GROUP.
     * Null or unknown modules return false, and the boxed result is never null.
     */
    public static Boolean checkModel(String model) {
        for (LogModelEnum businessChainModel : LogModelEnum.values()) {
            if (businessChainModel.model != null && businessChainModel.model.equals(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases both sides with the default locale, so "eqp_bind" finds EQP_BIND. The argument
     * must not be null, because toLowerCase is called on it.
     */
    public static LogModelEnum getIgnoreCaseByCode(String code) {
        for (LogModelEnum businessChainModel : LogModelEnum.values()) {
            if (businessChainModel.code.toLowerCase().equals(code.toLowerCase())) {
                return businessChainModel;
            }
        }
        return null;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    public String model(){
        return model;
    }

}
