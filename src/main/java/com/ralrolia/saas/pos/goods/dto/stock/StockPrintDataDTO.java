/*
 * Holds the list of detail rows for stock printing. There is no logic and no default, so the list
 * is null until set.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import java.util.List;

public class StockPrintDataDTO {
    private List<StockPrintDetailDTO> stockPrintDetails;

    public List<StockPrintDetailDTO> getStockPrintDetails() {
        return stockPrintDetails;
    }

    public void setStockPrintDetails(List<StockPrintDetailDTO> stockPrintDetails) {
        this.stockPrintDetails = stockPrintDetails;
    }
}
