/*
 * Defines department types, currently only the production department, as a string-coded constant
 * with a Chinese label. getByCode maps a stored type code back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DepartmentTypeEnum implements BaseEnum<String>{
    PRODUCE("PRODUCE","出品部门")
    ;
    private String code;
    private String desc;



    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * A null code returns null before scanning, and an exact equals match is required. With a
     * single constant, only "PRODUCE" resolves and every other input yields null.
     */
    public static DepartmentTypeEnum getByCode(String code){
        if(code==null) {
            return null;
        }
        for (DepartmentTypeEnum departmentTypeEnum : values()) {
            if (departmentTypeEnum.code.equals(code)){
                return departmentTypeEnum;
            }
        }
        return null;
    }


    DepartmentTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
