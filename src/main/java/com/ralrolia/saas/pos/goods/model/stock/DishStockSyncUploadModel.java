/*
 * Carries a stock sync upload: a list of items, each pairing a dish stock record with a boolean
 * upload status, plus a separate list of SKU ids.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DishStockSyncUploadModel implements Serializable{
    private List<DishStockSyncUploadItem> uploadItemList;
    private List<String> skuIdList;

    @Data
    public static class DishStockSyncUploadItem {
        private DishStockModel dishStockModel;
        private boolean uploadStatus;
    }
}
