package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车优惠信息
 * @className: PromotionDTO
 * @desc: 购物车优惠信息
 **/
@Data
public class PromotionDTO extends BaseDTO {
    /**
     * 通用优惠信息
     */
    private PromoDetailViewDTO promotionDetail;
    /**
     * 手动折扣数量
     */
    private BigDecimal manualDiscountNum;
    /**
     * 手动折扣明细
     */
    private List<PromoItemManualDiscountDTO> manualDiscountItemList;
    /**
     * 优惠活动id
     */
    private String promotionId;
    /**
     * 优惠活动信息，json格式
     */
    private String promoActionInfo;
    /**
     * 优惠活动类型名称
     * 字典：PromotionTypeNameLocaleEnum
     */
    private String promotionTypeName;
    /**
     * 优惠可用/不可用状态
     * 字典：AvailableStatusEnum{AVAILABLE-可用、UNAVAILABLE-不可用}
     */
    private String status;
    /**
     * 不可用原因
     */
    private String unavailableReason;
    /**
     * 优惠金额
     */
    private Long discountAmount;
    /**
     * 优惠数量（次数）
     */
    private Long discountCount;
    /**
     * 展示辅助文案（举例：已减3元/已打8折/已享用1）
     */
    private String medialShowText;
    /**
     * 展示详情文案（举例：满10元减3元/满2件打8折/加价购）
     */
    private String detailShowText;
    /**
     * 优惠的中台算价计算对象
     */
    private PromotionCalculateDTO promotionCalculateDTO;
    /**
     * 该活动适用的购物车商品id，用于区分哪些商品被勾选
     */
    private List<String> applyCartItemIds;
    /**
     * 满减满折活动使用门槛文案
     */
    private String useConditionText;
}
