/*
 * Maps numeric pay-mode ids and channel codes onto a fixed set of payment constants. Each constant
 * carries a channel code from PayModePaasEnum, a display text, an online/local flag, a
 * PayModeTypeEnum type and a PayReturnTypeEnum refund style. The getByCode overloads first send
 * ids above 50000 to the custom cash constants and ids in three reserved negative bands to the
 * open, third-party coupon and third-party card constants. Everything else goes to
 * getCommonMethod, which reads a string-keyed map built once in the static block. Custom ids are
 * held in a per-constant ThreadLocal that getCode prefers over the fixed code, and the static
 * predicates classify type strings or constants as coupons or online payments.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Title: KrySaasModeEnum
 */
public enum KrySaasModeEnum {


    /**
     * Arguments in order: fixed id, channel code, display text, online/local flag, pay-mode type,
     * refund style. Ids are distinct except 0L, which several constants below share; in the lookup
     * map the last constant declared with 0L, MEMBER_THIRD, ends up holding the key "0".
     */
    JINCHENG_MEMBER_CARD(1L, PayModePaasEnum.OTHER.getCode(), "金城会员卡", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    /**
     * Shares id 0L with CASH_CUSTOM, CASH_COUPON, DEFAULT_ENUM and the three third-party catch-all
     * constants, so getByCode(0L) never returns this constant: 0 is not above 50000 and lies in no
     * band, so getCommonMethod finds MEMBER_THIRD under "0".
     */
    YAZUO_CONSUME(0L, PayModePaasEnum.OTHER.getCode(), "雅座消费", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    MEMBER_CARD(-1L, PayModePaasEnum.STOREDVALUE.getCode(), "会员卡", PayOnlineEnum.ONLINE, PayModeTypeEnum.MEMBER_CARD,
            PayReturnTypeEnum.RETURN_ORIGINAL),

    MEMBER_COUPON(-2L, PayModePaasEnum.OTHER.getCode(), "优惠劵", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    MONEY(-3L, PayModePaasEnum.CASH.getCode(), "现金", PayOnlineEnum.LOCAL, PayModeTypeEnum.CASH,
            PayReturnTypeEnum.RETURN_OFFLINE),

    BANK_CARD(-4L, PayModePaasEnum.BANK_CARD.getCode(), "银行卡", PayOnlineEnum.LOCAL, PayModeTypeEnum.BANK_CARD,
            PayReturnTypeEnum.RETURN_OFFLINE),

    WEIXIN(-5L, PayModePaasEnum.WECHAT.getCode(), "微信", PayOnlineEnum.ONLINE, PayModeTypeEnum.WECHAT,
            PayReturnTypeEnum.RETURN_ORIGINAL),

    ALIPAY(-6L, PayModePaasEnum.ALIPAY.getCode(), "支付宝", PayOnlineEnum.ONLINE, PayModeTypeEnum.ALIPAY,
            PayReturnTypeEnum.RETURN_ORIGINAL),

    BAIDU_BAIFUBAO(-7L, PayModePaasEnum.OTHER.getCode(), "百度钱包", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
    		PayReturnTypeEnum.OTHER),

    BAIDU_ZHIDA(-8L, PayModePaasEnum.OTHER.getCode(), "百度直达号", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
    		PayReturnTypeEnum.OTHER),

    OTHERS(-9L, PayModePaasEnum.OTHER.getCode(), "其他", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
    		PayReturnTypeEnum.OTHER),

    BAIDU_MAP(-10L, PayModePaasEnum.OTHER.getCode(), "百度地图", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
    		PayReturnTypeEnum.OTHER),

    UNION_PAY(-11L, PayModePaasEnum.BANK_CARD.getCode(), "银联刷卡", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    BAIDU_NUOMI_SHOP(-12L, PayModePaasEnum.OTHER.getCode(), "百糯到店付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    BAIDU_WAIMAI(-13L, PayModePaasEnum.OTHER.getCode(), "饿了么星选", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    ELEME(-14L, PayModePaasEnum.OTHER.getCode(), "饿了么", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    ENTITY_CARD(-15L,PayModePaasEnum.STOREDVALUE.getCode(), "礼品卡", PayOnlineEnum.ONLINE, PayModeTypeEnum.ENTITY_CARD,
            PayReturnTypeEnum.RETURN_ORIGINAL),

    DIANPING(-16L,PayModePaasEnum.OTHER.getCode(), "大众点评", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    MEITUAN(-17L,PayModePaasEnum.OTHER.getCode(), "美团外卖", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    DIANPING_TUAN_COUPON(-18L,PayModePaasEnum.OTHER.getCode(), "点评团购券", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    FLASH_PRIVILEGE(-19L,PayModePaasEnum.OTHER.getCode(), "点评闪惠", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    TEMP_CARD(-20L,PayModePaasEnum.STOREDVALUE.getCode(), "匿名卡", PayOnlineEnum.ONLINE, PayModeTypeEnum.ANONYMOUS_CARD,
            PayReturnTypeEnum.RETURN_ORIGINAL),

    BAIDU_NUOMI(-21L, PayModePaasEnum.OTHER.getCode(), "糯米点菜", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),
    
    THIRD_C(-22L, PayModePaasEnum.OTHER.getCode(), "第三方C端", PayOnlineEnum.LOCAL, PayModeTypeEnum.THIRD_C,PayReturnTypeEnum.OTHER),

    FLASH_PRIVILEGE_MEITUAN(-23L,PayModePaasEnum.OTHER.getCode(), "美团闪惠", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
    		PayReturnTypeEnum.OTHER),

    /**
     * Its type is one of those isThirdCoupon checks, so isCoupon is true for this constant.
     */
    GROUPON_MEITUAN(-24L,PayModePaasEnum.MEITUAN_COUPON.getCode(), "美团团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.MEITUAN_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),
    
    QIANBAO_LIFE(-25L, PayModePaasEnum.OTHER.getCode(), "钱包生活", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    GROUPON_NUOMI(-26L,PayModePaasEnum.OTHER.getCode(), "百度糯米团购券", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    LEFU(-27L,PayModePaasEnum.OTHER.getCode(), "乐富", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    SHUKE(-28L,PayModePaasEnum.OTHER.getCode(), "熟客", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    JINCHENG(-29L,PayModePaasEnum.OTHER.getCode(), "金诚APP", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    JINCHENG_STORE_CARD(-30L,PayModePaasEnum.STOREDVALUE.getCode(), "金城充值卡", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    ZHI_FU_TONG(-31L,PayModePaasEnum.OTHER.getCode(), "支付通支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    ICBC(-32L, PayModePaasEnum.BANK_CARD.getCode(), "工行银行卡支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    WALLET_LIFE_PAY(-33L, PayModePaasEnum.BANK_CARD.getCode(), "钱包生活银行卡支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,PayReturnTypeEnum.OTHER),

    BRACELET(-34L,PayModePaasEnum.OTHER.getCode(), "\u9534\u4e50", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    JINGDONG_ARRIVED_HOME_CUSTOMER(-35L,PayModePaasEnum.OTHER.getCode(), "京东到家c端", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    GROUPON_KOUBEI(-36L,PayModePaasEnum.KOUBEI_COUPON.getCode(), "口碑团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.KOUBEI_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),

    ORG_UNIONPAY(-37L,PayModePaasEnum.UNIONPAY.getCode(), "云闪付", PayOnlineEnum.ONLINE, PayModeTypeEnum.UNIONPAY, PayReturnTypeEnum.RETURN_ORIGINAL),
    
    ORG_ICBC_EPAY(-38L,PayModePaasEnum.OTHER.getCode(), "工商e支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    MEIDA(-39L,PayModePaasEnum.OTHER.getCode(), "美大点餐", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),

    MORE_CODE_SWEEP(-40L, PayModePaasEnum.ONE_CODE.getCode(), "一码付", PayOnlineEnum.ONLINE, PayModeTypeEnum.ONE_CODE,
             PayReturnTypeEnum.OTHER),
    
    KOUBEI_PAY(-41L,PayModePaasEnum.OTHER.getCode(), "口碑点餐", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    PREPAY_DEDUCTION(-42L,PayModePaasEnum.OTHER.getCode(), "预定金抵扣", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    DIDI_PAY(-43L,PayModePaasEnum.OTHER.getCode(), "滴滴外卖", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    CMBC(-44L,PayModePaasEnum.OTHER.getCode(), "招行支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    GROUPON_RONGYI_PAY(-45L,PayModePaasEnum.OTHER.getCode(), "容易网团购券", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    WEIMENGYUN_COUPON(-46L,PayModePaasEnum.OTHER.getCode(), "微盟云团购券", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    WANKE_COUPON(-47L,PayModePaasEnum.OTHER.getCode(), "万科团购券", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    CMBC_CARD(-48L, PayModePaasEnum.OTHER.getCode(), "招行一卡通", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    ElEME_BAI_CARD(-49L, PayModePaasEnum.OTHER.getCode(), "饿百零售", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    ELEME_COUPON(-50L, PayModePaasEnum.OTHER.getCode(), "饿了么扫码", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    UPPAY(-51L, PayModePaasEnum.OTHER.getCode(), "UP+支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    ENTERPRISE_PAY(-52L, PayModePaasEnum.OTHER.getCode(), "饿了么企业支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    LOYALTY_PAY(-53L, PayModePaasEnum.OTHER.getCode(), "营销支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    MEITUANFLASH_RETAIL(-54L, PayModePaasEnum.OTHER.getCode(), "美团外卖(零售)", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    BESTPAY(-101L, PayModePaasEnum.OTHER.getCode(), "电信翼支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    DRAGONPAY(-102L, PayModePaasEnum.OTHER.getCode(), "龙支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    HELIPAY(-103L, PayModePaasEnum.OTHER.getCode(), "合利宝", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),      
    
    BOCMACAU(-104L, PayModePaasEnum.OTHER.getCode(), "澳门中银", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER), 
    
    AOMENTONG(-105L, PayModePaasEnum.OTHER.getCode(), "澳门通钱包", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),       
    
    FENGFUBAO(-106L, PayModePaasEnum.OTHER.getCode(), "丰付宝", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),      
    
    GUANGFA(-107L, PayModePaasEnum.OTHER.getCode(), "广发钱包", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    MEITUANFLASH(-108L, PayModePaasEnum.OTHER.getCode(), "美团闪购", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    JSBCHINA_EPAY(-109L, PayModePaasEnum.OTHER.getCode(), "江苏银行e融支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    
    UEPAY(-110L, PayModePaasEnum.OTHER.getCode(), "极易付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    NETS(-111L, PayModePaasEnum.OTHER.getCode(), "Nets", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    NETS_FLASH_PAY(-112L, PayModePaasEnum.OTHER.getCode(), "Nets flashpay", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    NETS_QR(-113L, PayModePaasEnum.OTHER.getCode(), "NetsQR", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),    
    
    NETS_CASH_CARD(-114L, PayModePaasEnum.OTHER.getCode(), "Nets cashcard", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    CREDIT_CARD(-115L, PayModePaasEnum.OTHER.getCode(), "Creditcard", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    ORG_ABC(-116L, PayModePaasEnum.OTHER.getCode(), "农业银行", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),      
    
    ORG_PAYNOW(-117L, PayModePaasEnum.OTHER.getCode(), "ORG_PAYNOW", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),      
    
    ORG_ALIPAY_OVERSEAS(-118L, PayModePaasEnum.OTHER.getCode(), "ORG_ALIPAY_OVERSEAS", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    ORG_WEIXINPAY_OVERSEAS(-119L, PayModePaasEnum.OTHER.getCode(), "ORG_WEIXINPAY_OVERSEAS", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),    
    
    ORG_GRABPAY(-120L, PayModePaasEnum.OTHER.getCode(), "ORG_GRABPAY", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),      
    
    ORG_TNG(-121L, PayModePaasEnum.OTHER.getCode(), "ORG_TNG", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),     
    
    ORG_IOT(-122L, PayModePaasEnum.OTHER.getCode(), "ORG_IOT", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),   

    /**
     * Fixed id is -125, yet the lookups also resolve CREDIT_SAAS_ID (-128) to this constant, and
     * transPaasPayModeId turns -125 back into -128.
     */
    CREDIT(-125L, PayModePaasEnum.CREDIT.getCode(), "挂账", PayOnlineEnum.ONLINE, PayModeTypeEnum.MEMBER_CREDIT,
            PayReturnTypeEnum.RETURN_CREDIT),
 	// 二代码积分支付
	QR_POINT(-126L, PayModePaasEnum.QR_POINT.getCode(), "二代码积分支付", PayOnlineEnum.ONLINE, PayModeTypeEnum.OTHER, PayReturnTypeEnum.OTHER),
	
    /**
     * Shares the ONE_CODE channel code with MORE_CODE_SWEEP and QRCODE_PAY, so getBySaasCode with
     * that code returns MORE_CODE_SWEEP, which is declared first.
     */
    SCAN_PAY(-129L, PayModePaasEnum.ONE_CODE.getCode(), "扫码支付", PayOnlineEnum.ONLINE, PayModeTypeEnum.SCAN_PAY, PayReturnTypeEnum.RETURN_ORIGINAL),

    QRCODE_PAY(-130L, PayModePaasEnum.ONE_CODE.getCode(), "付款码", PayOnlineEnum.ONLINE, PayModeTypeEnum.QRCODE_PAY, PayReturnTypeEnum.RETURN_ORIGINAL),

    /**
     * Returned for any id above 50000; its getCode then reports that id on the calling thread
     * instead of 0.
     */
    CASH_CUSTOM(0L, PayModePaasEnum.OTHER.getCode(), "自定义支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.CASH_CUSTOM,
            PayReturnTypeEnum.RETURN_OFFLINE),

    /**
     * Chosen instead of CASH_CUSTOM for ids above 50000 when the caller marks the payment as a
     * coupon, either through the Boolean flag or through the CASH_COUPON type string.
     */
    CASH_COUPON(0L, PayModePaasEnum.OTHER.getCode(), "自定义券", PayOnlineEnum.LOCAL, PayModeTypeEnum.CASH_COUPON,
            PayReturnTypeEnum.RETURN_OFFLINE),

    /**
     * Fallback for unknown ids, unmatched channel codes, and null arguments to the type-string
     * overload of getByCode.
     */
    DEFAULT_ENUM(0L, PayModePaasEnum.OTHER.getCode(), "自定义支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.OTHER,
            PayReturnTypeEnum.OTHER),
    DOUYIN_COUPON(-134L, PayModePaasEnum.GROUPON_DOUYIN.getCode(), "抖音团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.DOUYIN_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),
    DEPOSIT_PAY(-135L, PayModePaasEnum.DEPOSIT_PAY.getCode(), "订金支付", PayOnlineEnum.LOCAL, PayModeTypeEnum.DEPOSIT_PAY,
            PayReturnTypeEnum.RETURN_DEPOSIT),

    OPENTRADE_ALIPAY(-137L,PayModePaasEnum.OPENTRADE_ALIPAY.getCode(), "支付宝(开放)", PayOnlineEnum.ONLINE,
            PayModeTypeEnum.OPENTRADE_ALIPAY, PayReturnTypeEnum.OTHER),

    OPENTRADE_WECHAT_PAY(-138L,PayModePaasEnum.OPENTRADE_WECHAT_PAY.getCode(), "微信(开放)", PayOnlineEnum.ONLINE,
            PayModeTypeEnum.OPENTRADE_WECHAT_PAY, PayReturnTypeEnum.OTHER),

    OPENTRADE_OTHER_PAY(-139L,PayModePaasEnum.OPENTRADE_OTHER_PAY.getCode(), "其他支付(开放)", PayOnlineEnum.ONLINE,
            PayModeTypeEnum.OPENTRADE_OTHER_PAY, PayReturnTypeEnum.OTHER),

	ALIPAY_COUPON(-141L, PayModePaasEnum.GROUPON_ALIPAY.getCode(), "支付宝团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.ALIPAY_COUPON,
			PayReturnTypeEnum.RETURN_THIRD_COUPON),

	RED_BOOK_COUPON(-143L, PayModePaasEnum.GROUPON_RED_BOOK.getCode(), "小红书团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.RED_BOOK_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),
    
    GROUPON_MEIWEI(-144L,PayModePaasEnum.GROUPON_MEIWEI.getCode(), "美味团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.MEIWEI_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),

	/**
	 * Stands for every id from -100000 to -10000, which the band checks map here before any map
	 * lookup.
	 */
	GROUPON_OPEN(0L, PayModePaasEnum.GROUPON_OPEN.getCode(), "开放平台三方券", PayOnlineEnum.ONLINE, PayModeTypeEnum.OPEN_COUPON,
			PayReturnTypeEnum.RETURN_THIRD_COUPON),
	
	GROUPON_KUAISHOU(-146L, PayModePaasEnum.GROUPON_KUAISHOU.getCode(), "快手团购券", PayOnlineEnum.ONLINE, PayModeTypeEnum.KUAISHOU_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),
	
	/**
	 * Stands for every id from -100100 to -100051.
	 */
	GROUPON_THIRD(0L, PayModePaasEnum.GROUPON_THIRD.getCode(), "三方会员券", PayOnlineEnum.ONLINE, PayModeTypeEnum.THIRD_MEMBER_COUPON,
            PayReturnTypeEnum.RETURN_THIRD_COUPON),
	
	/**
	 * Stands for every id from -100050 to -100001.
	 */
	MEMBER_THIRD(0L, PayModePaasEnum.MEMBER_THIRD.getCode(), "三方会员卡", PayOnlineEnum.ONLINE, PayModeTypeEnum.THIRD_MEMBER_CARD,
            PayReturnTypeEnum.RETURN_ORIGINAL),
    
    /**
     * Carries RETURN_THIRD_COUPON like the coupons, but its type is not among those isThirdCoupon
     * compares, so isCoupon is false for it.
     */
    MEITUAN_PAY_BOOKKEEPING(-147L, PayModePaasEnum.MEITUAN_PAY_BOOKKEEPING.getCode(), "美团支付记账", PayOnlineEnum.ONLINE, PayModeTypeEnum.MEITUAN_PAY_BOOKKEEPING,
			PayReturnTypeEnum.RETURN_THIRD_COUPON),

	DOUYIN_PAY_BOOKKEEPING(-151L, PayModePaasEnum.DOUYIN_PAY_BOOKKEEPING.getCode(), "抖音支付记账", PayOnlineEnum.ONLINE, PayModeTypeEnum.DOUYIN_PAY_BOOKKEEPING,
			PayReturnTypeEnum.RETURN_THIRD_COUPON),
    ;

    /**
     * Fixed id passed to the constructor; getCode returns it only when callCode has no value on
     * the current thread.
     */
    private Long code;
    /**
     * Per-constant, per-thread override of code, set only by the getByCode overloads and only on
     * CASH_CUSTOM or CASH_COUPON. Once set on a thread it stays until the next such lookup
     * replaces it; for example, after getByCode(50001L), CASH_CUSTOM.getCode() returns 50001 on
     * that thread.
     */
    private final ThreadLocal<Long> callCode = new ThreadLocal<>();
    private String channelCode;
    private String desc;
    private PayOnlineEnum payOnlineEnum;
    /**
     * The setters below change the type and refund style of the shared enum singleton for every
     * caller and thread, and isCoupon, isThirdCoupon and payOnline compare these current values.
     */
    private PayModeTypeEnum payModeType;
    private PayReturnTypeEnum returnTypeEnum;

    // 挂账PAAS的ID
    public static Long CREDIT_SAAS_ID = -128L;
    
	// 其他支付
	public static Long ORTHER_PAY_MODE_ID = 50000L;
	
	// 开放平台三方券的范围
	public static Long OPEN_COUPON_MODEL_MIN = -100000L;
	/**
	 * Inclusive bounds, tested with >= and <=: -100000 through -10000 covers 90001 ids.
	 */
	public static Long OPEN_COUPON_MODEL_MAX = -10000L;
	
	// 三方会员卡的范围
	public static Long THIRD_CARD_MODEL_MIN = -100050L;
	/**
	 * Third-party card band -100050 to -100001 sits directly below the open coupon band and holds
	 * 50 ids.
	 */
	public static Long THIRD_CARD_MODEL_MAX = -100001L;
	
	// 三方会员券的范围
	public static Long THIRD_COUPON_MODEL_MIN = -100100L;
	/**
	 * Third-party coupon band -100100 to -100051 holds 50 ids directly below the card band; the
	 * three bands do not overlap, so the order of their checks in getByCode does not change the
	 * result.
	 */
	public static Long THIRD_COUPON_MODEL_MAX = -100051L;

    KrySaasModeEnum(Long code, String channelCode, String desc,
			PayOnlineEnum payOnlineEnum, PayModeTypeEnum payModeType,
			PayReturnTypeEnum returnTypeEnum) {
        this.code = code;
        this.channelCode = channelCode;
        this.desc = desc;
        this.payOnlineEnum = payOnlineEnum;
        this.payModeType = payModeType;
        this.returnTypeEnum = returnTypeEnum;
    }

    /**
     * Prefers the current thread's override so CASH_CUSTOM and CASH_COUPON report the id they were
     * looked up with; every other constant returns its fixed code, because only those two ever get
     * a value set.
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

	public PayOnlineEnum getPayOnlineEnum() {
		return payOnlineEnum;
	}

	public PayModeTypeEnum getPayModeType() {
		return payModeType;
	}

	public void setPayModeType(PayModeTypeEnum payModeType) {
		this.payModeType = payModeType;
	}

	public PayReturnTypeEnum getReturnTypeEnum() {
		return returnTypeEnum;
	}

	public void setReturnTypeEnum(PayReturnTypeEnum returnTypeEnum) {
		this.returnTypeEnum = returnTypeEnum;
	}

	/**
	 * Resolution order: null gives null; an id above 50000 gives CASH_CUSTOM with the id stored in
	 * its thread-local; then the three bands; then getCommonMethod. For example, 50000 itself is
	 * not above the limit and, having no map entry, ends as DEFAULT_ENUM; -20000 gives
	 * GROUPON_OPEN; -100010 gives MEMBER_THIRD.
	 */
	public static KrySaasModeEnum getByCode(Long payModeId) {
		if(null == payModeId) {
			return null;
		}
        // 自定义支付
        if (payModeId > ORTHER_PAY_MODE_ID) {
        	// Set before returning so the caller's next getCode() on this thread yields payModeId
        	// rather than 0.
        	CASH_CUSTOM.callCode.set(payModeId);
			return CASH_CUSTOM;
        }
		// 开放平台三方券的范围
		if (payModeId >= OPEN_COUPON_MODEL_MIN && payModeId <= OPEN_COUPON_MODEL_MAX) {
			return GROUPON_OPEN;
		}
		// 三方会员券的范围
		if (payModeId >= THIRD_COUPON_MODEL_MIN && payModeId <= THIRD_COUPON_MODEL_MAX) {
			return GROUPON_THIRD;
		}
		// 三方会员卡的范围
		if (payModeId >= THIRD_CARD_MODEL_MIN && payModeId <= THIRD_CARD_MODEL_MAX) {
			return MEMBER_THIRD;
		}
        return getCommonMethod(payModeId);
    }
	
	/**
	 * Same as the one-argument form, except that ids above 50000 pick CASH_COUPON when isCoupon is
	 * true. isCoupon is unboxed only on that path, so a null flag there throws
	 * NullPointerException, while every other id ignores the flag.
	 */
	public static KrySaasModeEnum getByCode(Long payModeId, Boolean isCoupon) {
		if(null == payModeId) {
			return null;
		}
        // 自定义支付
        if (payModeId > ORTHER_PAY_MODE_ID) {
        	if(isCoupon) {
        		CASH_COUPON.callCode.set(payModeId);
        		return CASH_COUPON;
        	} else {
	        	CASH_CUSTOM.callCode.set(payModeId);
				return CASH_CUSTOM;
        	}
        }
		// 开放平台三方券的范围
		if (payModeId >= OPEN_COUPON_MODEL_MIN && payModeId <= OPEN_COUPON_MODEL_MAX) {
			return GROUPON_OPEN;
		}
		// 三方会员券的范围
		if (payModeId >= THIRD_COUPON_MODEL_MIN && payModeId <= THIRD_COUPON_MODEL_MAX) {
			return GROUPON_THIRD;
		}
		// 三方会员卡的范围
		if (payModeId >= THIRD_CARD_MODEL_MIN && payModeId <= THIRD_CARD_MODEL_MAX) {
			return MEMBER_THIRD;
		}
        return getCommonMethod(payModeId);
    }
     
     /**
      * Returns DEFAULT_ENUM rather than null when either argument is null. The open-coupon case is
      * picked by payModeType matching OPEN_COUPON's code ignoring case, not by the id band, so an
      * id such as -20000 with another type skips GROUPON_OPEN and, having no map entry, ends as
      * DEFAULT_ENUM. The card and coupon bands are still tested by id.
      */
     public static KrySaasModeEnum getByCode(Long payModeId, String payModeType) {
			if (null == payModeId || null == payModeType) {
				return DEFAULT_ENUM;
			}
			// 自定义支付
			if (payModeId > ORTHER_PAY_MODE_ID) {
				// Any type other than CASH_COUPON's code, compared ignoring case, lands on
				// CASH_CUSTOM.
				if (PayModeTypeEnum.CASH_COUPON.getCode().equalsIgnoreCase(payModeType)) {
					CASH_COUPON.callCode.set(payModeId);
					return CASH_COUPON;
				}
				CASH_CUSTOM.callCode.set(payModeId);
				return CASH_CUSTOM;
			}
			if (PayModeTypeEnum.OPEN_COUPON.getCode().equalsIgnoreCase(payModeType)) {
				return GROUPON_OPEN;
			}
			if (payModeId >= THIRD_COUPON_MODEL_MIN && payModeId <= THIRD_COUPON_MODEL_MAX) {
				return GROUPON_THIRD;
			}
			// 三方会员卡的范围
			if (payModeId >= THIRD_CARD_MODEL_MIN && payModeId <= THIRD_CARD_MODEL_MAX) {
				return MEMBER_THIRD;
			}
			return getCommonMethod(payModeId);
     }
     
     /**
      * -128 is checked before the map because no constant has it as its own code; CREDIT's own
      * -125 reaches CREDIT through the map as well. Ids without an entry yield DEFAULT_ENUM, so
      * this never returns null.
      */
     private static KrySaasModeEnum getCommonMethod(Long payModeId) {
        if(payModeId.equals(CREDIT_SAAS_ID)) {
    	   return CREDIT;
        }
		// Keys are String.valueOf of the Long, the same conversion the static block uses, so -5
		// looks up "-5" and returns WEIXIN.
		KrySaasModeEnum saasModeEnum = payModeTypes.get(String.valueOf(payModeId));
		if (saasModeEnum != null) {
			return saasModeEnum;
		}
 
       return DEFAULT_ENUM;
     }
     
	/**
	 * Filled once by the static block below, which runs after every constant has been constructed.
	 * For the shared id 0, each put overwrites the one before, leaving MEMBER_THIRD. No
	 * thread-local value exists yet during class initialisation, so the fixed codes are stored.
	 */
	private static Map<String, KrySaasModeEnum> payModeTypes = new HashMap<>();
	static {
		for (KrySaasModeEnum saasModeEnum : KrySaasModeEnum.values()) {
			payModeTypes.put(String.valueOf(saasModeEnum.getCode()), saasModeEnum);
		}
	}

	/**
	 * Scans in declaration order and returns the first constant whose channel code equals the
	 * argument. Many constants share a channel code, so the OTHER code yields JINCHENG_MEMBER_CARD
	 * and STOREDVALUE yields MEMBER_CARD. Null gives null; no match gives DEFAULT_ENUM.
	 */
	public static KrySaasModeEnum getBySaasCode(String channelCode) {
		if (null == channelCode) {
			return null;
		}
		for (KrySaasModeEnum saasModeEnum : KrySaasModeEnum.values()) {
			if (saasModeEnum.getChannelCode().equals(channelCode)) {
				return saasModeEnum;
			}

		}

		return DEFAULT_ENUM;
	}
    
    /**
     * Reverses the -128 special case in getCommonMethod: CREDIT's -125 becomes CREDIT_SAAS_ID, and
     * any other value, null included, is returned unchanged.
     */
    public static Long transPaasPayModeId(Long payModeId) {
        if(CREDIT.getCode().equals(payModeId)) {
     	   return CREDIT_SAAS_ID;
        }
    	return payModeId;
    }
    
    /**
     * True when payModeType equals, case-sensitively, the type code currently held by WEIXIN,
     * ALIPAY, ORG_UNIONPAY, MORE_CODE_SWEEP, SCAN_PAY or QRCODE_PAY. It reads types rather than
     * the online flag, so MEMBER_CARD, though flagged ONLINE, does not match; a null argument
     * gives false.
     */
    public static boolean payOnline(String payModeType) {
    	return WEIXIN.getPayModeType().getCode().equals(payModeType)
        				|| ALIPAY.getPayModeType().getCode().equals(payModeType)
        				|| ORG_UNIONPAY.getPayModeType().getCode().equals(payModeType)
        				|| MORE_CODE_SWEEP.getPayModeType().getCode().equals(payModeType)
						|| SCAN_PAY.getPayModeType().getCode().equals(payModeType)
						|| QRCODE_PAY.getPayModeType().getCode().equals(payModeType);
	}
    
    /**
     * A constant counts as a coupon when isThirdCoupon holds or its type equals CASH_COUPON's
     * current type, so CASH_COUPON itself is true while CASH_CUSTOM is false.
     */
    public boolean isCoupon() {
    	if(!this.isThirdCoupon() && !CASH_COUPON.getPayModeType().equals(this.getPayModeType())) {
    		return false;
    	}
    	return true;
    }

	/**
	 * Compares this constant's type with the current types of nine coupon constants. Matching is
	 * by type alone, so any constant whose type was set to one of them through setPayModeType also
	 * counts. MEMBER_THIRD, a card, is not among the nine.
	 */
	public boolean isThirdCoupon() {
		if(!KrySaasModeEnum.GROUPON_KOUBEI.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.GROUPON_MEITUAN.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.DOUYIN_COUPON.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.ALIPAY_COUPON.getPayModeType().equals(getPayModeType())
				&& !KrySaasModeEnum.RED_BOOK_COUPON.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.GROUPON_MEIWEI.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.GROUPON_OPEN.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.GROUPON_KUAISHOU.getPayModeType().equals(this.getPayModeType())
				&& !KrySaasModeEnum.GROUPON_THIRD.getPayModeType().equals(this.getPayModeType())) {
			return false;
		}
		return true;
	}

	/**
	 * String form of isCoupon: it lists CASH_COUPON's code with the third-party coupon codes but
	 * leaves out THIRD_MEMBER_COUPON. The first four codes are compared ignoring case and the
	 * other five exactly, so a variant in different letter case passes for the first four and
	 * fails for the rest.
	 */
	public static boolean isCouponBy(String payModeType) {
        AssertUtils.notNull(payModeType, CommonErrorCode.ILLEGAL_PARAMETERS,"支付类型不能为空");
		if (!PayModeTypeEnum.KOUBEI_COUPON.getCode().equalsIgnoreCase(payModeType)
				&& !PayModeTypeEnum.MEITUAN_COUPON.getCode().equalsIgnoreCase(payModeType)
                && !PayModeTypeEnum.CASH_COUPON.getCode().equalsIgnoreCase(payModeType)
                && !PayModeTypeEnum.DOUYIN_COUPON.getCode().equalsIgnoreCase(payModeType)
				&& !PayModeTypeEnum.ALIPAY_COUPON.getCode().equals(payModeType)
				&& !PayModeTypeEnum.RED_BOOK_COUPON.getCode().equals(payModeType)
				&& !PayModeTypeEnum.MEIWEI_COUPON.getCode().equals(payModeType)
				&& !PayModeTypeEnum.OPEN_COUPON.getCode().equals(payModeType)
				&& !PayModeTypeEnum.KUAISHOU_COUPON.getCode().equals(payModeType)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Same list as isCouponBy minus KOUBEI_COUPON and ALIPAY_COUPON, with the same split between
	 * case-insensitive and exact comparison, so a koubei or alipay coupon type gives false here
	 * but true there.
	 */
	public static boolean wasConsultCoupon(String payModeType) {
		AssertUtils.notNull(payModeType, CommonErrorCode.ILLEGAL_PARAMETERS,"支付类型不能为空");
		if (PayModeTypeEnum.MEITUAN_COUPON.getCode().equalsIgnoreCase(payModeType)
				|| PayModeTypeEnum.CASH_COUPON.getCode().equalsIgnoreCase(payModeType)
				|| PayModeTypeEnum.DOUYIN_COUPON.getCode().equalsIgnoreCase(payModeType)
				|| PayModeTypeEnum.RED_BOOK_COUPON.getCode().equals(payModeType)
				|| PayModeTypeEnum.MEIWEI_COUPON.getCode().equals(payModeType)
				|| PayModeTypeEnum.OPEN_COUPON.getCode().equals(payModeType)
				|| PayModeTypeEnum.KUAISHOU_COUPON.getCode().equals(payModeType)) {
			return true;
		}
		return false;
	}
    
}
