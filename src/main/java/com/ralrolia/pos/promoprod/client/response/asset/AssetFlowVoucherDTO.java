/*
 * Holds one voucher from a voucher asset flow result as strings: its id, the template it came
 * from, the customer who owns it and its asset status. Instances sit in the voucher list of that
 * flow result.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import lombok.Data;

/**
 * Lombok builds equals, hashCode and toString from all four fields; the hand-written getters and
 * setters take the place of generated ones.
 */
@Data
public class AssetFlowVoucherDTO {
    private String templateId;
    private String customerId;
    private String assetStatus;
    private String voucherId;

    public String getTemplateId() {
        return templateId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
