/*
 * Lists the groups that check types belong to. Each group has a code string equal to its constant
 * name and a display name.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import lombok.Getter;

/**
 * 检测项大组
 */
@Getter
public enum CheckGroupEnum {
    GOODS("GOODS", "商品"),
    NET_STAT("NET_STAT", "网络状态"),
    BASE_BASIC("BASE_BASIC", "商家基础"),
    BASE_SETTINGS("BASE_SETTINGS", "经营设置"),
    PRINT_SERVICE("PRINT_SERVICE", "打印服务"),
    ;

    private final String code;
    private final String name;

    CheckGroupEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
