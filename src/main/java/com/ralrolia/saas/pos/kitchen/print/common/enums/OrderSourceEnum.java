/*
 * Lists order channels, such as cashier terminals, handhelds, tablets, kiosks, scan ordering,
 * delivery and app platforms, open platform and third-party devices. It also turns code strings
 * into constants, descriptions or lists.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum OrderSourceEnum {

    KPOS("KPOS","收银POS"),
    KPOS_ANDROID("KPOS_ANDROID","KPOS安卓"),
    K_MOBILE("K_MOBILE","掌上客如云"),
    PAD("PAD","平板点餐"),
    TOWER("TOWER","自助终端"),
    OS_MOBILE("OS_MOBILE","手持设备"),
    TWO_CODE_SCAN("TWO_CODE_SCAN","扫码点餐"),
    MEITUAN("MEITUAN","美团外卖"),
    ELEME("ELEME","饿了么外卖"),
    DOUYIN("DOUYIN","抖音外卖"),
    JINGDONG("JINGDONG","京东外卖"),
    DOUYIN_APP("DOUYIN_APP","抖音"),
    MEITUAN_APP("MEITUAN_APP","美团"),

    OPEN_PLATFORM("OPEN_PLATFORM","开放平台"),
    THIRD("THIRD","三方设备"),

    OTHER("OTHER","其他");

    private final String code;
    private final String desc;

    OrderSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    /**
     * A blank code returns null before any scan. Otherwise the first constant whose code
     * StringUtil.equals reports as equal is returned. An unmatched code gives null rather than
     * OTHER.
     */
    public static OrderSourceEnum toOrderSourceEnum(String code) {
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if(StringUtil.equals(orderSourceEnum.getCode(),code)){
                return orderSourceEnum;
            }
        }
        return null;
    }

    /**
     * getDescByCode returns null instead of throwing when the code is blank or matches nothing.
     */
    public static String getDescByCode(String code) {
        OrderSourceEnum orderSourceEnum = toOrderSourceEnum(code);
        return orderSourceEnum != null ? orderSourceEnum.getDesc() : null;
    }

    /**
     * The result has one entry per input code, in the same order, with null wherever a code is
     * blank or unknown, so its size always equals the input's. A null list throws
     * NullPointerException in the for-each.
     */
    public static List<OrderSourceEnum> toListOrderSourceEnum(List<String> codes){
        List<OrderSourceEnum> orderSourceEnums = new ArrayList<>();
        for (String code: codes) {
            orderSourceEnums.add(toOrderSourceEnum(code));
        }
        return orderSourceEnums;
    }
}
