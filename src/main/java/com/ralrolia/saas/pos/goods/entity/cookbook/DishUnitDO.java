/*
 * Maps one row of the dish_unit table, a unit with id, name and code, on top of the columns
 * DataCheckDO supplies. It returns its table name for callers that ask for it and prints a short
 * summary through toString().
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜品单位表实体定义
 */
@Table(name = "dish_unit")
public class DishUnitDO extends DataCheckDO {

    /**
     * Unit id, marked updateIgnore = true; name and code carry no such flag.
     */
    @Column(columnName = "unit_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String unitId;

    @Column(columnName = "unit_name",columnType = "VARCHAR",columnLength = 20)
    private String unitName;

    @Column(columnName = "unit_code",columnType = "VARCHAR",columnLength = 20)
    private String unitCode;



    @Override
    public String tableName() {
        return "dish_unit";
    }

    /**
     * Prints id, name and the inherited shop id but not unitCode; string concatenation turns any
     * unset field into the text "null".
     */
    @Override
    public String toString() {
        return "DishUnitDO{unitId = " + this.unitId + ",unitName = " + this.unitName + ",shopId = " + getShopId() + "}";
    }

    /**
     * Public no-argument constructor; all fields start as null.
     */
    public DishUnitDO() {

    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }
}
