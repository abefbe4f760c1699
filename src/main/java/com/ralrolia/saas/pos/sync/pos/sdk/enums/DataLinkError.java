/*
 * Result codes for data-link handling, each pairing a code equal to its constant name with a
 * Chinese message.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum DataLinkError {

    SUCCESS("SUCCESS", "处理成功"),

    FAILED("FAILED", "处理失败"),

    GW_ERROR("GW_ERROR", "网关错误"),

    /**
     * Separate from FAILED so callers can tell a single failure from one where every retry also
     * failed.
     */
    ALL_RETRY_FAILED("ALL_RETRY_FAILED", "全部重试失败"),

    LOCAL_DB_ERROR("LOCAL_DB_ERROR", "本地数据库错误"),
    ;

    private String code;

    private String message;

    DataLinkError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return this.code;
    }

    public String message() {
        return this.message;
    }
}
