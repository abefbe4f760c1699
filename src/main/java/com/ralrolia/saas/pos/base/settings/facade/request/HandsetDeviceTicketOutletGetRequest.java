/*
 * Looks up ticket outlet settings for a handset by its device id and device model id, both kept as
 * strings that stay null until set.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class HandsetDeviceTicketOutletGetRequest extends BaseRequest {


    /**
     * handsetDeviceId
     */
    private String handsetDeviceId;

    /**
     * handsetDeviceModelId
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

    /**
     * Prints both ids in single quotes, so a null id shows as 'null'. The base class text is
     * appended after the closing brace.
     */
    @Override
    public String toString() {
        return "HandsetDeviceTicketOutletGetRequest{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                "} " + super.toString();
    }
}
