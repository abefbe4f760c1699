/*
 * Defines the billing module's catalogue of error codes, with each constant holding an error type,
 * a numeric suffix, a user-facing message and a monitoring level. The constants are exposed
 * through the LevelErrorCode interface. getCode builds the full code at call time from the BILL
 * application code, an underscore, the type code and the suffix, so each constant stores only its
 * suffix. getMsg and getLevel return the stored values unchanged. Some messages are format
 * templates with %s placeholders, and callers must fill these in themselves.
 */
package com.ralrolia.saas.pos.common.error.bill;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 订单异常枚举
 */
public enum BillErrorCode implements LevelErrorCode {

    /**
     * The 1001–1036 block covers business errors raised while charging, closing, revoking and
     * reverse-checking-out bills. Its levels are either WARN or DEFAULT, except for the single
     * ERROR entry further down.
     */
    POS_PAYGW_ERROR(ErrorTypeEnum.BUSINESS, "1001", "支付异常，请重试", MonitorLevelEnum.WARN),
    AUTH_CODE_INVALID(ErrorTypeEnum.BUSINESS, "1002", "顾客付款码已失效-请提醒顾客重新进入付款码页面-重新扫码收款", MonitorLevelEnum.WARN),
    AUTH_CODE_NOT_MATCH(ErrorTypeEnum.BUSINESS, "1003", "顾客付款码错误-请提醒顾客出示正确的付款码-重新扫码收款", MonitorLevelEnum.WARN),
    CUSTOMER_PASSWORD_ERROR(ErrorTypeEnum.BUSINESS, "1004", "用户密码错误", MonitorLevelEnum.WARN),
    CUSTOMER_BALENCE_ERROR(ErrorTypeEnum.BUSINESS, "1005", "剩余挂账额度不足", MonitorLevelEnum.WARN),
    PAY_METHOD_NOT_SUPPORT(ErrorTypeEnum.BUSINESS, "1006", "支付方式暂时不支持，敬请期待", MonitorLevelEnum.WARN),
    PAYING_EXIST(ErrorTypeEnum.BUSINESS, "1007", "存在支付中的支付单，请撤销后再支付", MonitorLevelEnum.WARN),
    CARD_INFO_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1008", "会员账户已注销，请线下与顾客协商退款", MonitorLevelEnum.WARN),
    HSF_INVOKE_TIME_OUT_ERROR(ErrorTypeEnum.BUSINESS, "1009", "网络超时，请稍后重试", MonitorLevelEnum.WARN),
    PAYMENT_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1010", "未查询到支付单，请重新支付", MonitorLevelEnum.WARN),
    QUERY_PAYMENT_TIME_OUT(ErrorTypeEnum.BUSINESS, "1011", "支付中，请稍后", MonitorLevelEnum.WARN),
    PAYMENT_MODE_IS_NULL(ErrorTypeEnum.BUSINESS, "1012", "未查询到支付方式", MonitorLevelEnum.WARN),
    COUNTER_PAY_DETAIL_IS_NULL(ErrorTypeEnum.BUSINESS, "1013", "反结失败，请检查网络后重试", MonitorLevelEnum.WARN),
    NOT_PAYING_NOT_SUPPORT_CLOSE(ErrorTypeEnum.BUSINESS, "1014", "撤销失败", MonitorLevelEnum.WARN),
    CLOSING_HOLDER(ErrorTypeEnum.BUSINESS, "1015", "撤销中，请稍后", MonitorLevelEnum.WARN),
    CLOSED_REPEAT(ErrorTypeEnum.BUSINESS, "1016", "关单成功，请不要重复关单", MonitorLevelEnum.WARN),
    PAID_NOT_SUPPORT_CLOSE(ErrorTypeEnum.BUSINESS, "1017", "已支付成功，不能关单", MonitorLevelEnum.WARN),
    PAY_DOMIN_IS_NULL(ErrorTypeEnum.BUSINESS, "1018", "未查询到支付信息，请核实", MonitorLevelEnum.WARN),
    REVOKE_ERROE(ErrorTypeEnum.BUSINESS, "1019", "撤销失败", MonitorLevelEnum.WARN),
    OFFLINE_CONFIG_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1020", "数据同步错误，请更换支付方式", MonitorLevelEnum.WARN),
    AUTH_CODE_TIME_OUT(ErrorTypeEnum.BUSINESS, "1021", "付款码已失效", MonitorLevelEnum.WARN),
    PAY_RESULT_CODE_INVALID(ErrorTypeEnum.BUSINESS, "1022", "付款凭证无效，请重试", MonitorLevelEnum.WARN),
    PAY_VERSION_TOO_LOW(ErrorTypeEnum.BUSINESS, "1023", "该POS前端版本过低，请升级后再进行此操作", MonitorLevelEnum.WARN),
    PAY_PARAM_UN_CONFIG(ErrorTypeEnum.BUSINESS, "1024", "顾客使用的支付方式未开通，您可让顾客更换支付方式后重新收款", MonitorLevelEnum.WARN),
    PAY_PRODUCT_NOT_OPENED(ErrorTypeEnum.BUSINESS, "1025", "结账方式未开通", MonitorLevelEnum.WARN),
    /**
     * Several constants in this enum share the same message text, for example 1026 and 1027. A
     * caller that needs to tell them apart must compare the constant or its getCode result, not
     * getMsg.
     */
    ERROR_CREDIT_BILL_NOT_EXISTS(ErrorTypeEnum.BUSINESS,"1026","操作失败，请刷新后重试",MonitorLevelEnum.DEFAULT),
    REFUND_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS,"1027","操作失败，请刷新后重试",MonitorLevelEnum.DEFAULT),
    PAY_RESULT_CODE_HAVE_USED(ErrorTypeEnum.BUSINESS, "1028", "已支付成功，无需扫码", MonitorLevelEnum.DEFAULT),
    REVERSE_PAYING_ERROR(ErrorTypeEnum.BUSINESS, "1029", "当前订单存在支付中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
    REVERSE_PAY_REVERSE_ERROR(ErrorTypeEnum.BUSINESS, "1030", "当前订单存在退款中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
    REVERSE_CAPABILITY_ERROR(ErrorTypeEnum.BUSINESS, "1031", "存在不允许反结账的支付方式", MonitorLevelEnum.DEFAULT),
     REVERSE_REFUNDING_ERROR(ErrorTypeEnum.BUSINESS, "1032", "当前订单存在退款中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
     REVERSE_PROMO_FETCH_ERROR(ErrorTypeEnum.BUSINESS, "1033", "三方券没有拿到对账明细，不能反结账", MonitorLevelEnum.DEFAULT),
   HAS_ZERO_WEIGH_DISH(ErrorTypeEnum.BUSINESS,"1034", "存在重量为0的称重菜，请确认重量并修改", MonitorLevelEnum.WARN),
    BILL_HANDLE_ACCS_ERROR(ErrorTypeEnum.BUSINESS,"1035", "处理离线消息异常", MonitorLevelEnum.DEFAULT),

    /**
     * This is the only constant at MonitorLevelEnum.ERROR, so any monitoring keyed on getLevel
     * treats a core calculation failure more severely than every other bill error here.
     */
    BILL_CORE_CALCULATE_ERROR(ErrorTypeEnum.BUSINESS,"1036", "核心计算逻辑异常，请检查数据后重试", MonitorLevelEnum.ERROR),

    /**
     * Numbering jumps from 1036 to 1101 here. Because the suffix is a free-form string, nothing
     * requires the numbers to be contiguous; only the concatenated getCode value has to identify
     * the error.
     */
    PAYMENT_HAS_INHERITED(ErrorTypeEnum.BUSINESS,"1101", "操作失败，请刷新后重试", MonitorLevelEnum.WARN),
    PAYMENT_REFUND_NO_PAID(ErrorTypeEnum.BUSINESS,"1102", "退款失败，请重试", MonitorLevelEnum.WARN),
     REFUND_FEE_ERROR(ErrorTypeEnum.BUSINESS,"1103", "可退金额不足，请刷新后重试", MonitorLevelEnum.WARN),
    REFUND_LIST_IS_EMPTY(ErrorTypeEnum.BUSINESS,"1104", "操作失败，请刷新后重试", MonitorLevelEnum.DEFAULT),
   REFUND_METHOD_ERROE(ErrorTypeEnum.BUSINESS,"1105", "退款支付方式错误", MonitorLevelEnum.WARN),
    UNPAID_HAD_PAY_OFF(ErrorTypeEnum.BUSINESS,"1106", "订单已全部或部分还款，不支持反结账", MonitorLevelEnum.DEFAULT),
    UNPAID_NOT_SUPPORT_REFUND(ErrorTypeEnum.BUSINESS,"1107", "挂账已经销账，如需退款，可在【销账】模块撤销销账后重新发起", MonitorLevelEnum.DEFAULT),
    HAD_OTHER_PAID_DETAIL(ErrorTypeEnum.BUSINESS,"1108", "已有其他收款，请撤销后挂账", MonitorLevelEnum.DEFAULT),
    HAD_OTHER_PAYING_DETAIL(ErrorTypeEnum.BUSINESS,"1109", "存在撤销中款项，请稍后重试", MonitorLevelEnum.DEFAULT),
    HAD_PAID_CREDIT_DETAIL(ErrorTypeEnum.BUSINESS,"1110", "请先撤销已挂账明细后重新挂账", MonitorLevelEnum.DEFAULT),
    HAD_PAID_CREDIT_NOT_SUPORT_OTHER(ErrorTypeEnum.BUSINESS,"1111", "订单已挂账，请撤销后更换支付方式", MonitorLevelEnum.DEFAULT),
    Had_REVERSE_CREDIT_DETAIL(ErrorTypeEnum.BUSINESS,"1112", "存在撤销中挂账，请稍后重试", MonitorLevelEnum.DEFAULT),
    PDT_KRY_OUTER_VOUCHER_DEFINITE_ERROR(ErrorTypeEnum.BUSINESS,"1113", "券码错误，请核实后重试", MonitorLevelEnum.DEFAULT),
    PAY_ERROR_DEFEALT(ErrorTypeEnum.BUSINESS,"1114", "支付失败，请重试", MonitorLevelEnum.DEFAULT),
    PAYMENT_MODE_ILLEGAL(ErrorTypeEnum.BUSINESS,"1115", "支付方式未识别，请升级软件版本", MonitorLevelEnum.WARN),
    PAY_DETAIL_NOT_NOT_EXISTS(ErrorTypeEnum.BUSINESS,"1116", "操作失败，请刷新后重试", MonitorLevelEnum.WARN),
    PAY_DETAIL_EXIST_DOUYING_NOT_ORDER_REFUND(ErrorTypeEnum.BUSINESS,"1117", "订单存在抖音券，暂不支持整单退，如需全部退菜/退款可点击反结账操作", MonitorLevelEnum.DEFAULT),
    PAY_VERIFY_CODE_ERROR(ErrorTypeEnum.BUSINESS,"1118", "验证码错误，本次收款将关闭，请重新发起收款。如顾客确已支付，可恢复网络后通过反结账退还给顾客。", MonitorLevelEnum.DEFAULT),
    PAY_VERIFY_CODE_ERROR_THAN_MAX_TIMES(ErrorTypeEnum.BUSINESS,"1119", "验证码错误已达上限，请网络恢复后查看收款结果", MonitorLevelEnum.DEFAULT),
    CONTAIN_UNPAID_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS,"1120", "订单存在暂不支持部分退菜的支付方式", MonitorLevelEnum.DEFAULT),
    ALL_UNPAID_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS,"1121", "订单包含的支付方式，均不支持部分退菜", MonitorLevelEnum.DEFAULT),
    OFFLINE_PAY_NOT_SUPPORT_REFUND(ErrorTypeEnum.BUSINESS,"1122", "云端支付结果尚未同步，请确认网络通畅后重试", MonitorLevelEnum.DEFAULT),
    CHECKOUT_HAS_REFUNDING(ErrorTypeEnum.BUSINESS,"1123", "结账操作存在退款中记录，请确认", MonitorLevelEnum.WARN),
    MEMBER_PAY_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS,"1124", "订单存在储值不可用菜品，请使用反结账退菜退款", MonitorLevelEnum.WARN),
    MEMBER_PAY_NOT_SUPPORT_ORDER_PART_REFUND(ErrorTypeEnum.BUSINESS,"1125", "此为扫码点餐储值支付的订单，请使用反结账退菜退款", MonitorLevelEnum.WARN),
    PAY_METHOD_NOT_EXIST(ErrorTypeEnum.BUSINESS,"1126", "支付方式不存在，请刷新页面后重试", MonitorLevelEnum.DEFAULT),
    PAY_DETAIL_EXIST_ALIPAY_NOT_ORDER_PART_REFUND(ErrorTypeEnum.BUSINESS,"1127", "订单存在支付宝团购券，不能进行部分退，如需部分退菜/退款可点击反结账操作", MonitorLevelEnum.DEFAULT),
    PDT_UNKNOW_VOUCHER_CHANNEL_ERROR(ErrorTypeEnum.BUSINESS,"1128", "盲扫券验券异常，未知渠道", MonitorLevelEnum.DEFAULT),
    /**
     * This message is a template with two %s slots, and getMsg returns it unformatted. For
     * example, String.format(REFUND_ERROR_COMMON_CAN_RETRY.getMsg(), "A", "B") yields
     * 【A】退款失败，可排除问题后重新发起退款，失败原因：B. Calling it with only one argument throws
     * MissingFormatArgumentException.
     */
    REFUND_ERROR_COMMON_CAN_RETRY(ErrorTypeEnum.BUSINESS,"1129","【%s】退款失败，可排除问题后重新发起退款，失败原因：%s", MonitorLevelEnum.DEFAULT),
    /**
     * Suffix 1131 is declared before 1130, so values() and ordinal() do not follow numeric order.
     * Code that sorts or indexes by ordinal must not assume they match the suffix. This template
     * has a single %s slot.
     */
    REFUND_ERROR_RETRY_NOW(ErrorTypeEnum.BUSINESS,"1131","【%s】退款失败，请重新发起退款", MonitorLevelEnum.DEFAULT),
    REFUND_ERROR_COMMON_CONFIRM(ErrorTypeEnum.BUSINESS,"1130","【%s】退款失败，可排除问题后重新发起退款，失败原因：%s", MonitorLevelEnum.DEFAULT),
    /**
     * This template takes two arguments, the same as 1129 and 1130. Those two share identical
     * text, so only the code distinguishes a retryable failure from one that needs confirmation.
     */
    REFUND_ERROR_NOT_ALLOW_RETRY(ErrorTypeEnum.BUSINESS,"1132","【%s】退款失败，失败原因：%s", MonitorLevelEnum.DEFAULT),



    /**
     * The 2000–2035 block holds payment-channel outcomes. Every entry uses the DEFAULT monitoring
     * level and the BUSINESS type, so their full codes differ from the 1xxx block only in the
     * suffix.
     */
    CHANNEL_ERROR(ErrorTypeEnum.BUSINESS, "2000", "支付渠道错误，默认透传错误信息", MonitorLevelEnum.DEFAULT),
    BUYER_BALANCE_NOT_ENOUGH(ErrorTypeEnum.BUSINESS, "2001", "顾客余额不足-请提醒顾客更换支付方式，重新收款", MonitorLevelEnum.DEFAULT),
    PAYMENT_AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2002", "顾客付款码错误-请提醒顾客出示正确的付款码-重新扫码收款", MonitorLevelEnum.DEFAULT),
   AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2003", "付款码已失效-请让顾客重新打开付款码页面后再收款【扫到的付款码：｛xxxx}】", MonitorLevelEnum.DEFAULT),
    DB_MK_DBPATH_ERROR(ErrorTypeEnum.BUSINESS,"2004","收款失败，请重新收款",MonitorLevelEnum.DEFAULT),
    DB_SAVE_ERROR(ErrorTypeEnum.BUSINESS,"2005","收款失败，请重新收款",MonitorLevelEnum.DEFAULT),
    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS,"2006","您点太快啦，歇会再点吧",MonitorLevelEnum.DEFAULT),
    PDT_HSF_VOUCHER_ERROR(ErrorTypeEnum.BUSINESS,"2007","验券异常，该账号还未授权客如云为服务商。请检查是否已授权客如云或是否填入了正确的账号",MonitorLevelEnum.DEFAULT),


    PAYMENT_FAILURE_MERCHANT_STATUS_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2008", "支付失败，商户收款账号状态异常。建议商家切换支付方式后重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_MERCHANT_AMOUNT_LIMITED(ErrorTypeEnum.BUSINESS, "2009", "本次交易金额超出商家单笔可收最大金额。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2010", "支付失败，未识别到顾客正确的条码。请商家提醒顾客刷新条码或更换支付方式，然后让顾客出示正确的条码，重新扫码收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_SAME_AMOUNT_RISK(ErrorTypeEnum.BUSINESS, "2011", "支付中，顾客在短时间内支付过金额相同的订单或其他业务规则要求影响。请商家提醒顾客按照付款APP的弹窗指引完成输入密码、确认等操作完成支付。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_ACCOUNT_INFORMATION_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2012", "支付失败，顾客当前支付方式的账户状态异常。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AUTH_CODE_UNSUPPORTED(ErrorTypeEnum.BUSINESS, "2013", "支付失败，顾客的付款码支付功能已经失效或未开启。请商家提醒顾客开启付款码支付功能，或更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_BANKCARD_STATUS_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2014", "支付失败，顾客的付款银行卡状态异常，无法完成支付。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AMOUNT_LIMITED(ErrorTypeEnum.BUSINESS, "2015", "支付失败，顾客暂无可用的支付方式。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_NO_SUFFICIENT_BALANCE(ErrorTypeEnum.BUSINESS, "2016", "支付失败，顾客当前支付方式余额不足。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CHANNEL_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2017", "支付失败，当前交易存在异常。请商家重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CHANNEL_UNSUPPORTED(ErrorTypeEnum.BUSINESS, "2018", "支付失败，不支持的操作。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_PROCESSING(ErrorTypeEnum.BUSINESS, "2019", "顾客支付中。请商家耐心等待支付结果。", MonitorLevelEnum.DEFAULT),
    PAYMENT_PROCESSING_CUSTOMER_ENTRY_PASSWORD(ErrorTypeEnum.BUSINESS, "2020", "顾客支付中。请商家耐心等待支付结果，或提醒顾客是否需要输入支付密码，以完成支付操作。", MonitorLevelEnum.DEFAULT),
    PAYMENT_STATUS_UNKNOWING(ErrorTypeEnum.BUSINESS, "2021", "由于系统问题导致支付结果未知。请商家等待系统查询支付结果，以避免顾客重复付款。", MonitorLevelEnum.DEFAULT),

    USER_ACCOUNT_ERROR(ErrorTypeEnum.BUSINESS,"2022","顾客银行卡被冻结或已注销，建议顾客使用其他方式付款",MonitorLevelEnum.DEFAULT),
    PAYMENT_CLOSE_UNSUPPORT(ErrorTypeEnum.BUSINESS,"2023","当前渠道不支持关单",MonitorLevelEnum.DEFAULT),
    PAY_SYSTEM_ERROR(ErrorTypeEnum.BUSINESS,"2024","支付出现异常，请检查商户付款状态或重新收款",MonitorLevelEnum.DEFAULT),
    PAY_AMOUNT_LIMIT_ERROR(ErrorTypeEnum.BUSINESS,"2025","支付额度超限，建议顾客使用其他方式付款",MonitorLevelEnum.DEFAULT),
    MCH_NOT_AVAILABLE(ErrorTypeEnum.BUSINESS,"2026","商户号状态异常，商户需要重新绑定收款账号或联系客服处理",MonitorLevelEnum.DEFAULT),
    WEIXIN_NOT_CERTIFIED(ErrorTypeEnum.BUSINESS,"2027","商户未完成微信认证，无法使用微信收款，可使用支付宝进行收款。请商户登录掌上客如云-收款账号模块检查认证状态",MonitorLevelEnum.DEFAULT),
    MCHID_APPID_NOT_MATCH(ErrorTypeEnum.BUSINESS,"2028","支付暂不可用，请联系商户至掌上客如云完成微信小程序或公众号绑定",MonitorLevelEnum.DEFAULT),
    PAYMENT_REQUEST_HAS_RISK(ErrorTypeEnum.BUSINESS,"2029","本次交易存在风险，为保障资金安全，暂时不能付款。建议顾客使用其他方式付款",MonitorLevelEnum.DEFAULT),
    PAY_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS,"2030","未查询到支付单，请等待支付结果",MonitorLevelEnum.DEFAULT),
    PAY_TIMEOUT_ERROR(ErrorTypeEnum.BUSINESS,"2031","支付超时，请等待支付结果或重新收款",MonitorLevelEnum.DEFAULT),
    USER_ACCOUNT_NO_CARD(ErrorTypeEnum.BUSINESS,"2032","顾客暂无可用支付方式，建议顾客使用其他方式付款",MonitorLevelEnum.DEFAULT),
    ALIPAY_NOT_CERTIFIED(ErrorTypeEnum.BUSINESS,"2033","受支付宝政策影响，收款暂时关闭，可先通过微信收款。请登录掌上客如云-收款账号，重新进件恢复收款。",MonitorLevelEnum.DEFAULT),
    REFUND_BALANCE_NOT_ENOUGH(ErrorTypeEnum.BUSINESS,"2034","您的账户余额不足，可收到营业款后重新发起退款",MonitorLevelEnum.DEFAULT),
    PAYMENT_UNKNOWN_ERROR(ErrorTypeEnum.BUSINESS,"2035","支付失败，可能是因为顾客未及时完成支付，请重试",MonitorLevelEnum.DEFAULT),
    /*-------------------------------- 参数检查异常 --------------------------------*/

    //订单层面结构校验
    ORDER_OPERATE_TYPE_NOT_ALLOW(ErrorTypeEnum.PARAMETER, "3001", "订单不支持该操作，请核实", MonitorLevelEnum.WARN),

    /**
     * The semicolon ends the constant list. The constant just before it is the only one typed
     * PARAMETER, so the type segment of its getCode value comes from ErrorTypeEnum.PARAMETER
     * instead of BUSINESS, even though it follows the same numbering style.
     */
    ;


    /**
     * The error type supplies the middle segment of getCode. It is written directly in front of
     * errorNum, with no separator between them.
     */
    private final ErrorTypeEnum type;

    /**
     * errorNum is kept as a String and appended verbatim, so leading zeros or extra characters
     * would appear in the code exactly as written. The shown suffixes are all distinct, but the
     * enum itself never checks for duplicates.
     */
    private final String errorNum;

    /**
     * The message is the operator-facing text returned by getMsg. Some messages are printf-style
     * templates, so it is stored raw and never formatted here.
     */
    private final String message;

    /**
     * The monitoring level is returned as-is by getLevel. Here it is always one of WARN, DEFAULT
     * or ERROR.
     */
    private final MonitorLevelEnum level;

    /**
     * Enum constructors are implicitly private and run once per constant when the class
     * initializes. The arguments are stored without null or format checks, so a constant passing
     * null for type would only fail later, inside getCode.
     */
    BillErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // A new StringBuilder is used on every call, so the code string is rebuilt each time
        // instead of being cached. If the BILL code were A and the BUSINESS code were T,
        // DB_SAVE_ERROR would produce A_T2005: the app code, an underscore, the type code, then
        // the suffix.
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.BILL.getCode());
        // The underscore goes only between the application code and the type code. The type code
        // and errorNum that follow are joined with nothing in between.
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    /**
     * SEPARATOR is declared after the methods that use it, but it is a static final String
     * initialized with a literal. That makes it a compile-time constant that is inlined where
     * used, so getCode sees the underscore regardless of declaration order or enum initialization
     * order.
     */
    private static final String SEPARATOR = "_";
}
