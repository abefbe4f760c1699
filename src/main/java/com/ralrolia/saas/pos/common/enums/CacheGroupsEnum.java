/*
 * Enumerates named cache groups by module and implements CacheGroup, so each constant can be
 * passed wherever a group with a code and a description is expected. Every code is identical to
 * its constant name. getByCode returns the constant whose code matches exactly, or null for blank
 * or unknown input.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheGroup;

public enum CacheGroupsEnum implements CacheGroup{

    //basicCacheGroups
    AUTH_GRANT("AUTH_GRANT","授权缓存"),
    BASIC_AUTH("BASIC_AUTH","权限缓存"),
    BASIC_SHOP_INFO("BASIC_SHOP_INFO","商户信息缓存"),
    BASIC_ACCOUNT("BASIC_ACCOUNT","账号缓存"),
    BASIC_SESSION("BASIC_SESSION","session缓存"),
    BASIC_AGREEMENT("BASIC_AGREEMENT","设备合约缓存"),
    BASIC_LOGIN_HISTORY("BASIC_LOGIN_HISTORY","登录记录"),
    BASIC_COMMISSION_STAFF("BASIC_COMMISSION_STAFF","外部提成人缓存"),
    SSO_STATUS_CACHE_GROUP("SSO_STATUS_CACHE_GROUP","basic里面单点登录状态换成组"),

    BASIC_LOGIN("BASIC_LOGIN","登录服务缓存"),

    BASIC_SYSTEM_DATECLOCK("BASIC_SYSTEM_DATECLOCK", "系统时间缓存"),

    BASIC_OPEN_FUN_LIMIT("BASIC_OPEN_FUN_LIMIT","KPOS开放能力限流缓存"),


    //cart 模块
    BUY("BUY", "点餐缓存"),

    //order 模块
    ORDER("ORDER", "订单缓存"),
    ORDER_SIMPLE("ORDER_SIMPLE", "订单HashMap缓存"),
    HANDOVER("HANDOVER", "交班日结缓存"),


    //Goods
    GOODS("GOODS", "商品缓存"),

    //Bill
    BILL("BILL", "支付缓存"),

    //可用功能及功能费力度缓存
    FEE_INTENSITY("FEE_INTENSITY", "功能费力度调查缓存"),

    //fulfill
    DEF_MANUAL_DISCOUNT("DEF_MANUAL_DISCOUNT", "默认手动折扣缓存"),
    FULFILL("FULFILL", "履约中心"),
    FULFILL_PRINT("FULFILL_PRINT", "履约打印"),


    //access
    THIRD_PART_DEVICE_PROXY("THIRD_PART_DEVICE_PROXY", "第三方设备接入缓存"),


    //crm
    CRM_EXCLUDE_RULE("CRM_EXCLUDE_RULE","叠斥规则缓存"),
    CRM_LAYER_RULE_PROMO_TYPE("CRM_LAYER_RULE_PROMO_TYPE","分层规则缓存"),
    CRM_LIMIT_RULE("CRM_LIMIT_RULE","限制规则缓存"),
    CRM_MEMBER_DAY("CRM_MEMBER_DAY","会员日缓存"),
    CRM_MEMBER_PRICE("CRM_MEMBER_PRICE","会员价缓存"),
    CRM_PROM("CRM_PROM","促销活动缓存"),
    CRM_PROM_GROUP("CRM_PROM_GROUP","促销活动分组缓存"),
    CRM_PROM_TOOLCODE("CRM_PROM_TOOLCODE","促销工具code缓存"),
    CRM_PUB_HOLIDAY("CRM_PUB_HOLIDAY","节假日数据缓存"),

    OPEN_PLATFORM("OPEN_PLATFORM","开放缓存"),
    SHOP_SETTING("SHOP_SETTING","门店设置缓存"),

    ORDER_PRE_CHECK_URL("ORDER_PRE_CHECK_URL", "预结URL缓存"),


    /**
     * The lone semicolon ends the constant list, which lets every entry keep a trailing comma so a
     * new group can be added without touching the line before it.
     */
    ;

    /**
     * Both fields are final, so unlike BizLogOriginEnum's value these cannot change after
     * construction.
     */
    private final String code;
    private final String desc;

    public static CacheGroupsEnum getByCode(String code){
        // Only non-blank codes are scanned, and matching is case-sensitive: "ORDER" returns ORDER
        // while "order" returns null.
        if (StringUtil.isNotBlank(code)) {
            for (CacheGroupsEnum cacheGroupsEnum : CacheGroupsEnum.values()) {
                if (cacheGroupsEnum.getCode().equals(code)) {
                    return cacheGroupsEnum;
                }
            }
        }
        return null;
    }

    /**
     * getCode and getDesc implement CacheGroup, so code that holds a CacheGroup reads these
     * values.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    CacheGroupsEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
