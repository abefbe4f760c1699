/*
 * Names the states a group-dispatched data reference can be in, from dispatched to revoked,
 * overwritten or deleted, each with a string code and Chinese label exposed through
 * BaseEnum<String>; getByCode maps a stored code back to its state.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 集团下发数据引用状态枚举
 *
 */
public enum ChainDispatchDataRefStatusEnum implements BaseEnum<String> {

    /**
     * 已下发
     */
    DISPATCHED("DISPATCHED", "已下发"),

    /**
     * 已撤回
     */
    REVOKED("REVOKED", "已撤回"),

    /**
     * 已覆盖
     */
    OVERWRITTEN("OVERWRITTEN", "已覆盖"),

    /**
     * 已删除
     */
    DELETED("DELETED", "已删除");

    private final String code;
    private final String desc;


    ChainDispatchDataRefStatusEnum(String code, String desc) {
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
    public static ChainDispatchDataRefStatusEnum getByCode(String code) {
        // Exact, case-sensitive match over values(); null input never matches because equals is
        // called on the constant's own code, and the method then returns null.
        for (ChainDispatchDataRefStatusEnum value : ChainDispatchDataRefStatusEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }

}
