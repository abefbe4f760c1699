/*
 * Holds one dish line of a booking pre-order as plain data: which item it is, its price and any
 * changed price, its quantity in its own unit and main unit, yes/no flags, notes, and output
 * departments. It also carries nested cook-method, add-spice and combo group lists. It has no
 * behavior of its own, and Lombok generates all accessor and comparison code.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookItemCategoryInfoDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BookingOrderDishItemDTO {


    /**
     * Identifies the SKU that skuName, itemPrice and the unit fields describe.
     */
    private String skuId;

    /**
     * Item type and its extended type are kept as plain strings, and nothing here limits them to a
     * fixed set of values.
     */
    private String itemType;

    private String itemExtType;

    /**
     * 菜品名称
     */
    private String skuName;

    /**
     * 菜品当前价格。如果是时价菜或者台位费，则为0。如果是团购，则为团购价
     */
    private Long itemPrice;

    /**
     * 是否可以改价 0：不可以改价，1：可以改价
     */
    private String changePriceFlag;

    /**
     * 是否支持小数点 0：不可以，1:可以
     */
    private String supportDecimalFlag;

    /**
     * 改价后的价格（原价-改价价格），如果没有设置为null
     */
    private Long changePrice;

    /**
     * 菜品数量或者台位数
     */
    private BigDecimal itemNum;

    /**
     * 单位id。对于一些特殊除（台位费）为-1
     */
    private String unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 是否称重菜 1：是，0:不是
     */
    private String weighDishFlag;

    /**
     * 是否是多单位称重菜 1：是，0:不是
     */
    private String doubleUnitWeighDishFlag;

    /**
     * 主单位id 0 为空或者主单位
     */
    private String orderUnitId;

    /**
     * 主单位名称
     */
    private String orderUnitName;

    /**
     * 主单位数量
     */
    private BigDecimal orderUnitNum;



    /**
     * 备注
     */
    private List<String> cartItemNoteList;

    /**
     * 是否是临时菜 0：否，1：是
     */
    private String temporaryDishFlag;

    /**
     * 临时菜的名称
     */
    private String itemName;

    /**
     * 是否参加手动优惠 1：参加，0：不参加
     */
    private String joinManualPromoFlag;

    /**
     * 出品部门id
     */
    private List<String> ticketExitIdList;

    /**
     * 是否有做法属性 0：没有，1：有
     */
    private String requisiteCookMethodFlag;

    /**
     * 是否有配菜 0：没有，1：有
     */
    private String requisiteSideDishFlag;


    /**
     * 做法属性
     */
    private List<BookingOrderDishItemCookAttachGroupDTO> cookAttachGroupList;
    /**
     * 加料的
     */
    private List<BookingOrderDishItemAddSpiceAttachGroupDTO> addSpiceAttachGroupList;
    /**
     * 套餐的
     */
    private List<BookingOrderDishItemComboGroupDTO> comboGroupList;

    /**
     * Reuses the cart package's shared category DTO, so any change to that type also changes the
     * shape of this one.
     */
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;
}
