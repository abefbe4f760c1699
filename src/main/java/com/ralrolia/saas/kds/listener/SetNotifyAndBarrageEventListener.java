/*
 * Stores notification and barrage records taken from NOTIFY_AND_BARRAGE_EVENT bus messages. init
 * registers the listener, and onMessage unwraps the record from the MessageDTO payload and inserts
 * it through NotifyRecordRepository.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 保存通知和弹幕记录
 */
@Component
public class SetNotifyAndBarrageEventListener implements EventBusListener<MessageDTO> {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private NotifyRecordRepository notifyRecordRepository;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.NOTIFY_AND_BARRAGE_EVENT, this);
    }

    @Override
    public void onMessage(EventMessage<MessageDTO> eventMessage) {
        // The inner data of the payload must be a KdsNotifyRecordModel, or the cast throws
        // ClassCastException; a null record is skipped, and nothing is inserted.
        KdsNotifyRecordModel recordModel = (KdsNotifyRecordModel)eventMessage.getData().getData();
        if (ObjectUtil.isNotNull(recordModel)) {
            notifyRecordRepository.insert(recordModel);
        }
    }
}
