/*
 * Formats the kitchen-display message for dishes returned at a zone and table and sets the return
 * voice line. It also carries the kitchen order id and the returned item ids.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class RefundDishNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌对%s操作了退菜";

    public void setTipContent(String srcZone, String srcTable, List<String> dishes) {
        this.setTipContent(String.format(tipModel, srcZone, srcTable, getDish(dishes)));
        this.setVoiceContent("后厨有订单退菜了");
    }

    /**
     * A single name is shown as it is. Longer lists show the first name and the total, so [A, B,
     * C, D] gives "A等4个商品". An empty list throws from get(0), so callers must pass at least one
     * dish.
     */
    private String getDish(List<String> dishes) {
        if (dishes.size() <= 1) {
            return dishes.get(0);
        }
        StringBuffer dishTipBuf = new StringBuffer(dishes.get(0));
        dishTipBuf.append(String.format("等%d个商品", dishes.size()));
        return dishTipBuf.toString();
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
