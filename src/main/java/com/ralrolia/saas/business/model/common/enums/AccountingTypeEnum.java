package com.ralrolia.saas.business.model.common.enums;

/**
 * getCode()/code() and getDesc()/desc() return the same fields, so either accessor pair gives
 * identical results.
 */
public enum AccountingTypeEnum implements BaseEnum<String> {

    INCOME("INCOME", "收入"),
    EXPENSE("EXPENSE", "支出");

    private String code;
    private String desc;

    /**
    * getter.
    *
    * @return the field to be returned.
    */
    public String getCode() {
        return code;
    }

    /**
    * getter.
    *
    * @return the field to be returned.
    */
    public String getDesc() {
        return desc;
    }

    AccountingTypeEnum(String code, String desc) {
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

}
