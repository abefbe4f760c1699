package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok adds accessors and toString only, so equality is by identity. toString also prints nested
 * itemList, couponDTOList and availableTime.
 */
@Getter
@Setter
@ToString
public class CouponInfoDTO {
    /**
     * 营销效果跟踪dealId
     */
    private String dealId;
    /**
     * 其他营销活动类型创单的码平台单据id
     */
    private String saasDealId;

    /**
     * Every amount field in this class is a boxed Long with no default. Null means the value was
     * not supplied, and unboxing it without a check throws.
     */
    private String voucherId;
    /**
     * 优惠券名称
     */
    private String voucherName;
    /**
     * 优惠券原价（营销成本：商家出的钱）
     */
    private Long voucherAmount;
    /**
     * C端用券付款实付(客单应收:消费者付的钱)
     */
    private Long payRealAmount;
    /**
     * 卖券门店售价
     */
    private Long saleAmount;

    /**
     * 支付渠道原价（优惠券原价）;
     */
    private Long thirdSaleAmount;
    /**
     * Validity times are kept as raw strings. Nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * 优惠券面额
     */
    private Long denomination;
    /**
     * 优惠券最多使用张数
     */
    private Integer maxConsume;
    /**
     * 优惠券最少使用张数
     */
    private Integer minConsume;
    /**
     * 券类型，0：代金券 3：商品券
     */
    private Integer couponType;
    /**
     * 券是否可用 0：可用 1：锁定 2:不可用
     */
    private Integer canCancel;
    /**
     * 券菜单关联
     */
    private List<CouponDishMappingDTO> itemList;

    /**
     * 营销活动
     */
    private Long source;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 品项范围 0：全部菜品可用 1：关联品项可用
     */
    private String itemScope;
    /**
     * 券品项是否可编辑 false 不可编辑 true 可编辑
     */
    private Boolean hasEditRelation;

    /**
     * 优惠券优惠条件
     */
    private String benefitCondition;

    /**
     * 优惠券优惠条件值
     */
    private Long benefitConditionValue;

    /**
     * 叠加标识 true:叠加，false:不叠加
     */
    private Boolean beShared;

    /**
     * bitmap 标识使用情况
     */
    private Integer useStatus;

    /**
     * 有效时间信息
     */
    private AvailableTimeDTO availableTime;
    /**
     * 用券数量
     */
    private Integer dealLimitNum;
    /**
     * POS与券交互的最小单位
     */
    private List<CouponDTO> couponDTOList;
    /**
     * 券规则版本
     */
    private String ruleVersion;

    /**
     * 券的外部信息
     */
    private String outResourceType;
    /**
     * 优惠券属性：1-通用券，2-卡券
     */
    private Integer thirdCouponType;
    /**
     * 是否支持POS系统再次更新菜品券关联关系
     */
    private Boolean supportPosUpdateDishRelation;
    /**
     * 优惠券/活码优惠对象类型
     */
    private String discountObjectType;
    /**
     * 叠加的详细Id 优惠券时为couponTypeId 互动营销时为code 餐盒时为productId
     */
    private List<String> overlayDetailIds;

}
