/*
 * One printing event in an order's print view, giving when, on which device, in what scene and by
 * whom it was printed, with the per-receipt details beneath it in detailList. Lombok supplies
 * equals, hashCode and toString across all six fields, including the nested list.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class OrderPrintItemDTO {
    private String printTime;

    private String deviceId;

    private String printSceneName;

    private String operatorName;

    private String operateSourceName;

    /**
     * The elements' equality feeds this object's equals and hashCode, so two items whose details
     * are equal and in the same order compare equal. The list is kept by reference, not copied.
     */
    private List<OrderPrintItemDetailDTO> detailList;

    public String getPrintTime() {
        return printTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPrintSceneName() {
        return printSceneName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperateSourceName() {
        return operateSourceName;
    }

    public List<OrderPrintItemDetailDTO> getDetailList() {
        return detailList;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPrintSceneName(String printSceneName) {
        this.printSceneName = printSceneName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperateSourceName(String operateSourceName) {
        this.operateSourceName = operateSourceName;
    }

    public void setDetailList(List<OrderPrintItemDetailDTO> detailList) {
        this.detailList = detailList;
    }
}
