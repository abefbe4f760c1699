/*
 * Maps one row of the attach_prop_detail table. Each row is an attached property of a dish: its
 * uuid, the group's choose and operation types, a default flag, a dictionary name, an added price
 * and a property type, on top of the fields inherited from CookbookGroupBaseDO. It declares no
 * tableName override of its own, and it only stores values.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "attach_prop_detail")
public class CookbookDishAttachPropDetailDO extends CookbookGroupBaseDO {

    /**
     * Stored as a plain VARCHAR of length 20; nothing here generates or checks it.
     */
    @Column(columnName = "uuid", columnType = "VARCHAR", columnLength = 20)
    private String uuid;

    /**
     * Field names drop the group_ prefix that the column names carry, here and in optType.
     */
    @Column(columnName = "group_choose_type", columnType = "VARCHAR", columnLength = 10)
    private String chooseType;

    @Column(columnName = "group_opt_type", columnType = "VARCHAR", columnLength = 10)
    private String optType;

    /**
     * A one-character column, declared with length 1.
     */
    @Column(columnName = "default_flag", columnType = "VARCHAR", columnLength = 1)
    private String defaultFlag;

    @Column(columnName = "dic_name", columnType = "VARCHAR", columnLength = 20)
    private String dicName;

    /**
     * A Long, so the added price has no fractional part.
     */
    @Column(columnName = "add_price", columnType = "BIGINT", columnLength = 20)
    private Long addPrice;

    @Column(columnName = "prop_type", columnType = "VARCHAR", columnLength = 20)
    private String propType;

    @Override
    public String toString() {
        // Prints dishId and dishName from inherited getters plus uuid and shopId; the price, flags
        // and type are left out.
        return  "CookbookDishAttachPropDetailDO{" +
                "dishId = "+this.getDishId() +
                ",dishName = "+this.getDishName()+
                ",uuid = "+uuid+
                ",shopId = "+ this.getShopId()+
                "}";
    }

    public String getUuid() {
        return uuid;
    }

    public String getChooseType() {
        return chooseType;
    }

    public String getOptType() {
        return optType;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getDicName() {
        return dicName;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    public String getPropType() {
        return propType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }
}
