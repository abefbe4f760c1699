/*
 * Identifies which client or internal system sent a request. Each constant carries a code string,
 * a description and a flag for whether version checking applies. A static map built once at class
 * load turns incoming code strings back into constants. Every static helper goes through
 * getByCode, so a null, empty or unknown code makes each of them yield null or false rather than
 * throw.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum RequestSourceEnum implements BaseEnum<String> {

    KDS_SERVER("KDS_SERVER", "KDS服务器", false),

    KMS_SERVER("KMS_SERVER", "KMS服务器", false),

    KDS("KDS", "KDS显示屏", true),

    POS("POS", "OnPos", true),

    KPOS_WIN("KPOS_WIN", "KPOS Win端", true),

    KPOS_ANDROID("KPOS_ANDROID", "KPOS Android端", true),

    K_MOBILE("K_MOBILE", "掌上客如云", true),

    K_MOBILE_ANDROID("K_MOBILE_ANDROID", "掌上客如云-android", true),

    K_MOBILE_IOS("K_MOBILE_IOS", "掌上客如云-ios", true),

    HANDSET("HANDSET", "HANDSET手持", true),

    SCAN_CODE("SCAN_CODE", "u扫码点餐", false),

    TAKE_OUT("TAKE_OUT", "外卖系统", false),

    MEITUAN("MEITUAN", "美团外卖", false),

    /**
     * 内部设备管理 (堂食点餐内部)
     */
    ALSC_POS_DEVICE("ALSC_POS_DEVICE", "域内设备管理", false),

    /**
     * 智能运维平台请求
     */
    ALSC_MOBILE_BASE("alsc-mobile-base", "智能运维平台 ", false),

    ELE("ELE", "饿了么外卖", false),
    /**
     * 开放平台
     */
    OTHER("OTHER", "开放平台", true),

    KRY_MIND_MDM("KRY_MIND_MDM","客如云mind服务" ,false),

    KRY_PRINT_SETTING("KRY_PRINT_SETTING","客如云print-setting服务" ,false),

    KRY_MERCHANDISE("KRY_MERCHANDISE", "客侧商品系统", false),

    KBSC_MANAGER("KBSC_MANAGER", "KBSC管理系统", false),

    WEB_BUSINESS_MANAGER("WEB_BUSINESS_MANAGER", "WEB经营管理系统", false),

    KRY_MIND_SETTING_BACKFLOW("KRY_MIND_SETTING_BACKFLOW","客如云mind设置回流服务" ,false),

    ALSC_POS_BUY("ALSC_POS_BUY","二代码" ,false),

    ALSC_POS_RP("ALSC_POS_RP", "RP系统", false),

    /**
     * This code is lowercase, unlike the constant name, as are the codes of ALSC_POS_PAYMENT and
     * ALSC_MOBILE_BASE. getByCode matches case-sensitively, so callers must pass alsc_pos_fulfill
     * exactly.
     */
    ALSC_POS_FULFILL("alsc_pos_fulfill", "履约系统", false),

    ALSC_POS_PAYMENT("alsc_pos_payment", "交易系统", false),

    ALSC_POS_COMMISSION("ALSC_POS_COMMISSION", "提成计算", false),

    ALSC_POS_BUSINESS("ALSC_POS_BUSINESS", "餐厅管理内部调用", false),

    SAAS_TOOL("SAAS_TOOL", "域内工具调用（飞云、MSE、HSF）", false),

    WEB_BILL_MANAGER("WEB_BILL_MANAGER", "票据管理系统", false),

    /**
     *      客侧报表系统内部服务
     */
    KRY_MIND_DATA_REPORT("KRY_MIND_DATA_REPORT","客侧报表" ,false),

    ALSC_ITEM_SOLUTION("ALSC_ITEM_SOLUTION", "菜品服务系统", false),

    ALSC_SAAS_DISHPROD ("ALSC_SAAS_DISHPROD ", "菜品服务", false),

    /**
     *      客侧OT内部调用
     */
    KRY_OT("KRY_OT", "客测OT系统", false),

    /**
     * 域内订单系统(Alsc-Order-Service)
     */
    ALSC_POS_ORDER("ALSC_POS_ORDER", "域内订单系统", false),

    ALSC_SAAS_MERCHANTPROD("ALSC_SAAS_MERCHANTPROD", "商家域商户产品层系统", false),

    ALSC_POS_RESOURCE("ALSC_POS_RESOURCE", "POS产品", false),

    /**
     * 门店克隆
     */
    ALSC_SHOP_COPY("ALSC_SHOP_COPY", "门店克隆", false),

    BASIC_SERVER("BASIC_SERVER", "商家基础服务端", false),

    ALSC_ENTERPRISE_INSPECT("ALSC_ENTERPRISE_INSPECT", "服务平台",false),

    /**
     * 发票申领内部调用
     */
    KRY_INVOICE("KRY_INVOICE", "客测发票系统",false),

    TAKE_OUT_TOPIC("TAKE_OUT_TOPIC","外卖消息",false),

    ALSC_SAAS_CRM("ALSC_SAAS_CRM","CRM",false),

    ALSC_PAD("ALSC_PAD","平板点餐",false),
    ;

    /**
     * The code is the key of ALL_REQUEST_SOURCE and the only value getByCode matches against.
     */
    private String code;
    private String desc;
    /**
     * 是否需要进行  交易-A端版本的校验  校验策略
     */
    private Boolean checkVersion;

    RequestSourceEnum(String code, String desc,Boolean checkVersion) {
        this.code = code;
        this.desc = desc;
        this.checkVersion = checkVersion;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Returns a boxed Boolean, but every constant passes a literal, so it is never null. Nine
     * constants return true: KDS, POS, KPOS_WIN, KPOS_ANDROID, the three K_MOBILE ones, HANDSET
     * and OTHER.
     */
    public Boolean isCheckVersion() {
        return checkVersion;
    }

    /**
     * Java runs this static block only after all enum constants are built, so values() is complete
     * when the map is filled. The shown codes are distinct; a duplicate would replace the earlier
     * entry.
     */
    private static final Map<String, RequestSourceEnum> ALL_REQUEST_SOURCE = new HashMap<>();
    static {
        RequestSourceEnum[] requestSourceEnums = RequestSourceEnum.values();
        for (RequestSourceEnum element : requestSourceEnums) {
            ALL_REQUEST_SOURCE.put(element.code, element);
        }
    }

    /**
     * Null or empty input returns null without touching the map. An unlisted code also gives null,
     * and matching is exact: "pos" gives null while "POS" gives POS.
     */
    public static RequestSourceEnum getByCode(String code) {
        if (code == null || "".equals(code)) {
            return null;
        }
        return ALL_REQUEST_SOURCE.get(code);
    }

    public static String getOperatorType(String code) {
        RequestSourceEnum sourceEnum = RequestSourceEnum.getByCode(code);
        // This guard is needed because a switch on a null enum reference throws
        // NullPointerException.
        if (sourceEnum == null) {
            return null;
        }
        // Only the three K_MOBILE constants map to "APP" and WEB_BUSINESS_MANAGER maps to "PC".
        // Any other source, for example POS, falls to default and yields null.
        switch (sourceEnum) {
            case K_MOBILE: return "APP";
            case K_MOBILE_ANDROID: return "APP";
            case K_MOBILE_IOS: return "APP";
            case WEB_BUSINESS_MANAGER: return "PC";
            default: return null;
        }
    }

    /**
     * An unknown or empty code gives null from getByCode, which equals none of the three
     * constants, so the result is false rather than an exception.
     */
    public static boolean isKMobile(String code) {
        RequestSourceEnum sourceEnum = RequestSourceEnum.getByCode(code);
        return sourceEnum == K_MOBILE || sourceEnum == K_MOBILE_ANDROID || sourceEnum == K_MOBILE_IOS;
    }

    /**
     * Follows the same pattern as isKMobile for the two KPOS constants: "KPOS_WIN" gives true,
     * while "POS" or null gives false.
     */
    public static boolean isKPOS(String code) {
        RequestSourceEnum sourceEnum = RequestSourceEnum.getByCode(code);
        return sourceEnum == KPOS_ANDROID || sourceEnum == KPOS_WIN;
    }
}
