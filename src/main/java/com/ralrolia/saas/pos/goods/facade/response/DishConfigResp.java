/*
 * Response reporting two string settings of the serving branch: its inventory mode, and a flag for
 * whether a cooking way is sold at its own price.
 */
package com.ralrolia.saas.pos.goods.facade.response;

public class DishConfigResp  {
    /**
     * 出餐branch启用的库存模式
     */
    private String inventoryMode;

    /**
     * 做法是否独立售卖
     * */
    private String cookingWayIndependentPriceFlag;

    public String getInventoryMode() {
        return inventoryMode;
    }

    public String getCookingWayIndependentPriceFlag() {
        return cookingWayIndependentPriceFlag;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public void setCookingWayIndependentPriceFlag(String cookingWayIndependentPriceFlag) {
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }

    @Override
    public String toString() {
        // The flag is a String rather than a boolean, so it holds whatever value the producer set.
        // toString prints it raw, for example cookingWayIndependentPriceFlag=null when unset.
        return "DishConfigResp(inventoryMode=" + this.getInventoryMode() + ", cookingWayIndependentPriceFlag=" + this.getCookingWayIndependentPriceFlag() + ")";
    }
}
