/*
 * Lists device types, each with a code equal to its constant name, a display label and a type
 * number, and looks them up by code or by number. Both lookups scan values() in declaration order
 * and return the first match or null, so declaration order decides any tie.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceTypeEnum {

    POS("POS", "收银POS", 7),
    /**
     * Shares number 7 with POS and is declared after it, so getByNumber(7) returns POS, never this
     * constant.
     */
    MANUALLY_ENTER_THE_PRESET_VALUE("MANUALLY_ENTER_THE_PRESET_VALUE", "收款POS", 7), //手动输入预设值
    CASHIER_BOX("CASHIER_BOX", "收款盒子", 8),
    CASHIER_SOUND("CASHIER_SOUND", "收款音响", 9),
    HAND_HELD_CASH_REGISTER("HAND_HELD_CASH_REGISTER", "手持收银设备", 10),
    SELF_SERVICE_CASH_REGISTER("SELF_SERVICE_CASH_REGISTER", "自助收银设备", 12),
    KDS("KDS", "KDS厨房显示屏", 17),
    CDS("CDS", "智慧屏", 18),
    MECHANICAL_ARM("MECHANICAL_ARM", "机械臂", 19),
    DINING_CABINET("DINING_CABINET", "取餐柜", 26),
    PAD("PAD", "电子菜单", 30),
    PRINTER("PRINTER", "打印机", 31),
    SMART_PRINTER("SMART_PRINTER", "智能打印机", 32),
    PDA("PDA", "客如云点餐宝", 100),
    QUEUE("QUEUE", "美味排队机", 40),
    /**
     * 32514 lies outside the byte range, so number must stay an int; a byte field could not hold
     * it.
     */
    SCAN_STICK("SCAN_STICK", "扫码棒", 32514),
    ;

    private String code;
    /**
     * Differs from the built-in name(): getName returns this display label, while name() returns
     * the constant identifier.
     */
    private String name;
    private int number;

    DeviceTypeEnum(String code, String name, int number) {
        this.code = code;
        this.name = name;
        this.number = number;
    }

    /**
     * A null or empty code returns null; otherwise the match is exact and case-sensitive.
     */
    public static DeviceTypeEnum getByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Numbers do not follow declaration order, for example PDA 100 comes before QUEUE 40; a number
     * with no constant, such as 0, returns null.
     */
    public static DeviceTypeEnum getByNumber(int number) {
        for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
            if (item.getNumber() == number) {
                return item;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }
}
