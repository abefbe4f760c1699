/*
 * Lists the layouts for a shop's business hours: one all-day schedule for the whole week, separate
 * weekday and weekend schedules, or either of these split by meal. Each constant has a code, an
 * integer from 0 to 3 and a Chinese description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessTimeTypeEnum implements BaseEnum<String> {

    /**
     * all day
     */
    ALL_DAY("ALL_DAY",0,"周一至周日全天"),
    /**
     * 工作日/周末全天
     */
    WORK_DAY_AND_WEEKEND_ALL_DAY("WORK_DAY_AND_WEEKEND_ALL_DAY",1,"工作日/周末全天"),
    /**
     * 工作日/周末分餐
     */
    WORK_DAY_AND_WEEKEND_SPLIT_MEAL("WORK_DAY_AND_WEEKEND_SPLIT_MEAL",2,"工作日/周末分餐"),
    /**
     * 周一至周日分餐
     */
    ALL_DAY_SPLIT_MEAL("ALL_DAY_SPLIT_MEAL",3,"周一至周日分餐");

    private String code;
    private Integer kryOpenTimeType;
    private String desc;

    BusinessTimeTypeEnum(String code, Integer kryOpenTimeType, String desc) {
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
     * Calls code() on each constant, and that code is never null, so a null typeCode simply finds
     * no match and returns null.
     */
    public static BusinessTimeTypeEnum getByCode(String typeCode){
        BusinessTimeTypeEnum[] enums = BusinessTimeTypeEnum.values();
        for (BusinessTimeTypeEnum element : enums) {
            if(element.code().equals(typeCode)){
                return element;
            }
        }
        return null;
    }
}
