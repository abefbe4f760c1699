/*
 * Tracking-feature constants, each carrying a three-level key path plus a description.
 */
package com.ralrolia.saas.pos.common.enums.dot;

/**
 * 功能埋点：一级 key（SunfireActionEnum 的 code）、二级 key（SubKeyEnum 的 code）、三级 key
 */
public enum FeatureEnum {
    /**
     * The first two keys are copied from SunfireActionEnum and SubKeyEnum codes once, during class
     * initialization, so those enums initialize first and their codes shape this key path.
     */
    DB_ENCRYPT_RESULT(SunfireActionEnum.LS_MONITOR.getCode(), SubKeyEnum.DB.getCode(), "DB_ENCRYPT_RESULT", "数据库加固结果");

    private final String primerKey;
    private final String subCode;
    private final String thirdKey;
    private final String desc;

    FeatureEnum(String primerKey, String subCode, String thirdKey, String desc) {
        this.primerKey = primerKey;
        this.subCode = subCode;
        this.thirdKey = thirdKey;
        this.desc = desc;
    }

    public String getPrimerKey() {
        return primerKey;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getThirdKey() {
        return thirdKey;
    }

    public String getDesc() {
        return desc;
    }
}
