/*
 * Formats the kitchen-display message for dishes moved from one table to another and sets the move
 * voice line. The kitchen order id and the moved item ids are carried along with it.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class MoveDishNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌将%s移菜至%s区%s桌";

    public void setTipContent(String srcZone, String srcTable, String targetZone, String targetTable, List<String> dishes) {
        // The method takes dishes last, but the dish text is placed third in the template, between
        // source and target.
        this.setTipContent(String.format(tipModel, srcZone, srcTable, getDish(dishes), targetZone, targetTable));
        this.setVoiceContent("后厨有订单移菜了");
    }

    /**
     * One name is shown as it is. More names show the first plus the total count, so [A, B] gives
     * "A等2个商品". An empty list throws from get(0) and a null list throws from size(), so at least
     * one dish is required.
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
