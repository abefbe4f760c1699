package com.ralrolia.saas.kposops.client.sale.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Plain data holder with Lombok accessors for every field. Flags and membership figures are
 * strings holding the coded values listed on each field, while counts are Integer and amounts are
 * Long. Every field is a boxed type, so any value can be null when the source leaves it unset.
 * Because the class has no superclass, callSuper on toString only adds Object's class name and
 * identity hash to the output.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SalesShopDTO {
  /**
   * kry商户id
   */
  private String kryShopId;
  /**
   * 门店编码
   */
  private String shopId;
  /**
   * 综合一级业态
   */
  private String mainLevel1BizType;
  /**
   * 综合二级业态
   */
  private String mainLevel2BizType;
  /**
   * 综合三级业态
   */
  private String mainLevel3BizType;
  /**
   * 是否虚拟母店(1_X为虚拟母店，2_O为实体店)
   */
  private String shopFlag;
  /**
   * 省份
   */
  private String locProvinceCode;
  /**
   * 省份名称
   */
  private String locProvinceName;

  /**
   * 城市
   */
  private String locCityCode;

  /**
   * 城市名称
   */
  private String locCityName;

  /**
   * 签约渠道
   */
  private String contractChannel;

  /**
   * 渠道-lv4级
   */
  private String channelLv4Name;

  /**
   * 渠道-lv5级
   */
  private String channelLv5Name;

  /**
   * 渠道-lv6级
   */
  private String channelLv6Name;

  /**
   * 安装状态: 1待安装，2已安装，3待猎手重新安装，4决定重新安装,5撤机申请中,6已撤机，7. 暂停服务，8.暂停服务申请中 9,待二次安装申请中 10,待二次安装受理中 11,二次安装完成
   */
  private String installStatus;
  /**
   * 安装日期
   */
  private String installDate;
  /**
   * 是否开通小程序点餐 0_N_1_Y
   */
  private String isOpenMiniProg;
  /**
   * 是否开通手机收银 0_N_1_Y
   */
  private String isOpenMobilePay;

  /**
   * 是否有交易数据 0_N_1_Y
   */
  private String hasSaleData;

  /**
   * 手机收银订单数
   */
  private Integer mobilePayOrderCount;

  /**
   * 小程序订单数
   */
  private Integer miniProgOrderCount;

  /**
   * Kpos订单数
   */
  private Integer kposOrderCount;

  /**
   * 小程序实收
   */
  private Long miniProgActualRecieve;

  /**
   * Kpos实收
   */
  private Long kposActualRecieve;

  /**
   * 手机收银笔数
   */
  private Integer mobilePayCount;

  /**
   * 手机收银实收
   */
  private Long mobilePayActualRecieve;

  /**
   * 日期
   */

  private Integer ds;

  /**
   * kpos 近7天日销售天数
   */
  private Integer kposLast7daySaleDcnt;

  /**
   * 小程序 近7天日销售天数
   */
  private Integer miniProgLast7daySaleDcnt;

  /**
   * 手机收银 近7天日销售天数
   */
  private Integer mobilePayLast7daySaleDcnt;



  /**
   * kpos 近30天日销售天数
   */
  private Integer kposLast30daySaleDcnt;

  /**
   * 小程序 近30天日销售天数
   */
  private Integer miniProgLast30daySaleDcnt;

  /**
   * 手机收银 近30天日销售天数
   */
  private Integer mobilePayLast30daySaleDcnt;

  /**
   * 品牌ID
   */
  private String brandId;

  /**
   * 品牌名
   */
  private String brandName;

  /**
   * 商户名称
   */
  private String commercialName;
  /**
   * 手机收银开通时间
   */
  private String mpayOpenDate;

  /**
   * 微信开通时间
   */
  private String wxOpenDate;

  /**
   * 支付宝开通时间
   */
  private String zfbOpenDate;

  /**
   * 扫码开通时间
   */
  private String scanOpenDate;

  /**
   * 微信扫码开通时间
   */
  private String wxScanOpenDate;

  /**
   * 支付宝扫码开通时间
   */
  private String zfbScanOpenDate;

  /**
   * 供货开通时间
   */
  private String supplyOpenDate;

  /**
   * 营销开通时间
   */
  private String marketOpenDate;

  /**
   * 会员当日新增数
   */
  private String memberCurDCnt;

  /**
   * 会员总量
   */
  private String memberTotalCnt;

  /**
   * 储值余额
   */
  private String storedBalance;

  /**
   * 当日消费会员数
   */
  private String consumeMemberCurDCnt;

  /**
   * 当日消费金额
   */
  private String consumeCurDAmt;

  /**
   * 当日营销客户数
   */
  private String promotionCustomerCurDCnt;

  /**
   * 会员版本
   */
  private String crmVersion;

  /**
   * 是否有百度外卖
   */
  private String ifBdWm;

  /**
   * 是否有百度外卖或饿了么、美团外卖
   */
  private String ifBdWmElmMt;

  /**
   * 百度外卖名称
   */
  private String bdWmName;

  /**
   * 百度外卖来源
   */
  private String bdWmSource;

}
