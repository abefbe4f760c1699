/*
 * Describes one changed item line: its name, signed quantity text, two unit names with a second
 * quantity, and a double-unit weighing flag.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

/**
 * All values are kept as text; quantities carry their sign and two decimals, as in "+2.00" or
 * "-1.00", so readers must parse them before doing arithmetic.
 */
public class ItemSourceChangeItemDTO {

    /**
     * 菜品名称
     */
    private String itemName;

    /**
     * 菜品数量，格式：+2.00, -1.00
     */
    private String itemNumStr;

    /**
     * 订货单位
     */
    private String unitName;

    /**
     * 计价单位
     */
    private String orderUnitName;

    /**
     * 计价单位数量
     */
    private String orderUnitNumStr;

    /**
     * 标识是否为双单位称重菜品
     */
    private String doubleUnitWeighDishFlag;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNumStr() {
        return itemNumStr;
    }

    public void setItemNumStr(String itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    /**
     * This is the quantity in the unit named by orderUnitName, which its field note calls the
     * pricing unit, kept separate from itemNumStr.
     */
    public String getOrderUnitNumStr() {
        return orderUnitNumStr;
    }

    public void setOrderUnitNumStr(String orderUnitNumStr) {
        this.orderUnitNumStr = orderUnitNumStr;
    }

    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    /**
     * The flag is a string; no values for it are defined in this class.
     */
    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }
}
