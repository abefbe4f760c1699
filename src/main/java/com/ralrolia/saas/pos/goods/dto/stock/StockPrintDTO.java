/*
 * Wraps a stock-clearing print body under a fixed business action string.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

/**
 * 沽清打印
 *
 */
public class StockPrintDTO {

    /**
     * The field is final and has no setter, so every instance reports this same action.
     */
    private final String bizAction = "fulfill_common";

    private StockPrintBodyDTO body;

    public String getBizAction() {
        return bizAction;
    }

    public StockPrintBodyDTO getBody() {
        return body;
    }

    public void setBody(StockPrintBodyDTO body) {
        this.body = body;
    }
}
