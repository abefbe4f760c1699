/*
 * Carries one chosen child item of a combo dish in a booking pre-order: its sku, name, quantities,
 * units, unit price and its own options, such as cook-method and add-spice groups, notes and
 * category info. It holds no logic and sits in the child list of the combo group type.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookItemCategoryInfoDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BookingOrderDishItemComboChildDTO {
    /**
     * 前序做法是否必选 Y-必选 N-非必选
     */
    private String requisiteCookMethodFlag;
    /**
     * 前序加料是否必选 Y-必选 N-非必选
     */
    private String requisiteSideDishFlag;
    /**
     * 子项skuId
     */
    private String childSkuId;
    /**
     * 子项名称
     */
    private String childName;
    /**
     * 子项数量
     */
    private BigDecimal childNum;
    /**
     * 购物车商品备注列表
     */
    private List<String> cartItemNoteList;
    /**
     * 做法组列表
     */
    private List<BookingOrderDishItemCookAttachGroupDTO> cookAttachGroupList;
    /**
     * 加料组列表
     */
    private List<BookingOrderDishItemAddSpiceAttachGroupDTO> addSpiceAttachGroupList;
    /**
     * 子菜品是否称重商品 Y-是 N-否
     */
    private String childWeighFlag;

    /**
     * 替代商品skuId
     */
    private String alternativeSkuId;
    /**
     * 子项下单单位数量
     */
    private BigDecimal childOrderUnitNum;
    /**
     * 商品是否支持双单位称重
     */
    private String childDoubleUnitWeighDishFlag;
    /**
     * 【临时商品】商品标识 - Y 是临时商品，N 非临时商品
     */
    private String temporaryDishFlag;
    /**
     * 单个商品的原始单价(单位：分)
     */
    private Long itemPrice;
    /**
     * 称重单位id
     */
    private String unitId;
    /**
     * 称重单位名称
     */
    private String unitName;
    /**
     * 下单单位id
     */
    private String orderUnitId;
    /**
     * 下单单位名称
     */
    private String orderUnitName;
    /**
     * 是否可以参与手工改价 Y可以，N不可以
     */
    private String joinManualPromoFlag;
    /**
     * 退菜ID定位
     */
    private List<String> ticketExitIdList;
    /**
     * 商品类目信息
     */
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;
    /**
     * 是否支持小数点 Y-支持，N-不支持
     */
    private String supportDecimalFlag;
}
