/*
 * Maps numeric member order statuses 1, 3, 5 and 9 to constants with Chinese names.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MemberOrderStatusEnum {

    UNPAID(1, "未支付"),
    PAID(3, "已支付"),
    REFUNDED(5, "已退款"),
    PAID_FAIL(9, "支付失败"),
    ;

    private Integer status;

    private String name;//名称

    MemberOrderStatusEnum(Integer status, String name){
        this.status = status;
        this.name = name;
    }

    /**
     * Uses Integer.equals, which compares values rather than references; the numbers are not
     * consecutive, so getByStatus(2) or a null status returns null.
     */
    public static  MemberOrderStatusEnum getByStatus(Integer status){
        for(MemberOrderStatusEnum memberOrderStatusEnum : MemberOrderStatusEnum.values()){
            if(memberOrderStatusEnum.status.equals(status)){
                return memberOrderStatusEnum;
            }
        }
        return null;
    }

    public Integer getStatus(){
        return this.status;
    }

    public String getName(){
        return this.name;
    }
}
