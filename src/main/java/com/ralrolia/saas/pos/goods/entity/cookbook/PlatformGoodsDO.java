/*
 * Maps one row of the platform_goods table: goods id, name, code, type and sell price on top of
 * the columns DataCheckDO supplies. Unlike the other cookbook entities here it declares no
 * tableName() of its own, so the name depends on what the parent provides. toString() gives a
 * short summary with the shop id.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 平台商品表实体定义
 */
@Table(name = "platform_goods")
public class PlatformGoodsDO extends DataCheckDO {

    /**
     * Goods id, the only field here marked updateIgnore = true.
     */
    @Column(columnName = "goods_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String goodsId;

    @Column(columnName = "goods_name",columnType = "VARCHAR",columnLength = 20)
    private String goodsName;

    @Column(columnName = "goods_code",columnType = "VARCHAR",columnLength = 20)
    private String goodsCode;

    @Column(columnName = "goods_type",columnType = "VARCHAR",columnLength = 20)
    private String goodsType;

    /**
     * Boxed Long, so it is null when unset, and unboxing a null price into a long throws
     * NullPointerException.
     */
    @Column(columnName = "sell_price",columnType = "VARCHAR",columnLength = 20)
    private Long sellPrice;

    /**
     * Output has no class name prefix, e.g. {goodsId = g1,goodsName = Rice,shopId = s1}; code and
     * price are left out.
     */
    @Override
    public String toString() {
        return "{goodsId = " + this.goodsId + ",goodsName = " + this.goodsName + ",shopId = " + getShopId() + "}";
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }
}
