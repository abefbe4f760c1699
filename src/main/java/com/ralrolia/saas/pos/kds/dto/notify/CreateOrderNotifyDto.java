/*
 * Builds the new-order kitchen-display message in one of two ways: from zone and table, or from an
 * order source and a meal code. Both paths set the same voice line, and whichever runs last
 * overwrites the tip text.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class CreateOrderNotifyDto extends BaseNotifyDto {

    private final String tipModel = "%s区%s桌新下了一笔订单";

    private final String sourceTipModel = "%s%s新下了一笔订单";

    public void setTipContent(String zoneName, String tableName) {
        this.setTipContent(String.format(tipModel, zoneName, tableName));
        this.setVoiceContent("后厨来新订单了");
    }

    /**
     * Source and meal code are joined with no separator, so source "X" and code "12" produce
     * "X12新下了一笔订单".
     */
    public void setSourceTipContent(String source, String mealCode) {
        this.setTipContent(String.format(sourceTipModel, source, mealCode));
        this.setVoiceContent("后厨来新订单了");
    }

    private String kitchenOrderId;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
