/*
 * Maps a main cart item to its order item, its own discount figures and the child items bound to
 * it, with setters and toString generated by Lombok. Discounts and bind strategy start with
 * defaults, while the child list and other fields start null.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.math.BigDecimal;
import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class CartDishMappingDTO {
    //主品类型
    private String bindItemType;
    //主品购物车ID
    private String cartItemId;

    private String itemName;
    private String skuName;


    //主品原价
    private Long itemPrice;

    private String itemId;
    private String skuId;

    /**
     * Quantity is a BigDecimal, so fractional amounts are kept exactly.
     */
    private BigDecimal itemNum;

    private String orderItemId;

    //主品的优惠信息
    private Long promoFee = 0L;

    //主品优惠信息
    private Long bindItemPromoFee = 0L;

    //本购物车挂载的子品列表
    private List<CartChildDishMappingDTO> promoAdditionalItemList;

    //绑定策略，默认 fixedFareBind 固定组合价的绑定
    private String bindStrategy = "fixedFareBind";

    public String getBindItemType() {
        return bindItemType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    /**
     * Starts at 0L, as does bindItemPromoFee, so a mapping whose setter never ran yields zero; an
     * explicit setPromoFee(null) still makes it null.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    /**
     * No default is set, so this returns null, not an empty list, until the setter runs; callers
     * iterating it must check for null.
     */
    public List<CartChildDishMappingDTO> getPromoAdditionalItemList() {
        return promoAdditionalItemList;
    }

    /**
     * Returns fixedFareBind unless setBindStrategy has replaced it.
     */
    public String getBindStrategy() {
        return bindStrategy;
    }
}
