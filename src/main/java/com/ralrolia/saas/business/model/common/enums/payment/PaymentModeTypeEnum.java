/*
 * Maps each payment mode to a string code, a display text, an ERP mode id and the integer code of
 * its payment group. The static predicates test whether a constant belongs to a fixed set by
 * identity comparison, so a null argument gives false. The list builders either hard-code a set or
 * filter values() through those predicates, so changing a predicate also changes its list. Two
 * lookups turn a string code or an ERP id back into a constant: the code lookup yields null when
 * nothing matches, while the ERP-id lookup falls back to CASH_CUSTOM.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public enum PaymentModeTypeEnum {

    // 现金
    CASH("CASH", "现金", -3L,PaymentModeGroupIdEnum.CASH),

    // 银行卡
    BANK_CARD("BANK_CARD", "银行卡", -4L,PaymentModeGroupIdEnum.BANK_CARD),

    // 扫码支付
    SCAN_PAY("SCAN_PAY", "扫码支付", -129L,PaymentModeGroupIdEnum.MOBILE),

    // 收银码
    QRCODE_PAY("QRCODE_PAY", "收银码", -130L,PaymentModeGroupIdEnum.MOBILE),

    // 微信
    WECHAT("WECHAT", "微信", -5L,PaymentModeGroupIdEnum.MOBILE),

    // 支付宝
    ALIPAY("ALIPAY", "支付宝", -6L,PaymentModeGroupIdEnum.MOBILE),

    // 银联支付
    UNION_PAY("UNION_PAY", "云闪付", -37L,PaymentModeGroupIdEnum.MOBILE),

    // 会员消费
    MEMBER_CARD("MEMBER_CARD", "会员卡", -1L,PaymentModeGroupIdEnum.MEMBER_CARD),
    ENTITY_CARD("ENTITY_CARD", "礼品卡", -15L,PaymentModeGroupIdEnum.MEMBER_CARD),
    ANONYMOUS_CARD("ANONYMOUS_CARD", "匿名卡", -20L,PaymentModeGroupIdEnum.MEMBER_CARD),

    // 手工充值
    MANUAL_CHARGE("MANUAL_CHARGE", "储值补录", -127L,PaymentModeGroupIdEnum.MOBILE),

    // 挂账
    MEMBER_CREDIT("MEMBER_CREDIT", "挂账", -128L,PaymentModeGroupIdEnum.CREDIT),

    // 团购
    MEITUAN_COUPON("MEITUAN_COUPON", "美团团购券", -24L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    KOUBEI_COUPON("KOUBEI_COUPON", "口碑团购券", -36L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    DOUYIN_COUPON("DOUYIN_COUPON", "抖音团购券", -134L,PaymentModeGroupIdEnum.THIRD_GROUPON),

    // 订金
    DEPOSIT_PAY("DEPOSIT_PAY", "订金消费", -135L,PaymentModeGroupIdEnum.DEPOSIT),

    //开放平台支付方式
    OPEN_PLATFORM_ALIPAY("OPEN_PLATFORM_ALIPAY", "支付宝(开放平台)", -137L,PaymentModeGroupIdEnum.OPEN_PLATFORM),
    OPEN_PLATFORM_WECHAT("OPEN_PLATFORM_WECHAT", "微信(开放平台)", -138L,PaymentModeGroupIdEnum.OPEN_PLATFORM),
    OPEN_PLATFORM_OTHER("OPEN_PLATFORM_OTHER", "其他(开放平台)", -139L,PaymentModeGroupIdEnum.OPEN_PLATFORM),

    // 消费券
    CASH_COUPON_WRAP("CASH_COUPON_WRAP", "抵用券", 0L,PaymentModeGroupIdEnum.CASH_VOUCHER),

    // 抵用券
    CASH_COUPON("CASH_COUPON", "抵用券", 0L,PaymentModeGroupIdEnum.CASH_VOUCHER),

    // 自定义
    CASH_CUSTOM("CASH_CUSTOM", "自定义", 0L,PaymentModeGroupIdEnum.CUSTOM_BOOKKEEPING),

    // 抖音在线支付
    TIKTOK_PAY_BOOKKEEPING("TIKTOK_PAY_BOOKKEEPING", "抖音在线支付", -140L,PaymentModeGroupIdEnum.CUSTOM_BOOKKEEPING),

    // 支付宝团购券
    ALIPAY_COUPON("ALIPAY_COUPON", "支付宝团购券", -141L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    // 小红书团购券
    RED_BOOK_COUPON("RED_BOOK_COUPON", "小红书团购券", -143L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    // 美味团购券
    MEIWEI_COUPON("MEIWEI_COUPON", "美味团购券", -144L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    // 开放平台三方券
    OPEN_COUPON("OPEN_COUPON", "开放平台三方券", 0L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    // 快手团购券
    KUAISHOU_COUPON("KUAISHOU_COUPON", "快手团购券", -146L,PaymentModeGroupIdEnum.THIRD_GROUPON),
    // 第三方会员卡
    THIRD_MEMBER_CARD("THIRD_MEMBER_CARD", "三方会员卡", 0L,PaymentModeGroupIdEnum.MEMBER_CARD),
    // 第三方会员券
    THIRD_MEMBER_COUPON("THIRD_MEMBER_COUPON", "三方会员券", 0L,PaymentModeGroupIdEnum.THIRD_GROUPON),

    // 美团支付记账
    MEITUAN_PAY_BOOKKEEPING("MEITUAN_PAY_BOOKKEEPING", "美团支付记账", -147L,PaymentModeGroupIdEnum.CUSTOM_BOOKKEEPING),
    // 第三方C端
    THIRD_C("THIRD_C", "第三方C端", -22L,PaymentModeGroupIdEnum.CUSTOM_BOOKKEEPING),
    // 抖音支付记账
    DOUYIN_PAY_BOOKKEEPING("DOUYIN_PAY_BOOKKEEPING", "抖音支付记账", -151L,PaymentModeGroupIdEnum.CUSTOM_BOOKKEEPING),
    ;


    /**
     * getByCode matches on this value exactly and case-sensitively. Each constant's code is
     * distinct, while desc is not.
     */
    private String code;

    private String desc;

    /**
     * 该枚举与ERP枚举id默认以负数区分
     */
    private Long erpModeId;

    //大类枚举id
    private Integer payGroupId;

    PaymentModeTypeEnum(String code, String desc, Long erpModeId,PaymentModeGroupIdEnum payGroupId) {
        this.code = code;
        this.desc = desc;
        this.erpModeId = erpModeId;
        // Only the group's integer code is kept, and the group argument is dereferenced here.
        this.payGroupId = payGroupId.getCode();
    }


    /**
     * Each call returns a new fixed-size list, and adding to it throws
     * UnsupportedOperationException. Besides the third-party coupons, it also contains the two
     * voucher constants CASH_COUPON_WRAP and CASH_COUPON.
     */
    public static List<PaymentModeTypeEnum> getCouponTypes() {
        return Arrays.asList(MEITUAN_COUPON, DOUYIN_COUPON, KOUBEI_COUPON, ALIPAY_COUPON, CASH_COUPON_WRAP,
                CASH_COUPON, RED_BOOK_COUPON, MEIWEI_COUPON, OPEN_COUPON, KUAISHOU_COUPON,
                THIRD_MEMBER_COUPON);
    }

    public static boolean isIntegrationPay(PaymentModeTypeEnum typeEnum) {
        return typeEnum == SCAN_PAY || typeEnum == QRCODE_PAY;
    }

    /**
     * The match is by identity, not by payGroupId, so other constants in the same group, such as
     * SCAN_PAY, QRCODE_PAY and MANUAL_CHARGE, give false.
     */
    public static boolean isMobile(PaymentModeTypeEnum typeEnum) {
        return typeEnum == WECHAT || typeEnum == ALIPAY || typeEnum == UNION_PAY;
    }

    public static List<PaymentModeTypeEnum> getMobilePay() {
        // Walks values() in declaration order, so the new mutable list holds WECHAT, ALIPAY and
        // UNION_PAY in that order.
        List<PaymentModeTypeEnum> result = new LinkedList<>();
        for (PaymentModeTypeEnum value : PaymentModeTypeEnum.values()) {
            if (isMobile(value)) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * 根据支付方式，判断是否是会员相关的操作
     */
    public static boolean isMemberPay(PaymentModeTypeEnum typeEnum) {
        return typeEnum == MEMBER_CARD || typeEnum == ENTITY_CARD || typeEnum == ANONYMOUS_CARD
                || typeEnum == THIRD_MEMBER_CARD;
    }

    /**
     * 判断是否是第三方团购券
     */
    public static boolean isThirdCoupon(PaymentModeTypeEnum typeEnum) {
        // The match is by identity against these eight constants, not by payGroupId.
        return typeEnum == KOUBEI_COUPON || typeEnum == MEITUAN_COUPON || typeEnum == DOUYIN_COUPON
                || typeEnum == RED_BOOK_COUPON || typeEnum == MEIWEI_COUPON || typeEnum == OPEN_COUPON
                || typeEnum == KUAISHOU_COUPON || typeEnum == THIRD_MEMBER_COUPON;
    }

    /**
     * 判断是否自定义
     */
    public static boolean isCustom(PaymentModeTypeEnum typeEnum) {
        // getByErpModeId falls back to CASH_CUSTOM, so any ERP id it cannot match ends up true
        // here.
        return typeEnum == CASH_CUSTOM || typeEnum == CASH_COUPON;
    }


    /**
     * 根据编码获取枚举
     */
    public static PaymentModeTypeEnum getByCode(String code) {
        for (PaymentModeTypeEnum typeEnum : PaymentModeTypeEnum.values()) {
            // A null code equals no constant's code, so the loop finishes and null is returned.
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * ERP_ID转通道，未匹配时返回自定义
     */
    public static PaymentModeTypeEnum getByErpModeId(Long erpModeId) {
        for (PaymentModeTypeEnum typeEnum : PaymentModeTypeEnum.values()) {
            // A null argument matches nothing and yields CASH_CUSTOM. For example, -3L gives CASH
            // and 0L gives CASH_COUPON_WRAP, the first zero-id constant.
            if (typeEnum.erpModeId.equals(erpModeId)) {
                return typeEnum;
            }
        }
        return CASH_CUSTOM;
    }

    /**
     * 是否系统预设支付方式
     *
     * @param payModeType 付款方式
     * @return isPreset
     */
    public static boolean isSystemPreset(PaymentModeTypeEnum payModeType) {
        // erpModeId is unboxed for the sign test. For example, CASH (-3) gives true, CASH_CUSTOM
        // (0) gives false, and null gives false.
        boolean isPreset = payModeType != null && (payModeType.erpModeId < 0 || payModeType == PaymentModeTypeEnum.CASH_COUPON_WRAP);
        return isPreset;
    }

    public static boolean isNeedOpenService(PaymentModeTypeEnum payModeType) {
        // This is the union of the three sets. For example, SCAN_PAY and WECHAT give true, while
        // MEMBER_CARD and CASH give false.
        return PaymentModeTypeEnum.isIntegrationPay(payModeType)
                || PaymentModeTypeEnum.isMobile(payModeType)
                || PaymentModeTypeEnum.isThirdCoupon(payModeType);
    }

    public static List<PaymentModeTypeEnum> getIntegrationPay() {
        List<PaymentModeTypeEnum> paymentModeTypeEnums = new LinkedList<>();
        // Filtering in declaration order yields SCAN_PAY and then QRCODE_PAY in a new mutable
        // list.
        for (PaymentModeTypeEnum value : values()) {
            if (isIntegrationPay(value)) {
                paymentModeTypeEnums.add(value);
            }
        }
        return paymentModeTypeEnums;
    }



    /**
     * 是否第三方资产支付
     */
    public static boolean isThirdAsset(PaymentModeTypeEnum typeEnum) {
        // THIRD_MEMBER_CARD also passes isMemberPay, and THIRD_MEMBER_COUPON also passes
        // isThirdCoupon.
        return typeEnum == THIRD_MEMBER_COUPON||typeEnum==THIRD_MEMBER_CARD;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Long getErpModeId() {
        return erpModeId;
    }

    public Integer getPayGroupId() {
        return payGroupId;
    }
}
