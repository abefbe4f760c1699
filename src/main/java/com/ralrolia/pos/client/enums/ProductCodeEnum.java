/*
 * Pairs a lowercase module code with its product code, and resolves a module code back to a
 * constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * module名字和productCode
 */
public enum ProductCodeEnum {
    LICENSE_CODE("licensecode","KPOS"),
    KDS_CODE("kdscode","KDS"),
    PAD_CODE("padcode","PAD"),
    SPAD_CODE("spadcode","SPAD");
    private String code;
    private String des;

    /**
     * Matches the code field, not the constant name, and case-sensitively: "kdscode" gives
     * KDS_CODE, while "KDS_CODE" or null gives null.
     */
    public static  ProductCodeEnum getByName(String name){
        for (ProductCodeEnum productCodeEnum : ProductCodeEnum.values()) {
            if(productCodeEnum.getCode().equals(name)){
                return productCodeEnum;
            }
        }
        return null;
    }

    ProductCodeEnum(String code,String des){
        this.code = code;
        this.des = des;
    }
    public String getCode(){
        return code;
    }
    public String getDes(){
        return des;
    }

}
