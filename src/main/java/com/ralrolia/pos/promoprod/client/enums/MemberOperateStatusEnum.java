/*
 * Two member operation states, SUCCESS and PROCESSING, each with a code and a Chinese name, plus a
 * lookup by code.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MemberOperateStatusEnum {

    SUCCESS("SUCCESS", "成功"),
    PROCESSING("PROCESSING", "处理中"),
    ;

    private String code;

    private String name;//名称

    MemberOperateStatusEnum(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Calls equals on the constant's code, so null or an unknown code such as "FAIL" returns null;
     * matching is case-sensitive.
     */
    public static  MemberOperateStatusEnum getByStatus(String code){
        for(MemberOperateStatusEnum memberOrderStatusEnum : MemberOperateStatusEnum.values()){
            if(memberOrderStatusEnum.code.equals(code)){
                return memberOrderStatusEnum;
            }
        }
        return null;
    }

    public String getCode(){
        return this.code;
    }

    public String getName(){
        return this.name;
    }
}
