/*
 * Formats the kitchen-display message for voided dishes at a zone and table and sets the void
 * voice line. It also carries the kitchen order id and the affected item ids.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.List;

public class CancelOrderNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌对%s操作了作废";

    public void setTipContent(String srcZone, String srcTable, List<String> dishes) {
        this.setTipContent(String.format(tipModel, srcZone, srcTable, getDish(dishes)));
        this.setVoiceContent("后厨有订单作废了");
    }

    /**
     * When CollectionUtil.isEmpty accepts the list, the dish part is empty text. One name is shown
     * as it is. With more names only the first is shown plus the total count, so [A, B, C] gives
     * "A等3个商品", where the count includes the first name.
     */
    private String getDish(List<String> dishes) {
        if (CollectionUtil.isEmpty(dishes)) {
            return "";
        }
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
