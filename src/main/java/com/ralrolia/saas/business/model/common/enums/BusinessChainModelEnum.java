/*
 * Lists the configuration items that a batch configuration template may push down through the
 * business chain, each with a code, an optional model group and a Chinese description. The shop
 * and brand constants for one item often share a model: for example, SHOP_PAYMENT_MODE and
 * BRAND_PAYMENT_MODE both use PAYMENT_MODE, while many items have a null model. getByCode and
 * getIgnoreCaseByCode turn a stored code back into a constant by scanning in declaration order.
 * checkModel tells whether a string names any model group.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 批量配置模板中,可批量允许的代置项
 *
 */
public enum BusinessChainModelEnum implements BaseEnum<String> {

    EXTRA_CHARGE("EXTRA_CHARGE", null,"附加费"),
    SHOP_HANDOVER_SETTING("SHOP_HANDOVER_SETTING", null,"门店交班设置"),
    DISH_MUST_ORDER("DISH_MUST_ORDER", null,"开台必点"),
    SHOP_DEVICE_SETTING("SHOP_DEVICE_SETTING",null,"门店设备设置"),
    SHOP_ACCOUNT_SETTING("SHOP_ACCOUNT_SETTING",null,"门店账号设置"),
    SHOP_SETTING("SHOP_SETTING", null,"门店设置"),
    SHOP_SETTING_EXT("SHOP_SETTING_EXT", null,"门店设置(大字段)"),
    SHOP_PAYMENT_MODE("SHOP_PAYMENT_MODE", "PAYMENT_MODE","门店支付方式"),
    SHOP_COUPON_MODE("SHOP_COUPON_MODE",null,"抵用券"),
    SHOP_EXTRA_CHARGE("SHOP_EXTRA_CHARGE","EXTRA_CHARGE","门店附加费"),
    SHOP_BOOKING_ORDER("SHOP_BOOKING_ORDER","BOOK_ORDER","门店预订单"),
    SHOP_BOOKING_BANQUET_TYPE("SHOP_BOOKING_BANQUET_TYPE",null,"门店预订类型"),

    BRAND_EXTRA_CHARGE("BRAND_EXTRA_CHARGE","EXTRA_CHARGE","品牌附加费"),
    BRAND_PAYMENT_MODE("BRAND_PAYMENT_MODE","PAYMENT_MODE","品牌支付方式"),
    BRAND_COUPON_MODE("BRAND_COUPON_MODE",null,"品牌抵用券"),
    BRAND_DOC("BRAND_DOC", "SHOP_DOC", "品牌门店档案"),
    BRAND_BILL_TEMPLATE("BRAND_BILL_TEMPLATE", "BILL_TEMPLATE", "品牌票据模板"),
    BRAND_BILL_TEMPLATE_RESOURCE("BRAND_BILL_TEMPLATE_RESOURCE", "BRAND_BILL_TEMPLATE_RESOURCE", "品牌票据资源"),
    SHOP_BILL_TEMPLATE_RESOURCE("SHOP_BILL_TEMPLATE_RESOURCE", "SHOP_BILL_TEMPLATE_RESOURCE", "门店票据资源"),

    OPERATOR_LOG("OPERATOR_LOG",null,"操作日志"),
    ORDER_MEMO_TEMPLATE_SETTING("ORDER_MEMO_TEMPLATE_SETTING",null,"订单备注模板设置"),
    ORDER_REASON_TEMPLATE_SETTING("ORDER_REASON_TEMPLATE_SETTING",null,"订单理由模板设置"),

    ORDER_NOTE_TEMPLATE("ORDER_NOTE_TEMPLATE",null,"订单备注/理由模板"),
    SHOP_NOTE_TEMPLATE("SHOP_NOTE_TEMPLATE","NOTE_TEMPLATE","门店备注/理由模板"),
    BRAND_NOTE_TEMPLATE("BRAND_NOTE_TEMPLATE","NOTE_TEMPLATE","总部备注/理由模板"),
    ORDER_NOTE_TEMPLATE_TERMINAL_SWITCH("ORDER_NOTE_TEMPLATE_TERMINAL_SWITCH",null,"订单备注/理由适用终端"),
    SHOP_AREA("SHOP_AREA",null,"商户区域数据"),
    SHOP_TABLE("SHOP_TABLE",null,"商户桌台数据"),

