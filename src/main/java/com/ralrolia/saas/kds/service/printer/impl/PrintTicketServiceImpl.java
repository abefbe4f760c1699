/*
 * Routes a ticket print request to the business template. It looks up the KdsBizAction for the
 * request's ticket type code in a static table, then calls execute with business type KDS_PRINT.
 * The table is filled once when the class loads and is only read after that.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.printer.PrintTicketService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PrintTicketServiceImpl extends KdsBizServiceTemplate implements PrintTicketService {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    /**
     * Keyed by TicketTypeEnum code. Types not listed in the block below, such as HEAT_TICKET, have
     * no entry.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<>();

    static {
        mapBizAction.put(TicketTypeEnum.FULFILL_TICKET.getCode(), KdsBizAction.FULFILL_TICKET);
        mapBizAction.put(TicketTypeEnum.PASS_TICKET.getCode(), KdsBizAction.PASS_TICKET);
        mapBizAction.put(TicketTypeEnum.FULFILLING_PASS_TICKET.getCode(), KdsBizAction.FULFILLING_PASS_TICKET);
        mapBizAction.put(TicketTypeEnum.REFUND_TICKET.getCode(), KdsBizAction.REFUND_DISH_TICKET);
        mapBizAction.put(TicketTypeEnum.TEST_TICKET.getCode(), KdsBizAction.TEST_TICKET);
        mapBizAction.put(TicketTypeEnum.MATERIAL_TICKET.getCode(), KdsBizAction.MATERIAL_TICKET);
        mapBizAction.put(TicketTypeEnum.REFUND_SIDE_TICKET.getCode(), KdsBizAction.REFUND_SIDE_TICKET);
        mapBizAction.put(TicketTypeEnum.LABEL_TICKET.getCode(), KdsBizAction.PASS_LABEL);
    }

    @Override
    public CommonBizResult<Boolean> printTicket(TicketPrintRequest ticketPrintRequest) {
        // For a ticket type with no entry, the lookup gives null, and null is passed to execute as
        // the action.
        return execute(ticketPrintRequest, KdsBizType.KDS_PRINT, mapBizAction.get(ticketPrintRequest.getTicketType()));
    }

}
