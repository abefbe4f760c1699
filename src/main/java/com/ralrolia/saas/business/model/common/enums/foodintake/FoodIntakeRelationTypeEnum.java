/*
 * Maps the two kinds of food-intake link, a ticket outlet or a CDS device, to a string code and a
 * Chinese label, exposed through the BaseEnum code() and desc() methods.
 */
package com.ralrolia.saas.business.model.common.enums.foodintake;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum FoodIntakeRelationTypeEnum implements BaseEnum<String> {
    TICKET_OUTLET("TICKET_OUTLET", "关联出票口"),
    CDS_DEVICE("CDS_DEVICE", "关联CDS设备"),

    ;

    private final String code;
    private final String desc;


    FoodIntakeRelationTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument exactly, case-sensitive; a null or unknown code gives null rather than an
     * exception, so callers must null-check.
     */
    public static FoodIntakeRelationTypeEnum getByCode(String code) {
        for (FoodIntakeRelationTypeEnum type : FoodIntakeRelationTypeEnum.values()) {
            if (type.code().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
