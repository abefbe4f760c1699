/*
 * Maps numeric pay-mode ids to payment methods, each carrying a channel code string and a Chinese
 * description. getByCode resolves an id in three ways: null gives null, any id above 50000 gives
 * DEFAULT_ENUM and records that id in a per-thread slot, and every other id is matched by a linear
 * scan over values(). getCode reads that per-thread slot first. As a result, DEFAULT_ENUM reports
 * the last large id looked up on the current thread, while every other constant reports its
 * declared code.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

/**
 * 支付方式 枚举
 *
 * @class PayMethodEnum
 */
public enum PayMethodEnum {
    /**
     * Shares code 1 with DEFAULT_ENUM; the scan in getByCode walks values() in declaration order,
     * so getByCode(1L) returns this constant and never DEFAULT_ENUM.
     */
    JINCHENG_MEMBER_CARD(1L, "OTHER", "金城会员卡"),

    YAZUO_CONSUME(0L, "OTHER", "雅座消费"),

    MEMBER_CARD(-1L, "STOREDVALUE", "会员卡"),

    MEMBER_COUPON(-2L, "OTHER", "优惠劵"),

    MONEY(-3L, "CASH", "现金"),

    BANK_CARD(-4L, "BANK", "银行卡"),

    WEIXIN(-5L, "WECHAT", "微信"),

    ALIPAY(-6L, "ALIPAY", "支付宝"),

    BAIDU_BAIFUBAO(-7L, "OTHER", "百度钱包"),

    BAIDU_ZHIDA(-8L, "OTHER", "百度直达号"),

    OTHERS(-9L, "OTHER", "其他"),

    BAIDU_MAP(-10L, "OTHER", "百度地图"),

    UNION_PAY(-11L, "BANK", "银联刷卡"),

    BAIDU_NUOMI_SHOP(-12L, "OTHER", "百糯到店付"),

    BAIDU_WAIMAI(-13L, "OTHER", "饿了么星选"),

    ELEME(-14L, "OTHER", "饿了么"),

    ENTITY_CARD(-15L, "STOREDVALUE", "实体卡支付"),

    DIANPING(-16L, "OTHER", "大众点评"),

    MEITUAN(-17L, "OTHER", "美团外卖"),

    DIANPING_TUAN_COUPON(-18L, "OTHER", "点评团购券"),

    FLASH_PRIVILEGE(-19L, "OTHER", "点评闪惠"),

    TEMP_CARD(-20L, "STOREDVALUE", "匿名卡"),

    BAIDU_NUOMI(-21L, "OTHER", "糯米点菜"),

    THIRD_C(-22L, "OTHER", "第三方C端"),

    FLASH_PRIVILEGE_MEITUAN(-23L, "OTHER", "美团闪惠"),

    GROUPON_MEITUAN(-24L, "OTHER", "美团团购券"),

    QIANBAO_LIFE(-25L, "OTHER", "钱包生活"),

    GROUPON_NUOMI(-26L, "OTHER", "百度糯米团购券"),

    LEFU(-27L, "OTHER", "乐富"),

    SHUKE(-28L, "OTHER", "熟客"),

    JINCHENG(-29L, "OTHER", "金诚APP"),

    JINCHENG_STORE_CARD(-30L, "STOREDVALUE", "金城充值卡"),

    ZHI_FU_TONG(-31L, "OTHER", "支付通支付"),

    ICBC(-32L, "BANK", "工行银行卡支付"),

    WALLET_LIFE_PAY(-33L, "BANK", "钱包生活银行卡支付"),

    BRACELET(-34L, "OTHER", "锴乐"),

    JINGDONG_ARRIVED_HOME_CUSTOMER(-35L, "OTHER", "京东到家c端"),

    GROUPON_KOUBEI(-36L, "KBCOUPON", "口碑团购券"),

    ORG_UNIONPAY(-37L, "OTHER", "银联云闪付"),

    ORG_ICBC_EPAY(-38L, "OTHER", "工商e支付"),

    MEIDA(-39L, "OTHER", "美大点餐"),

    MORE_CODE_SWEEP(-40L, "ONE_CODE", "移动支付"),

    KOUBEI_PAY(-41L, "OTHER", "口碑点餐"),

    PREPAY_DEDUCTION(-42L, "OTHER", "预定金抵扣"),

    DIDI_PAY(-43L, "OTHER", "滴滴外卖"),

    CMBC(-44L, "OTHER", "招行支付"),

    GROUPON_RONGYI_PAY(-45L, "OTHER", "容易网团购券"),

    WEIMENGYUN_COUPON(-46L, "OTHER", "微盟云团购券"),

