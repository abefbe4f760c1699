/*
 * Registers on the event bus for ORDER_TEMP_CHANGE at startup. For each message that carries an
 * order id, it asks OrderTempService to save that order to the database with the flag false.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.model.listener.OrderTempMsgModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderTempChangeListener implements EventBusListener<OrderTempMsgModel> {

    @Autowired
    private OrderTempService orderTempService;

    @PostConstruct
    @javax.annotation.PostConstruct
    private void init(){
        // Registration happens once, when the bean is initialized. No messages are received before
        // then.
        EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_CHANGE, this);
    }

    @Override
    public void onMessage(EventMessage<OrderTempMsgModel> eventMessage) {
        OrderTempMsgModel data = eventMessage.getData();
        // Messages with no data or with a blank order id are skipped without any call to the
        // service.
        if(ObjectUtil.isNull(data) || StringUtil.isBlank(data.getOrderId())){
            return;
        }
        orderTempService.doSaveToDb(data.getOrderId(), false);
    }
}
