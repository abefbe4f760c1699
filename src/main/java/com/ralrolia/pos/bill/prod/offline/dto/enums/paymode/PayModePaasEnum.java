/*
 * Payment-mode types in the codes used to talk to paas, each constant holding a wire code and a
 * Chinese label, with getByCode turning a received code back into a constant. Several labels cover
 * more than one case, such as STOREDVALUE for member, physical and anonymous cards, and OTHER for
 * custom amounts, custom coupons and unknown modes.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付方式类型【对接paas的类型】
 *
 */
public enum PayModePaasEnum implements BaseEnum {

    CASH("CASH", "现金"),
    /**
     * The code differs from the constant name here and for MEITUAN_COUPON and KOUBEI_COUPON, so
     * the two are not interchangeable: valueOf("BANK") throws while getByCode("BANK") returns
     * BANK_CARD.
     */
    BANK_CARD("BANK", "银行卡"),
    ONE_CODE("ONE_CODE", "扫码支付"),
    WECHAT("WECHAT", "微信"),
    ALIPAY("ALIPAY", "支付宝"),
    STOREDVALUE("STOREDVALUE", "会员卡、实体卡、匿名卡"),
    CREDIT("CREDIT", "挂账"),
    MEITUAN_COUPON("GROUPON_MEITUAN", "美团券"),
    QR_POINT("QR_POINT", "二代码积分支付"),
    KOUBEI_COUPON("GROUPON_KOUBEI", "口碑团购券"),
    OTHER("OTHER", "自定义金额、自定义券、未知"),
    UNIONPAY("UNIONPAY", "云闪付"),
    GROUPON_DOUYIN("GROUPON_DOUYIN", "抖音团购券"),
    DEPOSIT_PAY("DEPOSIT_PAY", "订金支付"),
    OPENTRADE_ALIPAY("OPENTRADE_ALIPAY", "支付宝(开放)"),
    OPENTRADE_WECHAT_PAY("OPENTRADE_WECHAT_PAY", "微信(开放)"),
    OPENTRADE_OTHER_PAY("OPENTRADE_OTHER_PAY", "其他支付(开放)"),
    GROUPON_ALIPAY("GROUPON_ALIPAY", "支付宝团购券"),
    GROUPON_RED_BOOK("GROUPON_RED_BOOK", "小红书团购券"),
    GROUPON_MEIWEI("GROUPON_MEIWEI", "美味券"),
    GROUPON_OPEN("GROUPON_OPEN", "开放平台三方券"),
    GROUPON_KUAISHOU("GROUPON_KUAISHOU", "快手团购券"),
    GROUPON_THIRD("GROUPON_THIRD", "三方券资产"),
    MEMBER_THIRD("MEMBER_THIRD", "三方余额资产"),
    MEITUAN_PAY_BOOKKEEPING("MEITUAN_PAY_BOOKKEEPING", "美团支付记账"),
    DOUYIN_PAY_BOOKKEEPING("DOUYIN_PAY_BOOKKEEPING", "抖音支付记账");

    private final String code;

    private final String desc;

    PayModePaasEnum(String code, String desc) {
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
     * Linear, case-sensitive match on code; a null or unknown code yields null, so
     * getByCode("MEITUAN_COUPON") returns null.
     */
    public static PayModePaasEnum getByCode(String code) {
        for (PayModePaasEnum item : PayModePaasEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
