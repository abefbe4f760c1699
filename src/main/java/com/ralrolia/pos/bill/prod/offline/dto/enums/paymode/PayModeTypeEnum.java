/*
 * Internal payment-mode types, each with a code and a Chinese label, plus a lookup from code to
 * constant. It is finer-grained than the paas list in the same package. Member, physical and
 * anonymous cards, custom amounts and custom coupons each get their own constant. Coupon platforms
 * carry a _COUPON suffix rather than a GROUPON_ prefix.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付方式类型
 *
 */
public enum PayModeTypeEnum implements BaseEnum {

    /**
     * Every code here equals its constant name, so a code resolves the same way through valueOf as
     * through getByCode, except that unknown input throws in valueOf and returns null in
     * getByCode.
     */
    CASH("CASH", "现金"),
    BANK_CARD("BANK_CARD", "银行卡"),
    SCAN_PAY("SCAN_PAY", "扫码支付"),
    QRCODE_PAY("QRCODE_PAY", "付款码支付"),
    WECHAT("WECHAT", "微信"),
    ALIPAY("ALIPAY", "支付宝"),
    MEMBER_CARD("MEMBER_CARD", "会员卡"),
    ENTITY_CARD("ENTITY_CARD", "实体卡"),
    ANONYMOUS_CARD("ANONYMOUS_CARD", "匿名卡"),
    MEMBER_CREDIT("MEMBER_CREDIT", "挂账"),
    STOREDVALUE("STOREDVALUE", "储值"),
    MEITUAN_COUPON("MEITUAN_COUPON", "美团券"),
    KOUBEI_COUPON("KOUBEI_COUPON", "口碑团购券"),
    CASH_CUSTOM("CASH_CUSTOM", "自定义金额"),
    CASH_COUPON("CASH_COUPON", "自定义券"),
    ONE_CODE("ONE_CODE", "一码付"),
    OTHER("OTHER", "未知"),
    CASH_COUPON_WRAP("CASH_COUPON_WRAP", "支付券壳子"),
    THIRD_C("THIRD_C", "第三方C端"),
    UNIONPAY("UNIONPAY", "云闪付"),
    DOUYIN_COUPON("DOUYIN_COUPON", "抖音团购券"),
    DEPOSIT_PAY("DEPOSIT_PAY", "订金支付"),
    OPENTRADE_ALIPAY("OPENTRADE_ALIPAY", "支付宝(开放)"),
    OPENTRADE_WECHAT_PAY("OPENTRADE_WECHAT_PAY", "微信(开放)"),
    OPENTRADE_OTHER_PAY("OPENTRADE_OTHER_PAY", "其他支付(开放)"),
    ALIPAY_COUPON("ALIPAY_COUPON", "支付宝团购券"),
    RED_BOOK_COUPON("RED_BOOK_COUPON", "小红书团购券"),
    MEIWEI_COUPON("MEIWEI_COUPON", "美味团购券"),
    OPEN_COUPON("OPEN_COUPON", "开放平台三方券"),
    KUAISHOU_COUPON("KUAISHOU_COUPON", "快手团购券"),
    THIRD_MEMBER_COUPON("THIRD_MEMBER_COUPON", "三方券资产"),
    THIRD_MEMBER_CARD("THIRD_MEMBER_CARD", "三方余额资产"),
    MEITUAN_PAY_BOOKKEEPING("MEITUAN_PAY_BOOKKEEPING", "美团支付记账"),
    DOUYIN_PAY_BOOKKEEPING("DOUYIN_PAY_BOOKKEEPING", "抖音支付记账");

    private final String code;

    private final String desc;

    PayModeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the first constant whose code equals the argument exactly, or null for null, unknown
     * or differently cased input; for example "wechat" gives null while "WECHAT" gives WECHAT.
     */
    public static PayModeTypeEnum getByCode(String code) {
        for (PayModeTypeEnum item : PayModeTypeEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
