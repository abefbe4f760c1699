/*
 * Defines the fixed set of promotion error codes, each combining an error category, a four-digit
 * number, a Chinese user-facing message and a monitoring level. Callers use a constant through the
 * LevelErrorCode methods: getCode builds the full code string from the promotion application id,
 * the category code and the number, while getMsg and getLevel return the stored message and level.
 * The constructor sets every field once per constant, and all fields are final.
 */
package com.ralrolia.saas.pos.common.error.promoprod;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * PromoProd 错误码
 * 编码格式: 应用标识_错误类型编码 + 错误序号
 */
public enum PromoProdErrorCode implements LevelErrorCode {

    // ============================= (Business PromoProd 错误码) =============================

    JSON_PARSE_EXCEPTION(ErrorTypeEnum.BUSINESS, "1001", "JSON解析异常", MonitorLevelEnum.DEFAULT),

    /**
     * Business-category numbers run consecutively from 1001. A new business entry needs an unused
     * number, because getCode would return the same string for two constants that share both
     * category and number.
     */
    INTERFACE_CALL_FAIL(ErrorTypeEnum.BUSINESS, "1002", "下游接口调用失败", MonitorLevelEnum.DEFAULT),

    VOUCHER_START_OR_END_TIME_ILLEGAL(ErrorTypeEnum.BUSINESS, "1003", "优惠券起止时间不合法", MonitorLevelEnum.DEFAULT),

    ANONYMOUS_USE_PHYSICAL_CARD(ErrorTypeEnum.BUSINESS, "1004", "卡是匿名卡，不存在会员信息", MonitorLevelEnum.DEFAULT),

    MEM_NOT_EXIT(ErrorTypeEnum.BUSINESS, "1005", "该会员信息不存在", MonitorLevelEnum.DEFAULT),

    STORE_NO_DISPOSE_PAYMENT_METHOD(ErrorTypeEnum.BUSINESS, "1006", "门店没有配置储值支付方式", MonitorLevelEnum.DEFAULT),

    CANCEL_POINT_PRE_DECREASE(ErrorTypeEnum.BUSINESS, "1007", "已取消冻结积分", MonitorLevelEnum.DEFAULT),

    PRE_DECREASE_POINT_EXPIRED(ErrorTypeEnum.BUSINESS, "1008", "冻结积分已过期", MonitorLevelEnum.DEFAULT),

    DECREASE_POINT_EXCEPTION(ErrorTypeEnum.BUSINESS, "1009", "核销积分异常", MonitorLevelEnum.DEFAULT),

    EXCHANGE_CARD_QUERY_CARD_TEMPLATE_FAIL(ErrorTypeEnum.BUSINESS, "1010", "换卡查询卡模板失败", MonitorLevelEnum.DEFAULT),

    NOT_ALLOW_HAND_OVER(ErrorTypeEnum.BUSINESS, "1011", "会员交易正在进行，请勿交班", MonitorLevelEnum.DEFAULT),

    MEM_ALREADY_EXIT_BY_MOBILE(ErrorTypeEnum.BUSINESS, "1012", "该手机号已经被其他会员使用", MonitorLevelEnum.DEFAULT),

    PROMO_GTBIZ_CODE_ERROR(ErrorTypeEnum.BUSINESS, "1013", "验证码错误", MonitorLevelEnum.DEFAULT),

    CRM_RECHARGE_ACCOUNT_ERROR(ErrorTypeEnum.BUSINESS, "1014", "查询CRM补录补扣信息错误", MonitorLevelEnum.DEFAULT),

    MEMBER_AREADY_BIND_ENTITY_CART_ERROR(ErrorTypeEnum.BUSINESS, "1015", "当前会员已经绑订过会员卡，换更换其他未绑卡会员做发卡", MonitorLevelEnum.DEFAULT),

    MEMBER_ENTITY_CART_NO_SUPPORT_ERROR(ErrorTypeEnum.BUSINESS, "1016", "历史版本不支持会员实体卡，请升级到智享V1.3版本", MonitorLevelEnum.DEFAULT),

    CRM_VOUCHER_QUERY_ERROR(ErrorTypeEnum.BUSINESS, "1017", "查询CRM优惠券信息错误", MonitorLevelEnum.DEFAULT),

    CRM_VOUCHER_OPERATE_ERROR(ErrorTypeEnum.BUSINESS, "1018", "发放CRM优惠券操作错误", MonitorLevelEnum.DEFAULT),

    QUERY_MEMBER_PROPERTY_BY_ID(ErrorTypeEnum.BUSINESS, "1019", "根据会员id查询会员信息失败", MonitorLevelEnum.DEFAULT),

