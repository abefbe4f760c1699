/*
 * Request data for one child item chosen within a combo in an offline booking cart. It carries the
 * SKU and its quantity, both in the measuring unit and in the ordering unit. It also holds notes,
 * cooking and spice add-on groups, and copies of the item's name, price, units and category.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ShopBookComboChildReq {

    /**
     * 是否有必选烹饪方式
     */
    private String requisiteCookMethodFlag;

    /**
     * 是否必选配菜
     */
    private String requisiteSideDishFlag;

    /**
     * 子品skuId
     */
    private String childSkuId;

    /**
     * 子品数量
     */
    private BigDecimal childNum;

    /**
     * 菜品备注
     */
    private List<String> cartItemNoteList;

    /**
     * Cooking-method and side-dish choices, grouped by attach group, each entry able to carry its
     * own price change.
     */
    private List<ShopBookCookAttachGroupReq> cookAttachGroupList;

    /**
     * Spice add-on choices, carried in their own group type.
     */
    private List<ShopBookAddSpiceAttachGroupReq> addSpiceAttachGroupList;

    /**
     * 替换品skuId
     */
    private String alternativeSkuId;

    /**
     * 子品点菜单位数量
     */
    private BigDecimal childOrderUnitNum;

    /**
     * 子品是否双单位称重
     */
    private String childDoubleUnitWeighDishFlag;

    /**
     * 是否称重
     */
    private String weighDishFlag;

    /**
     * 是否临时菜品
     */
    private String temporaryDishFlag;

    /**
     * 冗余默认菜品名称
     */
    private String itemName;

    /**
     * 冗余默认菜品价格
     */
    private Long itemPrice;

    /**
     * 冗余计量单位id
     */
    private String unitId;

    /**
     * 冗余计量单位名称
     */
    private String unitName;

    /**
     * 冗余点菜单位id
     */
    private String orderUnitId;

    /**
     * 冗余点菜单位名称
     */
    private String orderUnitName;

    /**
     * 是否参与手工单促销标识
     */
    private String joinManualPromoFlag;

    /**
     * 小票点菜退菜需要的数据
     */
    private List<String> ticketExitIdList;

    /**
     * 品类ID
     */
    private String itemCategoryId;

}
