/*
 * Enumerates the order sources shown in the order filter (POS, handheld, QR scan, tablet, open
 * platform and third-party device), each with a code, a name and a description, and resolves codes
 * back to sources.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  OrderSourceUIEnum {

    /**
     * 订单来源
     */
    KPOS("KPOS", "收银POS", "收银POS"),
    K_MOBILE("K_MOBILE", "掌上示例", "掌上示例"),
    /**
     * This is the only constant whose name and description differ (扫码点餐 against 扫码点单), so the
     * getter chosen decides which text appears.
     */
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐", "扫码点单"),
    PAD("PAD", "平板点餐", "平板点餐"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),
    THIRD("THIRD", "三方设备", "三方设备");

    private String code;
    private String name;
    private String desc;

    OrderSourceUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Blank and unknown codes both return null, so a caller cannot tell the two cases apart from
     * the result.
     */
    public static OrderSourceUIEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderSourceUIEnum v : OrderSourceUIEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }


}
