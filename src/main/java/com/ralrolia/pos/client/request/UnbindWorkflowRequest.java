/*
 * Groups six device and workflow fields for an unbind step: internal and outside device ids, a
 * device type id, a product model, a WorkflowStatusEnum status and a process id. The setters store
 * values as given with no checks. Equality first runs the instanceof and canEqual checks, then the
 * BaseRequest comparison through super, then the six fields in declaration order, stopping at the
 * first mismatch. hashCode mirrors this by seeding from the super hash.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.WorkflowStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;

public class UnbindWorkflowRequest extends BaseRequest {

    private String deviceId;
    private String outDeviceId;
    private String deviceTypeId;
    private String productModel;
    /**
     * Enum field, so equals on constants is identity. An enum's hashCode is identity-based, so the
     * hash of this request can differ between JVM runs and should not be stored.
     */
    private WorkflowStatusEnum unbindStatus;
    private String unbindProcessId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getProductModel() {
        return productModel;
    }

    public WorkflowStatusEnum getUnbindStatus() {
        return unbindStatus;
    }

    public String getUnbindProcessId() {
        return unbindProcessId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setUnbindStatus(WorkflowStatusEnum unbindStatus) {
        this.unbindStatus = unbindStatus;
    }

    public void setUnbindProcessId(String unbindProcessId) {
        this.unbindProcessId = unbindProcessId;
    }

    @Override
    public String toString() {
        // Leaves out the BaseRequest part, which equals and hashCode do include.
        return "UnbindWorkflowRequest(deviceId=" + this.getDeviceId() + ", outDeviceId=" + this.getOutDeviceId() + ", deviceTypeId=" + this.getDeviceTypeId() + ", productModel=" + this.getProductModel() + ", unbindStatus=" + this.getUnbindStatus() + ", unbindProcessId=" + this.getUnbindProcessId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnbindWorkflowRequest)) return false;
        UnbindWorkflowRequest other = (UnbindWorkflowRequest) o;
        // Checked before super.equals so that a subclass overriding canEqual can refuse equality
        // with this type from either side.
        if (!other.canEqual((Object) this)) return false;
        // The inherited comparison comes before any own field, and if it fails none of the six
        // fields is read.
        if (!super.equals(o)) return false;
        Object this$deviceId = this.getDeviceId();
        Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$outDeviceId = this.getOutDeviceId();
        Object other$outDeviceId = other.getOutDeviceId();
        if (this$outDeviceId == null ? other$outDeviceId != null : !this$outDeviceId.equals(other$outDeviceId))
            return false;
        Object this$deviceTypeId = this.getDeviceTypeId();
        Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        Object this$productModel = this.getProductModel();
        Object other$productModel = other.getProductModel();
        if (this$productModel == null ? other$productModel != null : !this$productModel.equals(other$productModel))
            return false;
        Object this$unbindStatus = this.getUnbindStatus();
        Object other$unbindStatus = other.getUnbindStatus();
        if (this$unbindStatus == null ? other$unbindStatus != null : !this$unbindStatus.equals(other$unbindStatus))
            return false;
        Object this$unbindProcessId = this.getUnbindProcessId();
        Object other$unbindProcessId = other.getUnbindProcessId();
        if (this$unbindProcessId == null ? other$unbindProcessId != null : !this$unbindProcessId.equals(other$unbindProcessId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UnbindWorkflowRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the super hash s. Each of the six steps multiplies by 59 and adds the field
        // hash, or 43 for null. If only deviceId is set, its String hash is multiplied by 59 to
        // the fifth before the final sum, with int overflow wrapping.
        int result = super.hashCode();
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $outDeviceId = this.getOutDeviceId();
        result = result * PRIME + ($outDeviceId == null ? 43 : $outDeviceId.hashCode());
        Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        Object $productModel = this.getProductModel();
        result = result * PRIME + ($productModel == null ? 43 : $productModel.hashCode());
        Object $unbindStatus = this.getUnbindStatus();
        result = result * PRIME + ($unbindStatus == null ? 43 : $unbindStatus.hashCode());
        Object $unbindProcessId = this.getUnbindProcessId();
        result = result * PRIME + ($unbindProcessId == null ? 43 : $unbindProcessId.hashCode());
        return result;
    }

}
