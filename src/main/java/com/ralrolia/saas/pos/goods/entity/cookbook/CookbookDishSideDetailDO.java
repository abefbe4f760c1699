/*
 * Describes one side item attached to a dish group in a cookbook, stored in the
 * cookbook_side_detail table. The cookbook, dish, group, choice-count and sort columns come from
 * CookbookGroupBaseDO. This class adds the side item's uuid, id and name, its choose and operation
 * types, and an extra price.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook_side_detail")
public class CookbookDishSideDetailDO extends CookbookGroupBaseDO {

    /**
     * 带出品uuid
     */
    @Column(columnName = "side_dish_uuid", columnType = "VARCHAR", columnLength = 20)
    private String sideDishUuid;

    /**
     * 带出品选择类型
     */
    @Column(columnName = "group_choose_type", columnType = "VARCHAR", columnLength = 10)
    private String chooseType;

    /**
     * 带出品操作类型
     */
    @Column(columnName = "group_opt_type", columnType = "VARCHAR", columnLength = 10)
    private String optType;

    /**
     * 带出品id
     */
    @Column(columnName = "side_dish_id", columnType = "VARCHAR", columnLength = 20)
    private String sideDishId;

    /**
     * 带出品名称
     */
    @Column(columnName = "side_dish_name", columnType = "VARCHAR", columnLength = 20)
    private String sideDishName;

    /**
     * 带出品附加价格
     */
    @Column(columnName = "add_price", columnType = "BIGINT", columnLength = 20)
    private Long addPrice;


    /**
     * Mixes inherited getters (dish id, dish name, shop id) with the side dish id. The output
     * therefore names both the parent dish and the side item.
     */
    @Override
    public String toString() {
        return "CookbookDishSideDetailDO{" +
                "dishId = " + getDishId() +
                ",dishName = " + getDishName() +
                ",sideDishId = " + getSideDishId() +
                ",shopId = " + getShopId() +
                '}';
    }

    public String getSideDishUuid() {
        return sideDishUuid;
    }

    /**
     * Stored in the column group_choose_type, not choose_type. Likewise, optType is stored in
     * group_opt_type.
     */
    public String getChooseType() {
        return chooseType;
    }

    public String getOptType() {
        return optType;
    }

    public String getSideDishId() {
        return sideDishId;
    }

    public String getSideDishName() {
        return sideDishName;
    }

    /**
     * Returns a boxed Long from a BIGINT column, so it can be null. Check for null before unboxing
     * it into a long for price sums.
     */
    public Long getAddPrice() {
        return addPrice;
    }

    public void setSideDishUuid(String sideDishUuid) {
        this.sideDishUuid = sideDishUuid;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public void setSideDishName(String sideDishName) {
        this.sideDishName = sideDishName;
    }

    /**
     * Stores the extra price as given, with no range or sign check.
     */
    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

}
