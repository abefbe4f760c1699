/*
 * Reasons an item may or may not be operated on, each carrying a code, a Y/N operate flag and a
 * display reason. Only NORMAL has Y. The joined sub-item, waiting-call, prior-process-unfinished,
 * prior-dish-not-produced and waiting-for-weight states all have N. Several codes differ from the
 * constant names; WAITE, for example, uses WAITING_CALL. getEnumByCode returns null for unknown
 * codes.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemOperateTypeEnum {
    NORMAL("NORMAL","Y",""),

    /**
     * 菜品是拼菜
     */
    JOINED_ITEM("JOINED_ITEM","N","拼菜-子菜"),

    WAITE("WAITING_CALL","N","等叫"),

    AHEAD_PROCESS_UNFINISHED("FORE_PROCESS_UNFINISHED","N","前置工序未完成"),

    AHEAD_PROCESS_NOT_PRODUCED("FORE_PROCESS_NOT_PRODUCED","N","前置菜品未出品"),


    /**
     * 待称重
     */
    WAIT_FOR_WEIGHT("WAIT_FOR_WEIGHT","N","待称重"),


    ;

    private String code;
    private String reason;
    private String operate;

    /**
     * The parameters are code, operate flag and then reason, so new constants must give the Y/N
     * flag second and the display text last.
     */
    ItemOperateTypeEnum(String code, String operate,String reason){
        this.code=code;
        this.reason=reason;
        this.operate=operate;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    /**
     * N 不让操作 Y 让操作
     * @return
     */
    public String getOperate() {
        return operate;
    }

    public static ItemOperateTypeEnum getEnumByCode(String code){
        for(ItemOperateTypeEnum value : ItemOperateTypeEnum.values()){
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
