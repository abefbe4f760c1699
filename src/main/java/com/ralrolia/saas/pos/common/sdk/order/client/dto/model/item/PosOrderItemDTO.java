/*
 * One order line: Lombok's @Data getters satisfy IPosOrderItem's plain accessors, while the
 * boolean methods below turn Y/N flag strings, an extMap entry and itemType into booleans. Lines
 * nest, since package sub-dishes, add-ons and packing boxes are themselves PosOrderItemDTO lists,
 * so a line is a tree. equals, hashCode and toString include BaseOrderDTO's via callSuper and walk
 * the nested lists too.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderItemExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BaseOrderDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 订单商品行
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PosOrderItemDTO extends BaseOrderDTO implements IPosOrderItem {

    /** 订单商品行ID（outDishNo） */
    private String orderItemId;

    /** 购物车商品行ID */
    private String cartItemId;

    /** 商品类型，见 ItemTypeEnum */
    private String itemType;

    /**
     * Its Lombok getter implements IPosOrderItem.getItemName, so renaming this field breaks the
     * interface contract; the same holds for unitName, orderUnitName, orderUnitNum, waitCallState,
     * joinItemType, offlineTemporaryFlag and deleted.
     */
    private String itemName;

    private String skuId;

    private String skuUuid;

    private String skuCode;

    /** 单价(单位：分) */
    private Long itemPrice;

    /** 原价(单位：分) */
    private Long itemOriginPrice;

    /** 数量 */
    private BigDecimal itemNum;

    /** 子菜、加料、打包盒：单份父商品下的数量 */
    private BigDecimal singleItemNum;

    /** 总价(单位：分) */
    private Long totalFee;

    /** 实收(单位：分) */
    private Long actualFee;

    /** 优惠(单位：分) */
    private Long promoFee;

    private String itemCategoryId;

    private String itemCategoryName;

    /** 是否称重菜 Y/N */
    private String weighDishFlag;

    /** 是否临时菜 Y/N */
    private String tempDishFlag;

    private String unitId;

    /**
     * Unit for itemNum; the orderUnit fields below hold the separate order unit (点单单位), and both
     * pairs are read through IPosOrderItem getters.
     */
    private String unitName;

    /** 等叫状态，见 WaitCallStateEnum */
    private String waitCallState;

    /** 是否净菜 Y/N */
    private String netDishFlag;

    /** 是否反结账 Y/N */
    private String reverseFlag;

    /** 是否双单位称重菜 Y/N */
    private String doubleUnitWeighDishFlag;

    /** 点单单位 */
    private String orderUnitId;

    private String orderUnitName;

    /**
     * Quantity in the order unit; BigDecimal keeps fractional quantities exact.
     */
    private BigDecimal orderUnitNum;

    /** 是否支持小数份 Y/N */
    private String supportDecimalFlag;

    /** 加料计价方式，见 PriceModeEnum */
    private String sideDishPricingMode;

    /** 拼菜类型，见 JoinItemTypeEnum */
    private String joinItemType;

    /** 是否离线临时菜 Y/N */
    private String offlineTemporaryFlag;

    /** 删除标识，见 DeletedFlagEnum */
    private Integer deleted;

    /** 扩展属性，key 见 OrderItemExtKeyEnum */
    private Map<String, String> extMap;

    /** 附加项（做法等） */
    private List<PosOrderItemAttachDTO> orderItemAttachPropList;

    /** 套餐子菜 */
    private List<PosOrderItemDTO> orderItemPackageList;

    /** 加料 */
    private List<PosOrderItemDTO> orderAddSpiceList;

    /** 打包盒 */
    private List<PosOrderItemDTO> orderPackingBoxList;

    /**
     * Not part of IPosOrderItem; like the other flag methods it is true only when
     * YesOrNoEnum.isTrue accepts the stored Y/N string.
     */
    public boolean isNetDish() {
        return YesOrNoEnum.isTrue(netDishFlag);
    }

    @Override
    public boolean isDoubleUnitWeighDish() {
        // There is no boolean field behind this value, so it changes whenever
        // doubleUnitWeighDishFlag is set.
        return YesOrNoEnum.isTrue(doubleUnitWeighDishFlag);
    }

    @Override
    public boolean isTimePeriod() {
        // The time-period flag lives in extMap under OrderItemExtKeyEnum.TIME_PERIOD_FLAG's key
        // rather than in a field; the null check returns false for a line without extMap instead
        // of throwing.
        return extMap != null && YesOrNoEnum.isTrue(extMap.get(OrderItemExtKeyEnum.TIME_PERIOD_FLAG.getKey()));
    }

    @Override
    public boolean isBuffetMealVoucher() {
        // Calling equals on the enum code keeps a null itemType from throwing; it simply yields
        // false.
        return ItemTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(itemType);
    }
}
