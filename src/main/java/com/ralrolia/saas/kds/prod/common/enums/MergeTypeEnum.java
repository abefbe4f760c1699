/*
 * Merge modes for dynamic grouping: merge everything, or merge by period. The lookups accept an
 * optional fallback value.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum MergeTypeEnum {

    MERGE_ALL("MERGE_ALL", "全合并"),
    MERGE_PERIOD("MERGE_PERIOD", "按周期合并"),
    ;

    private String code;

    private String desc;

    MergeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank or unmatched codes give null; matching is exact.
     */
    public static MergeTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (MergeTypeEnum thisEnum : MergeTypeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Delegates to the one-argument lookup and substitutes defaultValue only when that lookup
     * yields null. E.g. ("MERGE_PERIOD", MERGE_ALL) gives MERGE_PERIOD, while ("X", MERGE_ALL)
     * gives MERGE_ALL. defaultValue may itself be null.
     */
    public static MergeTypeEnum getByCode(String code, MergeTypeEnum defaultValue) {
        MergeTypeEnum mergeType = getByCode(code);
        if (ObjectUtil.isNull(mergeType)) {
            mergeType = defaultValue;
        }
        return mergeType;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
