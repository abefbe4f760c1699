/*
 * Formats the table-switch message naming the old and new zone and table. It sets the switch voice
 * line and carries the kitchen order id.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class SwitchTableNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌被转台至%s区%s桌";

    /**
     * The arguments fill the template by position: source zone and table first, then target zone
     * and table.
     */
    public void setTipContent(String srcZone, String srcTable, String targetZone, String targetTable) {
        this.setTipContent(String.format(tipModel, srcZone, srcTable, targetZone, targetTable));
        this.setVoiceContent("后厨有订单转台了");
    }

    private String kitchenOrderId;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
