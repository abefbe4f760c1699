/*
 * Smart print job states, each with a code equal to its constant name and a Chinese description
 * for display.
 */
package com.ralrolia.saas.pos.base.settings.client.conf;

public enum SmartPrintStatusEnum {

    UNPRINTED("UNPRINTED", "未打印"),

    PRINTING("PRINTING", "打印中"),

    PRINT_SUCC("PRINT_SUCC", "打印成功"),

    PRINT_FAIL("PRINT_FAIL", "打印失败");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    SmartPrintStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
