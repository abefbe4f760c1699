/*
 * Voucher lifecycle statuses, each with a numeric status from 1 to 10 and a Chinese label;
 * getByStatus turns a stored number back into its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

public enum VoucherStatusEnum {
    /**
     * 正常有效（未使用）
     */
    NORMAL(1, "未使用"),
    /**
     * 冻结中
     */
    FREEZED(2,"冻结中"),
    /**
     * 已失效
     */
    INVALID(3, "已失效"),
    /**
     * 已过期
     */
    EXPIRED(4, "已过期"),
    /**
     * 已验证
     */
    ISUSED(5, "已验证"),
    /**
     * 已删除
     */
    DELETED(6, "已删除"),
    /**
     * 转赠中
     */
    TRANSING(7,"转赠中"),
    /**
     * 已转赠
     */
    TRANSFER(8,"已转赠"),
    /**
     * 已解绑
     */
    UNBINDED(9,"已解绑"),
    /**
     * 使用中
     */
    USING(10,"使用中")
    ;


    private Integer status;

    private String name;

    private VoucherStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * Scans all constants, comparing with Integer.equals on the constant's value, so 5 gives
     * ISUSED while null or any number outside 1 to 10, such as 0 or 11, returns null.
     */
    public static VoucherStatusEnum getByStatus(Integer code){
        for (VoucherStatusEnum voucherStatusEnum: VoucherStatusEnum.values()) {
            if (voucherStatusEnum.status.equals(code)){
                return voucherStatusEnum;
            }

        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
