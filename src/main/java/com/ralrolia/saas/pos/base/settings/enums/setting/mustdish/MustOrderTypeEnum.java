/*
 * Three bases for a must-order requirement: per person, per table, or per specified goods. Each
 * carries a String code and a description exposed through BaseEnum, and getByCode turns a stored
 * code back into a constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

/**
 * @Title: MustOrderTypeEnum
 * @Destription 必点类型枚举
 */
public enum MustOrderTypeEnum implements BaseEnum<String>{
    /**
     * 按人
     */
    PERSON("PERSON", "按人"),
    /**
     * 按桌
     */
    TABLE("TABLE","按桌"),
    /**
     * 按指定商品
     */
    GOODS("GOODS", "按指定商品");

    private String code;
    private String desc;

    MustOrderTypeEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }
    /**
     * Guards against a null code before scanning values(). Unknown codes, including ones in
     * different letter case, return null.
     */
    public static MustOrderTypeEnum getByCode(String code){
        if(code==null) {
            return null;
        }
        for(MustOrderTypeEnum mustOrderType:MustOrderTypeEnum.values()) {
            if(mustOrderType.code.equals(code)) {
                return mustOrderType;
            }
        }
        return null;
    }
    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
