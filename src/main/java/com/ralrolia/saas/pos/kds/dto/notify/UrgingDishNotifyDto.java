/*
 * Formats the kitchen-display message for dishes a table is chasing up and sets the hurry voice
 * line. It also carries the kitchen order id and the affected item ids.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class UrgingDishNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌对%s操作了催菜";

    public void setTipContent(String zoneName, String tableName, List<String> dishes) {
        this.setTipContent(String.format(tipModel, zoneName, tableName, getDish(dishes)));
        this.setVoiceContent("后厨有订单催菜了");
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

    /**
     * One name is shown as it is. More names show the first plus the total count, so [A, B] gives
     * "A等2个商品". An empty list throws from get(0), so setTipContent needs at least one dish.
     */
    private String getDish(List<String> dishes) {
        if (dishes.size() <= 1) {
            return dishes.get(0);
        }
        StringBuffer dishTipBuf = new StringBuffer(dishes.get(0));
        dishTipBuf.append(String.format("等%d个商品", dishes.size()));
        return dishTipBuf.toString();
    }

}