    SHOP_BUSINESS_TIME("SHOP_BUSINESS_TIME",null,"营业时间"),
    SHOP_DOC("SHOP_DOC",null,"门店档案"),
    /**
     * Unlike the other constants, these two codes are camel case, so getByCode only matches
     * "bmTemplate" and "bmTemplateObject" exactly as written, while getIgnoreCaseByCode also
     * accepts "BMTEMPLATE".
     */
    BM_TEMPLATE("bmTemplate",null,"票据模版"),
    BM_TEMPLATE_OBJECT("bmTemplateObject",null,"票据模版上传的图片或文件"),
    SHOP_MUST_ORDER_PLAN("SHOP_MUST_ORDER_PLAN", "MUST_ORDER_PLAN", "门店开台必点方案"),
    SHOP_PEROID_TIME("SHOP_PEROID_TIME",null,"就餐时段"),
    SHOP_CLOSING_TIME("SHOP_CLOSING_TIME",null,"结算时间"),
    SHOP_TICKET_OUTLET("SHOP_TICKET_OUTLET", "TICKET_OUTLET", "门店出票口"),
    BRAND_TICKET_OUTLET("BRAND_TICKET_OUTLET", "TICKET_OUTLET", "总部出票口"),

    /**
     * @deprecated 原票据类型 | 已过时
     */
    @Deprecated
    SHOP_PRINT_TEMPLATE("SHOP_PRINT_TEMPLATE", null, "门店票据模板"),
    /**
     * @deprecated 原票据类型 | 已过时
     */
    @Deprecated
    SHOP_PRINT_TEMPLATE_TYPE("SHOP_PRINT_TEMPLATE_TYPE", null, "门店票据类型"),
    /**
     * @deprecated 原票据类型 | 已过时
     */
    @Deprecated
    BRAND_PRINT_TEMPLATE("BRAND_PRINT_TEMPLATE", null, "品牌票据模板"),
    /**
     * @deprecated 原票据类型 | 已过时
     */
    @Deprecated
    BRAND_PRINT_TEMPLATE_OBJECT("BRAND_PRINT_TEMPLATE_OBJECT", null, "品牌下所有门门店的票据模板引用对象"),

    SHOP_BILL_TEMPLATE("SHOP_BILL_TEMPLATE", "BILL_TEMPLATE", "门店票据模板"),
    BILL_TEMPLATE_RESOURCE("BILL_TEMPLATE_RESOURCE", null, "票据模板资源"),

    SHOP_POS_VERSION("SHOP_POS_VERSION",null,"门店POS版本"),
    ORDER_BASIC_SETTING("ORDER_BASIC_SETTING",null,"点餐基础设置"),
    CASHIER_BASIC_SETTING("CASHIER_BASIC_SETTING",null,"收银基础设置"),

    SHOP_TAKE_MEAL_MODE("SHOP_TAKE_MEAL_MODE",null,"取餐模式设置"),
    MINI_APP_SETTING("MINI_APP_SETTING",null,"二代码业务数据"),
    SHOP_COMMISSION("SHOP_COMMISSION",null,"门店绩效提成"),

    BRAND_BILL_PLAN("BRAND_BILL_PLAN",null,"品牌票据方案"),
    BRAND_MUST_ORDER_PLAN("BRAND_MUST_ORDER_PLAN", "MUST_ORDER_PLAN", "总部开台必点方案"),
    SHOP_CUSTOM_COUPON("SHOP_CUSTOM_COUPON", "CUSTOM_COUPON","门店抵用券"),
    BRAND_CUSTOM_COUPON("BRAND_CUSTOM_COUPON", "CUSTOM_COUPON","总部抵用券"),
    SHOP_COMMISSION_PLAN_SETTING("SHOP_COMMISSION_PLAN_SETTING",null,"门店提成方案"),
    BRAND_BUSINESS_SETTING("BRAND_BUSINESS_SETTING", "SHOP_BUSINESS_SETTING", "品牌业务开关设置"),
    BRAND_TV_SCREEN_TEMPLATE("BRAND_TV_SCREEN_TEMPLATE", "TV_SCREEN_TEMPLATE", "总部tv屏模板"),
    SHOP_TV_SCREEN_TEMPLATE("SHOP_TV_SCREEN_TEMPLATE", "TV_SCREEN_TEMPLATE", "门店tv屏模板"),
    BRAND_SETTING_SCHEME("BRAND_SETTING_SCHEME", null, "品牌方案配置"),
    /**
     * This constant reuses the code of BRAND_SETTING_SCHEME, so a code lookup for
     * "BRAND_SETTING_SCHEME" returns BRAND_SETTING_SCHEME, the earlier constant, and never this
     * one; only its VICE_SCREEN_SETTING model sets it apart.
     */
    BRAND_VICE_SCREEN_SETTING("BRAND_SETTING_SCHEME", "VICE_SCREEN_SETTING", "品牌方案配置[副屏]"),
    BRAND_BOOKING_INVITATION("BRAND_BOOKING_INVITATION", "BRAND_BOOKING_INVITATION", "预订邀请函分享方案"),

