/*
 * Holds a handset device id and its model id on top of the BaseRequest fields, exposed through
 * hand-written accessors and a descriptive toString.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class HandsetDeviceTicketOutletInitRequest extends BaseRequest {

    /**
     * 手扫枪设备Id
     */
    private String handsetDeviceId;
    /**
     * 设备型号Id
     */
    private String handsetDeviceModelId;


    public String getHandsetDeviceId() {
        return handsetDeviceId;
    }

    public void setHandsetDeviceId(String handsetDeviceId) {
        this.handsetDeviceId = handsetDeviceId;
    }

    public String getHandsetDeviceModelId() {
        return handsetDeviceModelId;
    }

    public void setHandsetDeviceModelId(String handsetDeviceModelId) {
        this.handsetDeviceModelId = handsetDeviceModelId;
    }

    @Override
    public String toString() {
        // Ids are single-quoted, so a null id shows as 'null'; the BaseRequest text follows after
        // the closing brace and a space.
        return "HandsetDeviceTicketOutletInitRequest{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                "} " + super.toString();
    }
}
