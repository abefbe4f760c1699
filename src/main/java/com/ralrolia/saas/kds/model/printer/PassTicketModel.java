/*
 * Lombok data holder with everything needed to print a pass ticket for one station: the station
 * and its printer, the print channel, the operator, account models and the list of per-item lines.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

import java.util.List;

@Data
public class PassTicketModel {
    private Long stationId;
    private String token;
    private String deviceId;
    private KdsStationModel station;
    private KdsPrinterModel printerModel;
    private PrintChannelEnum printChannel;
    private String operatorId;
    private String operatorName;
    /**
     * Defaults to true. Lombok names the accessors isFinishFulfill() and setFinishFulfill(),
     * dropping the "is" prefix from the setter.
     */
    private boolean isFinishFulfill = Boolean.TRUE;
    private TicketTypeEnum ticketType;
    private List<PrintPassItemModel> passTicketItemModel;
    private List<AccountModel> accountModels;
}
