/*
 * Holds one cart line of an offline booking as a mutable data holder with no behaviour of its own.
 * Lines can nest, because the package and add-on lists hold further instances of this same class.
 * A string field also carries a parent line id.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so equality
 * compares whole nested subtrees, not just ids.
 */
@Data
public class ShopBookCartItemDTO {
    private String cartItemId;                    // 购物车子项ID
    private String parentCartItemId;                // 父购物车子项ID
    private String skuId;                         // 单品ID
    private String alternativeSkuId;        // 可替换单品ID
    private String itemName;                      // 单品名称
    private String itemType;                        // 单品类型
    private String itemExtType;                     // 单品扩展类型
    /**
     * Prices and fees are whole Long values that may be null. The quantities below are BigDecimal,
     * so fractional amounts can be represented.
     */
    private Long itemPrice;                         // 单品单价
    private Long itemOriginPrice;               // 单品原单价
    private BigDecimal itemNum;                       // 数量
    private BigDecimal modifyItemNum;                 // 变更后的商品数量
    private Long totalFee;                          // 小计
    private Long itemGroupFee;                  // 分组合计价格
    private String comboGroupId;                // 套餐组ID
    private String addSpiceGroupId;             // 加料组ID
    private List<String> cartItemNoteList;      // 商品备注
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;  // 品类信息
    /**
     * These yes/no style flags are plain Strings, so their accepted values are set by whichever
     * code reads them, not by this class.
     */
    private String boolChangePrice;                 // 是否变价商品
    private String changePriceFlag;                 // 变价形式
    private String supportDecimalFlag;              // 是否支持小数
    private Long addCartSort;                       // 加购顺序
    private String unitId;                            // 商品计价单位id
    private String unitName;                        // 商品计价单位名称
    private String weighDishFlag;                     // 是否称重商品
    private String doubleUnitWeighDishFlag;         // 是否双计量称重商品
    private String orderUnitId;                     // 商品下单单位id
    private String orderUnitName;                   // 商品下单单位
    private BigDecimal orderUnitNum;                  // 商品下单单位数量
    private String requisiteCookMethodFlag;         // 是否有必点做法
    private String requisiteSideDishFlag;               // 是否有必点附属菜
    private String temporaryDishFlag;               // 是否临时菜
    private String dishDiscountFlag;                // 是否为菜品折扣
    private List<String> ticketExitIdList;         // 关联的券id列表

    private List<ShopBookCartItemAttachDTO> orderItemAttachPropList;                          // 属性信息
    /**
     * Nothing here initialises these child lists, so each may be null until set.
     */
    private List<ShopBookCartItemDTO> orderItemPackageList;                         // 套餐单品列表
    private List<ShopBookCartItemDTO> orderAddSpiceList;                                // 加料单品列表
}
