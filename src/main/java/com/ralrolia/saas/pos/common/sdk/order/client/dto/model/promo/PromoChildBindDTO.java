/*
 * Describes one attached child item that a bound promotion applies to, with its type, item and
 * cart references, quantity, total discount and extension map. All fields start null and the
 * setters store values unchanged.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 优惠绑定附属商品
 */
public class PromoChildBindDTO {
    /**
     * 附属商品类型：多份子项(SINGLE)；多规格(SPLIT)
     * 和指定的商品(shareItemFlag)里面的子项和信息用法要区分
     */
    private String childBindType;

    /**
     * 附属商品子项的优惠的商品ID(前端商品ID)
     */
    private String childItemBizId;

    /**
     * cartId
     */
    private String childCartId;

    /**
     * 商品数量[只支持整数]
     */
    private BigDecimal promoNum;

    /**
     * 优惠金额，总金额
     */
    private Long promoFee;

    /**
     * 扩展属性
     */
    private Map<String, String> extMap;

    public String getChildBindType() {
        return childBindType;
    }

    public void setChildBindType(String childBindType) {
        this.childBindType = childBindType;
    }

    public String getChildItemBizId() {
        return childItemBizId;
    }

    public void setChildItemBizId(String childItemBizId) {
        this.childItemBizId = childItemBizId;
    }

    public String getChildCartId() {
        return childCartId;
    }

    public void setChildCartId(String childCartId) {
        this.childCartId = childCartId;
    }

    public BigDecimal getPromoNum() {
        return promoNum;
    }

    public void setPromoNum(BigDecimal promoNum) {
        this.promoNum = promoNum;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        // Holds the total for this child, not a per-unit figure: 2 units at 150 each are stored as
        // 300, unlike PromoBindDTO's per-unit bindItemPromoFee.
        this.promoFee = promoFee;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Keeps the caller's map reference, so later edits to that map appear through getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
