/*
 * Assembles a KdsTicketModel from a printer, an order and the ticket's text fields.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

public class TicketPrintUtils {

    /**
     * Copies each argument onto the ticket unchanged and initialises the ticket item list from
     * ListUtil.list(false).
     */
    public static KdsTicketModel buildKdsTicketModel(KdsPrinterModel printer, OrderModel order, String barCode, String bottomHint, String ticketTitle, TicketTypeEnum ticketTypeEnum) {
        KdsTicketModel kdsTicketModel = new KdsTicketModel();
        kdsTicketModel.setPrinter(printer);
        kdsTicketModel.setOrder(order);
        kdsTicketModel.setTicketTitle(ticketTitle);
        kdsTicketModel.setTicketTypeEnum(ticketTypeEnum);
        kdsTicketModel.setBarCode(barCode);
        kdsTicketModel.setBottomHint(bottomHint);
        kdsTicketModel.setTicketItemModels(ListUtil.list(false));
        return kdsTicketModel;
    }
}
