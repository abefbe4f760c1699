/*
 * Holds the two handling states, pending and normal, with their codes, labels and a lookup by
 * code.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum HandleStatusEnum {

    //**************************************
    //********* --- 处理状态 --- *********
    //**************************************
    PENDING("PENDING", "待处理"),
    NORMAL("NORMAL", "正常")
    ;
    private String code;

    private String desc;

    HandleStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * A null result means the code matched neither PENDING nor NORMAL, so callers cannot assume
     * that a stored string always resolves.
     */
    public static HandleStatusEnum getByCode(String code) {
        for (HandleStatusEnum value : HandleStatusEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
