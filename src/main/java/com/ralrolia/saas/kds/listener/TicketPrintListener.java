/*
 * Prints KDS tickets in response to print events by mapping each TicketEventModel to a
 * TicketPrintRequest and calling PrintTicketService. Elapsed time is measured around the print
 * call. Only a failed result produces a Sunfire log entry, carrying the response, ticket type,
 * duration and the whole event as JSON; a successful print logs nothing.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.printer.PrintTicketService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import org.springframework.stereotype.Component;

@Component
public class TicketPrintListener implements EventBusListener<TicketEventModel> {

    @Autowired
    private PrintTicketService printTicketService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_PRINT, this);
    }

    @Override
    public void onMessage(EventMessage<TicketEventModel> event) {
        // The clock starts before the request is built, so the logged duration covers building and
        // printing; for example, a start at 1000 ms and a failure seen at 1250 ms logs 250.
        Long startTime = System.currentTimeMillis();
        CommonBizResult<Boolean> response = printTicketService.printTicket(buildPrintRequest(event.getData()));
        // 【sunfire】如果打印出现异常. 打印需要收集
        if(BooleanUtil.isFalse(response.isSuccess())){
            // The event is serialized with toJSON here, while the request data uses toJSONString.
            SunfireLoggerUtil.info(
                    SunfireLogHelper.buildPrintSunfireLog(response
                            , event.getData().getTicketType()
                            , System.currentTimeMillis() - startTime), JsonUtil.toJSON(event)
            );
        }
    }

    /**
     * Ticket type must be non-null because getCode() is called on it; the inner payload is
     * serialized into the request as a JSON string.
     */
    private TicketPrintRequest buildPrintRequest(TicketEventModel eventModel){
        TicketPrintRequest request = new TicketPrintRequest();
        request.setBrandId(eventModel.getBrandId());
        request.setShopId(eventModel.getShopId());
        request.setTicketType(eventModel.getTicketType().getCode());
        request.setData(JsonUtil.toJSONString(eventModel.getData()));
        return request;
    }

}
