/*
 * Lists the industries a business may belong to (catering, retail, life services, beauty and tea
 * drinks), each keyed by a string code and by an integer init code.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum BusinessTypeEnum implements BaseEnum<String>{

    CATER("CATER",77,"餐饮"),

    RETAIL("RETAIL",78,"零售"),

    LIFE("LIFE",79,"生活"),

    HAIR("HAIR",1162,"美业"),

    TEA("TEA",123,"茶饮");

    private String code;

    private Integer initCode;

    private String desc;

    BusinessTypeEnum(String code, Integer initCode, String desc) {
        this.code = code;
        this.initCode = initCode;
        this.desc = desc;
    }

    /**
     * Matches code exactly; null or unknown codes return null.
     */
    public static BusinessTypeEnum getByCode(String typeCode){
        BusinessTypeEnum[] enums = BusinessTypeEnum.values();
        for (BusinessTypeEnum element : enums) {
            if(element.code().equals(typeCode)){
                return element;
            }
        }
        return null;
    }

    /**
     * Walks the constants in declaration order and keeps those whose init code the list contains.
     * So [123, 77] yields [CATER, TEA], repeated input values add a constant only once, and
     * unknown values are skipped. A null list throws NullPointerException.
     */
    public static List<BusinessTypeEnum> getByInitCodes(List<Integer> initCodes){
        List<BusinessTypeEnum> result = new ArrayList<>();
        BusinessTypeEnum[] enums = BusinessTypeEnum.values();
        for (BusinessTypeEnum element : enums) {
            if(initCodes.contains(element.initCode)){
                result.add(element);
            }
        }
        return result;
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
