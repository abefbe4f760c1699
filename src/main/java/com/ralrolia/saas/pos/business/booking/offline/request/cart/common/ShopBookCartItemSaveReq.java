package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 购物车保存商品
 */
@Data
@ToString(callSuper = true)
public class ShopBookCartItemSaveReq extends ShopBookCartBaseReq {

    /**
     * 购物车商品ID
     */
    private String cartItemId;

    /**
     * 商品类型(商品/套餐/分摊)
     */
    private String itemType;

    /**
     * 商品扩展类型(常规/拼菜...)
     */
    private String itemExtType;

    /**
     * SKU-ID(草药存草药ID)
     */
    private String skuId;

    /**
     * 商品单价(套餐和商品具体规格加价)
     */
    private Long itemPrice;

    /**
     * 是否改价菜品
     */
    private String changePriceFlag;

    /**
     * 改价后的价格（分）
     */
    private Long changePrice;

    /**
     * 商品数量
     */
    private BigDecimal itemNum;

    /**
     * 单位ID-库存单位(金额/分摊/套餐=套餐单位)
     */
    private String unitId;

    /**
     * 单位名称-库存单位
     */
    private String unitName;

    /**
     * 称重菜标
     */
    private String weighDishFlag;

    /**
     * 双单位称重标
     */
    private String doubleUnitWeighDishFlag;

    /**
     * 双单位-售卖单位
     */
    private String orderUnitId;

    /**
     * 售卖单位名称
     */
    private String orderUnitName;

    /**
     * 售卖单位数量
     */
    private BigDecimal orderUnitNum;


    /**
     * 单品备注
     */
    private List<String> cartItemNoteList;

    /**
     * 临时菜标识
     */
    private String temporaryDishFlag;

    /**
     * 商品名称(金额/临时菜需要前端传入文案)
     */
    private String itemName;

    /**
     * 是否满足手工优惠
     */
    private String joinManualPromoFlag;

    /**
     * 票签ID
     */
    private List<String> ticketExitIdList;

    /**
     * 制法必选标(套餐不需要)
     */
    private String requisiteCookMethodFlag;

    /**
     * 辅菜必选标(套餐不需要)
     */
    private String requisiteSideDishFlag;

    /**
     * 制法[套餐无此字段]
     */
    private List<ShopBookCookAttachGroupReq> cookAttachGroupList;

    /**
     * 加减辅料
     */
    private List<ShopBookAddSpiceAttachGroupReq> addSpiceAttachGroupList;

    /**
     * 套餐分组
     */
    private List<ShopBookComboGroupReq> comboGroupList;

    /**
     * 品类ID
     */
    private String itemCategoryId;
}
