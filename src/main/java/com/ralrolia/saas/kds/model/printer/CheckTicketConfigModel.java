/*
 * Carries one ticket-printing setting: the ticket type, the station that issues it and the device
 * ids it prints on, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

@Data
public class CheckTicketConfigModel extends BaseModel {

    private TicketTypeEnum ticketTypeEnum;
    //出票的站点信息
    private KdsStationModel stationInfo;
    //出票的设备
    private List<String> deviceIds;
}