    /**
     * These four constants all share the model PRINT, so checkModel("PRINT") is true through any
     * of them.
     */
    BILL_ISSUING_PORT("BILL_ISSUING_PORT","PRINT","门店出票口"),
    BILL_TEMPLATE("BILL_TEMPLATE","PRINT","门店和总部票据样式"),
    TICKET_ISSUING_PORT("TICKET_ISSUING_PORT","PRINT","品牌出票口"),
    BILL_SCHEME("BILL_SCHEME", "PRINT", "品牌票据方案"),

    OPERATE_SETTINGS("OPERATE_SETTINGS", "RESTAURANT_MANAGEMENT","经营设置"),
    /**
     * From here the enum name and the code differ: COMMISSION_OPERATE_STAFF_PLAN is found by
     * getByCode("COMMISSION_PLAN"), not by its own name.
     */
    COMMISSION_OPERATE_STAFF_PLAN("COMMISSION_PLAN", null,"提成方案配置"),
    COMMISSION_OPERATE_BRAND_COMMISSION_AGENT("BRAND_COMMISSION_AGENT", null,"总部提成人配置"),
    COMMISSION_OPERATE_TABLE_COMMISSION_AGENT("TABLE_COMMISSION_AGENT", null,"桌台提成人配置"),
    COMMISSION_OPERATE_EXTERNAL_COMMISSION_AGENT("EXTERNAL_COMMISSION_AGENT", null,"外部提成人配置"),

    SHOP_FOOD_INTAKE("SHOP_FOOD_INTAKE","FOOD_INTAKE","门店取餐口"),
    BRAND_SETTING("BRAND_SETTING",null ,"总部配置");

    private String code;

    /**
     * Groups related constants across shop and brand scope; it is null when the item belongs to no
     * group, and checkModel skips those constants.
     */
    private String model;

    private String desc;

    BusinessChainModelEnum(String code, String model, String desc) {
        this.code = code;
        this.model = model;
        this.desc = desc;
    }

    /**
     * Matches code exactly and case-sensitively, returning the first constant in declaration order
     * or null when none matches. A null argument also gives null, because every constant's code is
     * a non-null literal and equals(null) is false.
     */
    public static BusinessChainModelEnum getByCode(String code){
        for (BusinessChainModelEnum businessChainModel : values()) {
            if (businessChainModel.code.equals(code)) {
                return businessChainModel;
            }
        }
        return null;
    }

    /**
     * Returns TRUE as soon as any constant's non-null model equals the argument, and FALSE
     * otherwise. The null check on the constant's model keeps the call from failing, and it also
     * makes a null argument yield FALSE.
     */
    public static Boolean checkModel(String model){
        for (BusinessChainModelEnum businessChainModel : values()) {
            if (businessChainModel.model != null && businessChainModel.model.equals(model)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Lower-cases both sides before comparing, so "shop_doc" finds SHOP_DOC. The argument is
     * dereferenced directly, so a null code throws NullPointerException instead of returning null.
     */
    public static BusinessChainModelEnum getIgnoreCaseByCode(String code){
        for (BusinessChainModelEnum businessChainModel : values()) {
            if (businessChainModel.code.toLowerCase().equals(code.toLowerCase())) {
                return businessChainModel;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for constants declared without a model.
     */
    public String model() {
        return model;
    }
}
