/*
 * Carries a handset device id, its model id and the list of TicketDTO entries tied to that device,
 * on top of the BaseRequest fields, through plain accessors and a toString.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class HandsetDeviceTicketOutletSaveRequest extends BaseRequest {

    /**
     * 手扫枪设备Id
     */
    private String handsetDeviceId;

    /**
     * 设备型号Id
     */
    private String handsetDeviceModelId;

    /**
     * 所关联的小票列表
     */
    private List<TicketDTO> relatedTickets;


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

    public List<TicketDTO> getRelatedTickets() {
        return relatedTickets;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list show through here;
     * null is accepted.
     */
    public void setRelatedTickets(List<TicketDTO> relatedTickets) {
        this.relatedTickets = relatedTickets;
    }

    @Override
    public String toString() {
        // The ticket list is rendered through its own toString without quotes, while ids are
        // single-quoted; the base request text trails after the brace.
        return "HandsetDeviceTicketOutletSaveRequest{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                ", relatedTickets=" + relatedTickets +
                "} " + super.toString();
    }
}
