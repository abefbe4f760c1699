/*
 * Builds the kitchen-display message for dishes that were called up. Zone, table and the joined
 * dish names fill the template, a fixed voice line is set, and the kitchen order id and affected
 * item ids travel with it.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class CallDishNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌对%s操作了起菜";

    public void setTipContent(String zoneName, String tableName, List<String> dishes) {
        this.setTipContent(String.format(tipModel, zoneName, tableName, getDish(dishes)));
        this.setVoiceContent("后厨有订单起菜了");
    }

    /**
     * Lists every dish name, joined by commas, and cuts the trailing comma, so [A, B] gives "A,B".
     * An empty list makes substring(0, -1) throw, so at least one dish is required.
     */
    private String getDish(List<String> dishes) {
        StringBuffer dishBuf = new StringBuffer();
        for (String dish : dishes) {
            dishBuf.append(dish).append(",");
        }
        return dishBuf.substring(0, dishBuf.length() - 1);
    }

    private String kitchenOrderId;

    private List<String> fulfillItemIds;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public List<String> getFulfillItemIds() {
        return fulfillItemIds;
    }

    public void setFulfillItemIds(List<String> fulfillItemIds) {
        this.fulfillItemIds = fulfillItemIds;
    }
}