    QUERY_MEMBER_RECHARGE_ACCOUNT_FAIL(ErrorTypeEnum.BUSINESS, "1020", "根据会员id查询会员储值账户信息失败", MonitorLevelEnum.DEFAULT),

    QUERY_MEMBER_STORE_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1021", "查询门店会员设置信息失败", MonitorLevelEnum.DEFAULT),

    CHECK_MEMBER_PAY_PASSWORD_FAIL(ErrorTypeEnum.BUSINESS, "1022", "校验会员支付密码失败", MonitorLevelEnum.DEFAULT),

    /**
     * From here on, most business entries use MonitorLevelEnum.IGNORE instead of DEFAULT. This
     * enum only stores the level and returns it from getLevel, so changing it changes nothing else
     * in this file.
     */
    ILLEGAL_PARAMETERS(ErrorTypeEnum.BUSINESS, "1023", "参数非法", MonitorLevelEnum.IGNORE),

    BIZ_ERROR(ErrorTypeEnum.BUSINESS, "1024","未知错误", MonitorLevelEnum.IGNORE),

    TIME_OUT_ERROR(ErrorTypeEnum.BUSINESS, "1025","业务超时", MonitorLevelEnum.IGNORE),

    CUSTOMER_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "1026", "顾客状态不可用", MonitorLevelEnum.IGNORE),

    ACCOUNT_POOR(ErrorTypeEnum.BUSINESS, "1027", "积分余额不足", MonitorLevelEnum.IGNORE),

    ACCOUNT_OPT_ING(ErrorTypeEnum.BUSINESS, "1028", "积分账户正在操作中", MonitorLevelEnum.IGNORE),

    ACCOUNT_CREATE_FAIL(ErrorTypeEnum.BUSINESS, "1029", "积分账户创建失败", MonitorLevelEnum.IGNORE),

    DECREASE_POINT_ENSURE_FAIL(ErrorTypeEnum.BUSINESS, "1030", "积分冻结明确失败", MonitorLevelEnum.IGNORE),

    GIFT_CARD_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1031", "礼品卡不存在", MonitorLevelEnum.IGNORE),

    GIFT_CARD_STATUS_NOT_SOLD(ErrorTypeEnum.BUSINESS, "1032", "礼品卡状态处于非绑定会员状态", MonitorLevelEnum.IGNORE),

    GIFT_CARD_HAS_BEEN_CUSTOMER(ErrorTypeEnum.BUSINESS, "1033", "礼品卡已经绑定了会员", MonitorLevelEnum.IGNORE),

    GIFT_CARD_BIND_FAILED(ErrorTypeEnum.BUSINESS, "1034", "礼品卡绑定会员失败", MonitorLevelEnum.IGNORE),
    MSG_CODE_CHECK_SWITCH_OPEN(ErrorTypeEnum.BUSINESS, "1035", "短信验证开关打开", MonitorLevelEnum.IGNORE),
    PROPORTIONAL_GIFT_NOT_SUPPORT_ERROR(ErrorTypeEnum.BUSINESS, "1036", "当前门店设置的方案为按比例赠送，需升级到1.9.0才可使用", MonitorLevelEnum.IGNORE),
    CRM_ASSET_FLOW_DATA_IS_NULL(ErrorTypeEnum.BUSINESS, "1037", "CRM资产流水信息为空", MonitorLevelEnum.IGNORE),
    SEND_MSG_CODE_NOT_MONEY(ErrorTypeEnum.BUSINESS, "1038", "短信余量不足，请充值或更换验证方式", MonitorLevelEnum.IGNORE),
    SEND_MSG_CODE_TOO_FAST(ErrorTypeEnum.BUSINESS, "1039", "操作频繁，请稍后再试", MonitorLevelEnum.IGNORE),

    NOT_SUPPORT_REAL_BRAND(ErrorTypeEnum.BUSINESS, "1040", "当前版本过低，无法使用多品牌会员功能，请尽快升级到最新版本", MonitorLevelEnum.IGNORE),

    NOT_SUPPORT_POINT(ErrorTypeEnum.BUSINESS, "1041", "当前版本过低，无法使用积分功能，请尽快升级到最新版本", MonitorLevelEnum.IGNORE),

    /**
     * This is the only entry in the business section that uses MonitorLevelEnum.WARN; the entries
     * before and after it use IGNORE or DEFAULT.
     */
    NEED_CLAIM_CARD(ErrorTypeEnum.BUSINESS, "1042", "此门店未关联会员卡方案或当前用户未在此门店领卡", MonitorLevelEnum.WARN),

    QUERY_MEMBER_ERROR(ErrorTypeEnum.BUSINESS, "1043", "查询会员失败，请稍后再试", MonitorLevelEnum.DEFAULT),

    CRM_MEMBER_CARD_QUERY_ERROR(ErrorTypeEnum.BUSINESS, "1044", "查询会员卡优惠信息错误", MonitorLevelEnum.DEFAULT),

    ASSET_ENSURE_USE_FAIL(ErrorTypeEnum.BUSINESS, "1045", "资产使用失败", MonitorLevelEnum.IGNORE),
    MEMBER_CARD_LOST(ErrorTypeEnum.BUSINESS, "1046", "会员卡已挂失", MonitorLevelEnum.IGNORE),
    MEMBER_VOUCHER_NOT_APPLY_SHOP(ErrorTypeEnum.BUSINESS, "1047", "券配置的适用门店，不包含当前门店", MonitorLevelEnum.IGNORE),


    // ============================= (Parameter PromoProd 错误码) =============================

    CHECK_CHARGE_REFUNDABLE(ErrorTypeEnum.PARAMETER, "3001", "会员储值退款，不满足退款条件，无法退款", MonitorLevelEnum.WARN),

    /**
     * Parameter-category entries use the 3xxx range, from 3001 through 3013, so both their
     * category and their number set them apart from the 1xxx business entries.
     */
    SELL_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3002", "售卡参数不合法", MonitorLevelEnum.WARN),

    EXCHANGE_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3003", "换卡参数不合法", MonitorLevelEnum.WARN),

    REFUND_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3004", "退卡参数不合法", MonitorLevelEnum.WARN),

    MEMBER_CHARGE_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3005", "会员、卡储值参数不合法", MonitorLevelEnum.WARN),

    QUERY_CHANNEL_ORDER_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3006", "查询渠道订单信息参数不合法", MonitorLevelEnum.WARN),

    POINT_DATA_OPERATION_NOT_ALLOWED(ErrorTypeEnum.PARAMETER, "3007", "不可以使用积分抵扣现金", MonitorLevelEnum.WARN),

    PHYSICAL_CARD_NOT_EXIT(ErrorTypeEnum.PARAMETER, "3008", "物理卡信息不存在", MonitorLevelEnum.WARN),

    CRM_VOUCHER_QUERY_NOT_EXIT(ErrorTypeEnum.PARAMETER, "3009", "优惠券信息不存在", MonitorLevelEnum.WARN),

    NAME_CONTAIN_SPECIAL_CHAR(ErrorTypeEnum.PARAMETER, "3010", "注册姓名包含特殊字符", MonitorLevelEnum.IGNORE),

    PHYSICAL_CARD_NOT_EXIT_SUPPORT_EMPTY_SELL(ErrorTypeEnum.PARAMETER, "3011", "物理卡信息不存在，支持空卡售卖", MonitorLevelEnum.IGNORE),

    MEMBER_NOT_EXIT_SUPPORT_GUIDE_REGISTER(ErrorTypeEnum.PARAMETER, "3012", "会员信息不存在，支持引导注册", MonitorLevelEnum.IGNORE),

    PHY_CARD_ENCRYPT_CODE_NOT_EXIST(ErrorTypeEnum.PARAMETER, "3013", " 物理卡加密码不存在", MonitorLevelEnum.WARN),
    /**
     * The semicolon ends the constant list, which Java requires before the fields and methods
     * below; new constants go above it.
     */
    ;

    /**
     * The category given to each constant; its getCode value becomes the part of the full code
     * after the separator.
     */
    private final ErrorTypeEnum type;
    /**
     * Kept as a String so getCode appends it exactly as written; every entry here uses four
     * digits.
     */
    private final String errorNum;
    /**
     * Returned unchanged by getMsg.
     */
    private final String message;
    /**
     * Returned unchanged by getLevel.
     */
    private final MonitorLevelEnum level;

    /**
     * Used only between the application id and the category code; the category code and errorNum
     * are joined without it.
     */
    private static final String SEPARATOR = "_";

    /**
     * Enum constructors run once per constant when the class is initialized, so each constant's
     * data is fixed for the life of the class.
     */
    PromoProdErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // Builds a new string on every call instead of caching one. For JSON_PARSE_EXCEPTION the
        // result is the PROMOTION application code, then "_", then the BUSINESS type code, then
        // "1001". Because the number directly follows the category code, the last four characters
        // of every result here are the entry's number.
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.PROMOTION.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    /**
     * Returns the stored text as is; nothing here formats or translates it.
     */
    @Override
    public String getMsg() {
        return this.message;
    }

    /**
     * Gives callers of LevelErrorCode the monitoring level chosen for each constant, for example
     * IGNORE for ILLEGAL_PARAMETERS and WARN for SELL_CARD_PARAMETER_ILLEGAL.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
