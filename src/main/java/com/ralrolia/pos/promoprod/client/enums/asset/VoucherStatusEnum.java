/*
 * Maps each voucher lifecycle state to an integer status code from 1 to 10 and a display name. The
 * states cover unused, frozen, invalid, expired, used, deleted, transferring, transferred, unbound
 * and in use. Callers read the numeric code through getStatus.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

/**
 * 优惠券状态
 */
public enum VoucherStatusEnum {
    NORMAL(1, "未使用"),
    FREEZED(2, "冻结中"),
    INVALID(3, "已失效"),
    EXPIRED(4, "已过期"),
    ISUSED(5, "已验证"),
    DELETED(6, "已删除"),
    TRANSING(7, "转赠中"),
    TRANSFER(8, "已转赠"),
    UNBINDED(9, "已解绑"),
    USING(10, "使用中");


    private Integer status;//状态码
    private String name;//状态名称
    VoucherStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

}
