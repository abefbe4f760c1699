/*
 * A mutable request bean, extending BaseRequest, that carries a device type number, an sn string
 * and a printer model string. Bean Validation marks all three fields as required, and plain
 * getters and setters fill and read them. equals, hashCode and toString work only on these three
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class PrinterOrgBindQueryRequest extends BaseRequest {

    /**
     * Null fails validation, but 0 or a negative number passes, since only presence is checked.
     */
    @NotNull
    private Integer deviceTypeNumber;

    @NotBlank
    private String sn;

    @NotBlank
    private String printerModel;


    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public String getSn() {
        return sn;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel;
    }


    @Override
    public boolean equals(Object o) {
        // Null-safe comparison of the three fields in declaration order; BaseRequest state is
        // ignored.
        if (o == this) return true;
        if (!(o instanceof PrinterOrgBindQueryRequest)) return false;
        final PrinterOrgBindQueryRequest other = (PrinterOrgBindQueryRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$deviceTypeNumber = this.getDeviceTypeNumber();
        final Object other$deviceTypeNumber = other.getDeviceTypeNumber();
        if (this$deviceTypeNumber == null ? other$deviceTypeNumber != null : !this$deviceTypeNumber.equals(other$deviceTypeNumber))
            return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$printerModel = this.getPrinterModel();
        final Object other$printerModel = other.getPrinterModel();
        if (this$printerModel == null ? other$printerModel != null : !this$printerModel.equals(other$printerModel))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrinterOrgBindQueryRequest;
    }

    @Override
    public int hashCode() {
        // The same 59/43 folding is used. With all three fields null the result goes 1 → 102 →
        // 6061 → 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $deviceTypeNumber = this.getDeviceTypeNumber();
        result = result * PRIME + ($deviceTypeNumber == null ? 43 : $deviceTypeNumber.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $printerModel = this.getPrinterModel();
        result = result * PRIME + ($printerModel == null ? 43 : $printerModel.hashCode());
        return result;
    }

    public String toString() {
        return "PrinterOrgBindQueryRequest(deviceTypeNumber=" + this.getDeviceTypeNumber() + ", sn=" + this.getSn() + ", printerModel=" + this.getPrinterModel() + ")";
    }
}
