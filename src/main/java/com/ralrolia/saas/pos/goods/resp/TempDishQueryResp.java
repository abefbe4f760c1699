/*
 * Identifies one temporary dish by its dish id and SKU id, together with the combo dish id and
 * combo SKU id attached to it.
 */
package com.ralrolia.saas.pos.goods.resp;

public class TempDishQueryResp {

    /**
     * 菜品Id
     */
    private String dishId;

    /**
     * 套餐菜品Id
     */
    private String comboDishId;

    /**
     * 菜品规格Id
     */
    private String skuUuid;

    /**
     * 套餐菜品规格id
     */
    private String comboSkuUuid;

    /**
     * All four ids are independent fields with no default, so each reads null until set. Nothing
     * here checks that the combo ids match dishId or skuUuid.
     */
    public String getDishId() {
        return dishId;
    }

    public String getComboDishId() {
        return comboDishId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getComboSkuUuid() {
        return comboSkuUuid;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setComboDishId(String comboDishId) {
        this.comboDishId = comboDishId;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public void setComboSkuUuid(String comboSkuUuid) {
        this.comboSkuUuid = comboSkuUuid;
    }

    /**
     * Reads every field through its getter and prints null for any id never set.
     */
    @Override
    public String toString() {
        return "TempDishQueryResp(dishId=" + this.getDishId() + ", comboDishId=" + this.getComboDishId() + ", skuUuid=" + this.getSkuUuid() + ", comboSkuUuid=" + this.getComboSkuUuid() + ")";
    }
}
