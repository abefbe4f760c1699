/*
 * Lists the station kinds, each with a code, a description and a sort rank, and resolves a code
 * string back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StationTypeEnum {
    KITCHEN("KITCHEN", "后厨屏显", 0),
    PRINT("PRINT", "打印站点", 2),
    MONITOR("MONITOR", "监控屏显", 1),
    ;

    private String code;
    /**
     * The display rank does not follow declaration order: sorting by it gives KITCHEN (0), MONITOR
     * (1), PRINT (2), while values() gives KITCHEN, PRINT, MONITOR.
     */
    private int sort;
    private String desc;

    /**
     * Arguments arrive as code, desc, sort, which is not the order of the fields above.
     */
    StationTypeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    /**
     * An empty or unmatched code returns null rather than throwing, so callers must check the
     * result.
     */
    public static StationTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) return null;
        for (StationTypeEnum value : StationTypeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getSort() {
        return sort;
    }

    public String getDesc() {
        return desc;
    }
}
