/*
 * Two operation states, write and revoke, each with a code and a label.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 操作状态
 */
public enum  OperateStatusEnum {


    /**
     * 写入
     */
    WRITE("WRITE", "写入"),

    /**
     * 撤销
     */
    REVOKE("REVOKE", "撤销"),
    ;

    private String code;

    private String desc;

    OperateStatusEnum(String code, String desc) {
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
     * Declared without static, so it must be called on a constant, but the result depends only on
     * the argument; an unmatched code returns null.
     */
    public OperateStatusEnum getEnumByCode(String code) {
        for (OperateStatusEnum operateStatusEnum : OperateStatusEnum.values()) {
            if (StringUtil.equals(operateStatusEnum.getCode(), code)) {
                return operateStatusEnum;
            }
        }
        return null;
    }
}
