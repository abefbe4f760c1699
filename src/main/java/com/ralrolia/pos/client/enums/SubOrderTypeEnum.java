/*
 * Labels three sub-order kinds whose codes equal their constant names.
 */
package com.ralrolia.pos.client.enums;

public enum SubOrderTypeEnum {
    V1("V1","门店点位数"),
    V2("V2","签约反查子订单"),
    V3("V3","子订单点位数");


    private String code;
    private String des;

    /**
     * Compares the argument with each code by equals, so getByName("V3") returns V3 and an unknown
     * or null name returns null.
     */
    public static  SubOrderTypeEnum getByName(String name){
        for (SubOrderTypeEnum productCodeEnum : SubOrderTypeEnum.values()) {
            if(productCodeEnum.getCode().equals(name)){
                return productCodeEnum;
            }
        }
        return null;
    }

    SubOrderTypeEnum(String code, String des){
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