    WANKE_COUPON(-47L, "OTHER", "万科团购券"),

    CMBC_CARD(-48L, "OTHER", "招行一卡通"),

    ElEME_BAI_CARD(-49L, "OTHER", "饿百零售"),

    ELEME_COUPON(-50L, "OTHER", "饿了么扫码"),

    UPPAY(-51L, "OTHER", "UP+支付"),

    ENTERPRISE_PAY(-52L, "OTHER", "饿了么企业支付"),

    LOYALTY_PAY(-53L, "OTHER", "营销支付"),

    MEITUANFLASH_RETAIL(-54L, "OTHER", "美团外卖(零售)"),


    /**
     * Ids jump from -54 to -101 here; ids in between have no constant, and getByCode returns null
     * for them.
     */
    BESTPAY(-101L, "OTHER", "电信翼支付"),

    DRAGONPAY(-102L, "OTHER", "龙支付"),

    HELIPAY(-103L, "OTHER", "合利宝"),

    BOCMACAU(-104L, "OTHER", "澳门中银"),

    AOMENTONG(-105L, "OTHER", "澳门通钱包"),

    FENGFUBAO(-106L, "OTHER", "丰付宝"),

    GUANGFA(-107L, "OTHER", "广发钱包"),

    MEITUANFLASH(-108L, "OTHER", "美团闪购"),

    JSBCHINA_EPAY(-109L, "OTHER", "江苏银行e融支付"),

    UEPAY(-110L, "OTHER", "极易付"),

    NETS(-111L, "OTHER", "Nets"),

    NETS_FLASH_PAY(-112L, "OTHER", "Nets flashpay"),

    NETS_QR(-113L, "OTHER", "NetsQR"),

    NETS_CASH_CARD(-114L, "OTHER", "Nets cashcard"),

    CREDIT_CARD(-115L, "OTHER", "Creditcard"),

    ORG_ABC(-116L, "OTHER", "农业银行"),

    ORG_PAYNOW(-117L, "OTHER", "ORG_PAYNOW"),

    ORG_ALIPAY_OVERSEAS(-118L, "OTHER", "ORG_ALIPAY_OVERSEAS"),

    ORG_WEIXINPAY_OVERSEAS(-119L, "OTHER", "ORG_WEIXINPAY_OVERSEAS"),

    ORG_GRABPAY(-120L, "OTHER", "ORG_GRABPAY"),

    ORG_TNG(-121L, "OTHER", "ORG_TNG"),

    ORG_IOT(-122L, "OTHER", "ORG_IOT"),

    /**
     * Fallback returned for every id above 50000; its code 1 and empty description are what
     * callers see when no per-thread id has been set on the current thread.
     */
    DEFAULT_ENUM(1L, "OTHER", ""),

    ;
    /**
     * 名称
     */
    private final Long code;

    /**
     * 大于50000的编码按调用线程记录，不改写共享的code
     */
    private final ThreadLocal<Long> callCode = new ThreadLocal<>();

    /**
     * 渠道码
     */
    private final String channelCode;

    /**
     * 描述
     */
    private final String desc;


    PayMethodEnum(Long value, String channelCode, String desc) {
        this.code = value;
        this.channelCode = channelCode;
        this.desc = desc;

    }


    /**
     * Only DEFAULT_ENUM ever has its per-thread slot set, so every other constant returns its
     * declared code. On a given thread the slot stays set until a later getByCode call above 50000
     * on that same thread overwrites it.
     */
    public Long getCode() {
        Long callCode = this.callCode.get();
        return callCode != null ? callCode : code;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * 通过code获取枚举
     */
    public static PayMethodEnum getByCode(Long payModeId) {
        // Must come before the > 50000 comparison, which unboxes payModeId and would throw
        // NullPointerException on null.
        if (null == payModeId) {
            return null;
        }
        // 大于50000的编码统一返回DEFAULT_ENUM，编码只记入当前线程
        if (payModeId > 50000L) {
            // Example: getByCode(60001L) returns DEFAULT_ENUM, and its getCode() then reports
            // 60001 in the calling thread; other threads keep seeing their own id.
            DEFAULT_ENUM.callCode.set(payModeId);
            return DEFAULT_ENUM;
        }
        // Example: getByCode(-3L) returns MONEY, while an id of exactly 50000, or an id with no
        // constant such as -60, falls through to null.
        for (PayMethodEnum modeEnum : PayMethodEnum.values()) {
            // Long.equals compares values, so boxed ids outside the small Long cache still match.
            if (modeEnum.getCode().equals(payModeId)) {
                return modeEnum;
            }
        }

        return null;
    }
}
