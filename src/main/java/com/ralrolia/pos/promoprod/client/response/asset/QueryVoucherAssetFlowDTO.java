/*
 * Holds the result of a voucher asset flow query as two lists, one of voucher entries and one of
 * activity entries, and each list is null until set.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

import lombok.Data;

/**
 * Lombok adds equals, hashCode and toString, which compare and print both lists element by
 * element.
 */
@Data
public class QueryVoucherAssetFlowDTO {
    private List<AssetFlowVoucherDTO> voucherList;
    private List<AssetFlowActivityDTO> activityList;

    public List<AssetFlowVoucherDTO> getVoucherList() {
        return voucherList;
    }

    public List<AssetFlowActivityDTO> getActivityList() {
        return activityList;
    }

    public void setVoucherList(List<AssetFlowVoucherDTO> voucherList) {
        this.voucherList = voucherList;
    }

    public void setActivityList(List<AssetFlowActivityDTO> activityList) {
        this.activityList = activityList;
    }
}
