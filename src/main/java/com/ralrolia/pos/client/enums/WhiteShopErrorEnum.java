/*
 * Supplies whitelist shop errors as ErrorCode values whose code is the constant name and whose
 * message is the description.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;

/**
 * @Description 白名单错误枚举
 */

public enum  WhiteShopErrorEnum implements ErrorCode {

    SHOP_ALREADY_EXIST("门店已经存在无需增加"),
    SHOP_NOT_KPOS("门店不是KPOS，无法添加白名单"),
    SHOP_NOT_FOUND("未找到此门店");


    private String desc;

    @Override
    public String getCode() {
        // Because the code is name(), renaming a constant changes the code callers receive, for
        // example "SHOP_NOT_FOUND".
        return this.name();
    }

    @Override
    public String getMsg() {
        return desc;
    }

    WhiteShopErrorEnum(String desc){
        this.desc = desc;
    }

    public String getDesc(){
        return desc;
    }
}
