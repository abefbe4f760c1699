/*
 * Adds a Long data version and a String change type to the stock SKU bean. Both start null and are
 * set only through these accessors.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

public class StockSkuChangeDTO extends StockSkuDTO {
    private Long dataVersion;

    private String changeType;

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
