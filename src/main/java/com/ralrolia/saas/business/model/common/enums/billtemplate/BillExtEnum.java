/*
 * Holds two camelCase string codes, each with a description, and looks a code up. Because the
 * codes differ from the constant names, valueOf cannot replace getByCode.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillExtEnum implements BaseEnum<String> {
    SELECTED_COMPONENTS("selectedComponents", "已选择的组件"),
    LABEL_BACKGROUND_RESOURCE("labelBackgroundResource", "标签杯贴背景资源配置"),
    ;

    private final String code;
    private final String desc;

    BillExtEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Matching is exact and case-sensitive, so null or an unknown code yields null.
     */
    public static BillExtEnum getByCode(String code) {
        for (BillExtEnum value : BillExtEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
