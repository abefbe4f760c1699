/*
 * Lists every individual check, each tied to one CheckGroupEnum and carrying a code and a
 * description. Callers can fetch all checks in a group, and CheckActuator reads a type's group to
 * label its info.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

import lombok.Getter;

/**
 * 检测项类型
 */
@Getter
public enum CheckTypeEnum {
    LAN_STAT("LAN_STAT", CheckGroupEnum.NET_STAT, "LAN状态"),
    DNS_STAT("DNS_STAT", CheckGroupEnum.NET_STAT, "DNS状态"),
    PUSH_CONNECT_STAT("PUSH_CONNECT_STAT", CheckGroupEnum.NET_STAT, "PUSH连接状态"),
    ACCS_CONNECT_STAT("ACCS_CONNECT_STAT", CheckGroupEnum.NET_STAT, "ACCS连接状态"),

    PRINT_TRACE("PRINT_TRACE", CheckGroupEnum.PRINT_SERVICE, "打印链路测试"),

    ACCOUNT_SYNC("ACCOUNT_SYNC", CheckGroupEnum.BASE_BASIC, "账户数据下发"),
    SHOP_INFO_SYNC("SHOP_INFO_SYNC", CheckGroupEnum.BASE_BASIC, "门店数据下发"),

    SETTINGS_SYNC("SETTINGS_SYNC", CheckGroupEnum.BASE_SETTINGS, "商家设置数据下发"),
    ALSC_SETTINGS_SYNC("", CheckGroupEnum.BASE_SETTINGS, "域内商家设置数据下发"),

    GOODS_SYNC("GOODS_SYNC", CheckGroupEnum.GOODS, "商品下发检测"),
    GOODS_VALIDITY("GOODS_VALIDITY", CheckGroupEnum.GOODS, "商品信息有效性检测"),
    GOODS_CONSISTENCY("GOODS_CONSISTENCY", CheckGroupEnum.GOODS, "商品信息一致性检测"),

    ;

    private final String code;
    private final String desc;
    private final CheckGroupEnum checkGroup;

    CheckTypeEnum(String code, CheckGroupEnum checkGroup, String desc) {
        this.code = code;
        this.desc = desc;
        this.checkGroup = checkGroup;
    }

    /**
     * Scans values() in declaration order and keeps the types whose group matches. For example,
     * NET_STAT yields four types, LAN_STAT through ACCS_CONNECT_STAT, while PRINT_SERVICE yields
     * only PRINT_TRACE.
     */
    public static List<CheckTypeEnum> getByGroupType(CheckGroupEnum checkGroup) {
        // A null group returns an empty list instead of reaching the equals comparison below.
        if (ObjectUtil.isNull(checkGroup)) {
            return ListUtil.empty();
        }
        List<CheckTypeEnum> result = ListUtil.list(true);
        for (CheckTypeEnum checkType : values()) {
            // Calls equals on the constant's own group, which is non-null for every constant here,
            // so any non-null argument compares without error.
            if (checkType.checkGroup.equals(checkGroup)) {
                result.add(checkType);
            }
        }
        return result;
    }
}
