/*
 * Lists the strategies for handling a conflict when dispatched data meets existing data, each
 * pairing a string code with a Chinese label through BaseEnum<String>; getByCode turns a stored or
 * received code back into a constant.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 数据下发冲突处理策略枚举类
 * @Description 数据下发冲突处理策略
 */
public enum ChainDispatchConflictPolicyEnum implements BaseEnum<String> {

    /**
     * 覆盖
     */
    OVERWRITE("OVERWRITE", "覆盖"),

    /**
     * 忽略
     */
    IGNORE("IGNORE", "忽略"),

    /**
     * 自定义
     */
    CUSTOM("CUSTOM", "自定义"),

    /**
     * 重命名
     */
    RENAME("RENAME", "重命名");
    ;

    private final String code;
    private final String desc;


    ChainDispatchConflictPolicyEnum(String code, String desc) {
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
     * 根据code获取枚举
     *
     * @param code 编码
     * @return 枚举
     */
    public static ChainDispatchConflictPolicyEnum getByCode(String code) {
        // Scans in declaration order with an exact, case-sensitive match; equals is called on the
        // constant's code, so a null argument just misses.
        for (ChainDispatchConflictPolicyEnum value : ChainDispatchConflictPolicyEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        // Unknown or null codes, e.g. "overwrite" in lower case, end here.
        return null;
    }

}
