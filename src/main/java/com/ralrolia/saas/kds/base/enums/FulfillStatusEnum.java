/*
 * Fulfilment states of a dish: not started, then in progress, then normal or broken completion,
 * plus refunded. getEnumByCode returns null for a blank code and matches case-insensitively.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 履约状态
 */
public enum FulfillStatusEnum {

    /**
     * 未开始
     */
    NOT_STARTED("NOT_STARTED","未开始"),

    /**
     * 前置菜品未出品
     */
    AHEAD_NOT_PRODUCE("NOT_PRODUCE","前置菜品未出品"),

    /**
     * 履约中
     */
    FULFILLING("FULFILLING","履约中"),

    /**
     * 正常完成生产
     */
    FINISH("FINISH","履约正常完成"),


    /**
     * 异常完成生产
     */
    BROKEN("BROKEN","履约异常完成"),


    /**
     * 已经退货
     */
    REFUND("REFUND","已经退货");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    FulfillStatusEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public static FulfillStatusEnum getEnumByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(FulfillStatusEnum e :FulfillStatusEnum.values()){
            if(e.getCode().equalsIgnoreCase(code)){
                return e;
            }
        }
        return null;
    }
}
