package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @desc: 打印信息
 */
@Data
public class FulfillTicketsModel {

    /**
     * 多笔销售单的划菜打印
     */
    private List< FulfillTicketModel > fulfillTicketModels;

    /**
     * 打印信息
     */
    Map< String, List< PrinterStationModel > > mapPrinterStationModels;
    /**
     * 完整订单信息
     */
    private Map< String, CompleteOrderModel > mapCompleteOrder;

}
