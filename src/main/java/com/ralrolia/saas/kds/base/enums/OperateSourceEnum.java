/*
 * Sources an operation can come from, resolved from a code by getByCode, with UNKNOWN as the
 * fallback for any code that matches no constant.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OperateSourceEnum {

    /**
     * KDS
     */
    KDS("KDS", "KDS"),

    /**
     * k-pos
     */
    KPOS("POS", "Kpos"),

    /**
     * onpos
     */
    ONPOS("onPos", "onpos"),

    /**
     * 打印业务
     */
    PRINT("PRINT", "打印业务"),

    /**
     * 外卖
     */
    TAKE_WAY("TAKE_OUT", "外卖"),

    /**
     * 叫号应用
     */
    CALL_APP("CALL_APP", "叫号应用"),

    /**
     * 系统
     */
    SYSTEM("SYSTEM", "系统自动完成"),

    /**
     * 未知来源
     */
    UNKNOWN("UNKNOWN", "未知来源"),
    ;

    private String code;

    private String desc;

    OperateSourceEnum(String code, String desc) {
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
     * Matches the code field, which differs from the constant name for KPOS ("POS"), ONPOS
     * ("onPos") and TAKE_WAY ("TAKE_OUT"). getByCode("KPOS") therefore returns UNKNOWN, the same
     * result as an unrecognised source.
     */
    public static OperateSourceEnum getByCode(String code) {
        for (OperateSourceEnum sourceTypeEnum : values()) {
            if (StringUtil.equals(sourceTypeEnum.getCode(), code)) {
                return sourceTypeEnum;
            }
        }
        return UNKNOWN;
    }

}
