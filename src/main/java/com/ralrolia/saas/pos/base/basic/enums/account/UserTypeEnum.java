/*
 * Deprecated set of account roles, each pairing a numeric code with a Chinese display label, read
 * through the UserType contract via getCode and getDesc.
 */
package com.ralrolia.saas.pos.base.basic.enums.account;

import com.ralrolia.saas.pos.base.basic.enums.UserType;

/**
 * 账号类型定义
 */
@Deprecated
public enum UserTypeEnum implements UserType {
    /**
     * Codes are not contiguous (4, 7 and 8 have no constant), and SHOPKEEPER and SHOPOWER carry
     * the same label, so only the code tells those two apart.
     */
    SHOPKEEPER(1, "店长"),
    WAITER(2, "服务员"),
    CASHIER(3, "收银员"),
    COOKER(5, "厨师"),
    RIDER(6, "骑手"),
    SALESMAN(9, "销售员"),
    MARKETMAN(10, "推销员"),
    SHOPOWER(11, "店长"),
    ADVISER(12, "顾问"),
    TECHNICIAN(13, "技师"),
    HAIRSTYLE_TECHNICIAN(14, "发型师"),
    IRONER(15, "烫染师"),
    HEAD_WASHER(16, "洗头工"),
    NAIL_ARTIST(17, "美甲师"),
    SHOPKEEPER_HAIR(18, "店长(美发美甲)")
    ;

    private Integer type;

    private String desc;

    UserTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @Override
    public Integer getCode() {
        return type;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
