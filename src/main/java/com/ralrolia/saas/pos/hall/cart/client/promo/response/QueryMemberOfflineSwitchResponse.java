/*
 * Reports two shop switches for offline members, multiple-card mode and per-item binding, both
 * primitive booleans that read false until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

public class QueryMemberOfflineSwitchResponse {

    /**
     * 是否有多会员开关
     */
    private boolean isShopMultipleCardMode;

    /**
     * 是否支持单品挂靠线下会员的开关
     */
    private boolean itemLimitSwitch;

    /**
     * The field is named isShopMultipleCardMode, but this accessor pair names the bean property
     * shopMultipleCardMode.
     */
    public boolean isShopMultipleCardMode() {
        return isShopMultipleCardMode;
    }

    public void setShopMultipleCardMode(boolean shopMultipleCardMode) {
        isShopMultipleCardMode = shopMultipleCardMode;
    }

    public void setItemLimitSwitch(boolean itemLimitSwitch) {
        this.itemLimitSwitch = itemLimitSwitch;
    }

    public boolean isItemLimitSwitch() {
        return itemLimitSwitch;
    }
}
