/*
 * Describes one payment mode as a plain Lombok bean with generated getters, setters and toString.
 * It carries identifiers, display names, type codes, amount fields, scene and channel lists, and
 * display and accounting switches. None of its fields are computed or checked here.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CustomCouponDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.PaymentModePayTypeConsultantDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PaymentPropertyDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * With callSuper set, toString also includes Object's own toString output, because the class
 * extends nothing else.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PaymentModeResp {

    /**
     * 支付方式id
     */
    private String paymentModeId;

    /**
     * erp侧对应的id
     */
    private String erpModeId;

    private String name;

    /**
     * 支付方式名称拼音首字母
     */
    private String pinyinShortName;

    /**
     * 支付方式 名称 二
     */
    private String secondName;

    /**
     * 支付类型 PAY_ZHIFUBAO,PAY_WEIXIN
     */
    private String payModeType;

    /**
     * 支付场景，堂食、外卖、云闪付等
     */
    private List<String> paymentSceneList;

    /*
    支付方式（银行卡POSMAQUINA 赊账FIADO  免单GRATIS 平台 PLATFORM 外卖 PAYMENTDELIVERY;
     */
    private Integer payType;

    /**
     * 面值
     */
    private BigDecimal faceValue;

    /**
     * Deprecated together with actualPercent; actualValue now holds a single number whose meaning
     * depends on the amount-or-percent rule in its own comment.
     */
    @Deprecated
    private BigDecimal actualAmount;

    @Deprecated
    private BigDecimal actualPercent;

    /**
     * 等于一的时候 是金额，否则是百分比
     */
    private BigDecimal actualValue;

    /**
     * git金额计入来源（Original微生活原支付金额  pos原支付金额）
     */
    private String gitAmountIncomeFlag;

    /**
     * 是否可开通服务
     */
    private Boolean openServiceFlag;

    /**
     * Ordering key for the mode. Being an Integer, it is null when unset, so any comparator must
     * handle null.
     */
    private Integer sort;

    /**
     * 是否开启 true-开启，  false-没有开启
     */
    private Boolean enable;

    @Deprecated
    private List<PaymentPropertyDTO> otherProperty;

    /**
     * 显示 true： false
     */
    private Boolean show;

    /**
     * 自定义券的相关数据配置
     */
    private CustomCouponDTO customCoupon;

    /**
     * The list is never initialized here, so it stays null until a setter call assigns it.
     */
    private List<PaymentModePayTypeConsultantDTO> payTypeConsultantList;

    /**
     * Version number carried with the mode; nothing in this class sets or compares it.
     */
    private Long version;

    /**
     * 使用当前支付方式的渠道
     */
    private List<String> useClientChannel;

    /**
     * 第三方券按照面值正向计算还是按照实收值反向推算面值，默认面值正向计算
     */
    public Boolean couponActualRule;

    /**
     * 票据配置
     */
    private String invoiceConfig;

    /**
     * 支付图标url
     */
    private String iconUrl;

    /**
     * 是否计算会员积分
     * 默认为false，即不参与计算
     */
    private Boolean memberPointReward;

    /**
     * 收款是否开启钱箱
     */
    private Boolean openCashBox;
}
