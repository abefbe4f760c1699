/*
 * Business types, each code equal to its constant name. A type's code forms the first half of the
 * processor key, so changing a code must be matched in the keys configured for its processors.
 */
package com.ralrolia.saas.kds.common.template.type;

import com.ralrolia.saas.kds.prod.common.enums.BizType;

/**
 * KDS business types; with an action (KdsBizAction or KdsSettingAction) they pick the processor.
 */
public enum KdsBizType implements BizType {
    KDS_BASIC("KDS_BASIC", "基础业务"),
    KDS_FULFILL("KDS_FULFILL", "履约业务"),
    KDS_PRINT("KDS_PRINT", "打印业务"),
    KDS_SETTING("KDS_SETTING", "设置业务"),
    KDS_SPEECH("KDS_SPEECH", "语音业务"),
    KDS_MESSAGE("KDS_MESSAGE", "消息业务"),
    KDS_OPS("KDS_OPS", "运维业务");

    /**
     * Returned by getCode and joined to the action code with "-" to form that key.
     */
    private final String code;

    private final String desc;

    KdsBizType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
