/*
 * Kitchen-display push payload for an add-dish event. It fills the shared tip text from the zone
 * and table names, sets a fixed voice line, and carries the kitchen order id.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class AddDishNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌操作了加菜";

    /**
     * Zone goes into the first %s and table into the second, in that order.
     */
    public void setTipContent(String zoneName, String tableName) {
        this.setTipContent(String.format(tipModel, zoneName, tableName));
        this.setVoiceContent("后厨有订单加菜了");
    }

    private String kitchenOrderId;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }
}
