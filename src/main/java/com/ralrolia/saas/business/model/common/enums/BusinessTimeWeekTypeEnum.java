/*
 * Tells which days of the week a business-time entry covers (work days, weekend or the whole
 * week), each with a code, an integer and a Chinese description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessTimeWeekTypeEnum implements BaseEnum<String> {

    WORK_DAY("WORK_DAY",0,"工作日"),
    WEEKEND("WEEKEND",1,"周末"),
    ALL_WEEK("ALL_WEEK",7,"整周");

    private String code;
    private Integer kryOpenTimeType;
    private String desc;

    BusinessTimeWeekTypeEnum(String code, Integer kryOpenTimeType, String desc) {
        this.code = code;
        this.kryOpenTimeType = kryOpenTimeType;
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
     * Matches code exactly in declaration order; unknown or null codes return null.
     */
    public static BusinessTimeWeekTypeEnum getByCode(String typeCode){
        BusinessTimeWeekTypeEnum[] enums = BusinessTimeWeekTypeEnum.values();
        for (BusinessTimeWeekTypeEnum element : enums) {
            if(element.code().equals(typeCode)){
                return element;
            }
        }
        return null;
    }
}
