/*
 * Request reporting a printer's network details, such as serial number, IP address, gateway,
 * netmask and an intelligent flag, for a shop. It overrides the base request's shopId accessors
 * with its own field, so the shop id set here lives in this class rather than in BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UploadPrinterRequest extends BaseRequest {

    private String shopId;

    private String printerId;

    private String sn;

    private String ip;

    private String gateway;

    private String netmask;

    private String intelligentFlag;

    /**
     * Through dynamic dispatch, code holding this object as a BaseRequest also gets this class's
     * shopId field from getShopId.
     */
    @Override
    public String getShopId() {
        return this.shopId;
    }

    public String getPrinterId() {
        return this.printerId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getIp() {
        return this.ip;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getNetmask() {
        return this.netmask;
    }

    public String getIntelligentFlag() {
        return this.intelligentFlag;
    }

    /**
     * Writes only this class's field and does not call the superclass setter.
     */
    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public void setIntelligentFlag(String intelligentFlag) {
        this.intelligentFlag = intelligentFlag;
    }

    /**
     * Appends every network field after the base request's text.
     */
    @Override
    public String toString() {
        return "UploadPrinterRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", printerId=" + this.getPrinterId() + ", sn=" + this.getSn() + ", ip=" + this.getIp() + ", gateway=" + this.getGateway() + ", netmask=" + this.getNetmask() + ", intelligentFlag=" + this.getIntelligentFlag() + ")";
    }
}
