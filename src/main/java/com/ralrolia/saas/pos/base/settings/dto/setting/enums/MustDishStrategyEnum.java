/*
 * Maps each strategy for required dishes (by table, by head count, or chosen when the table opens)
 * to a numeric value and display text. The strategy can be resolved back from that value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum MustDishStrategyEnum {

    TABLE("TABLE", 1,"按桌台"),

    CUSTOMER("CUSTOMER", 2, "按人数"),

    CHOOSE("CHOOSE", 3, "开台自选"),

    ;

    private final String code;

    private final Integer value;

    private final String desc;

    MustDishStrategyEnum(String code, Integer value, String desc){
        this.code = code;
        this.desc = desc;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals rather than ==, so boxed values match by number. A value of 1
     * gives TABLE, and null or an unmatched value gives null.
     */
    public static MustDishStrategyEnum getByValue(Integer value){
        if(ObjectUtil.isNotNull(value)){
            for(MustDishStrategyEnum e : MustDishStrategyEnum.values()){
                if(e.value.equals(value)){
                    return e;
                }
            }
        }

        return null;
    }
}
