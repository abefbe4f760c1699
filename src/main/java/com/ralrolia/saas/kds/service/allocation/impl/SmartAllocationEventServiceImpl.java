/*
 * Publishes a SMART_ALLOCATION event carrying the given stall ids. The event is sent only when the
 * list has entries and the allocation service reports that smart fulfilling is on; in every other
 * case the call returns without doing anything.
 */
package com.ralrolia.saas.kds.service.allocation.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationMsgModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title: SmartAllocationEventServiceImpl
 */
@Service
public class SmartAllocationEventServiceImpl implements SmartAllocationEventService {

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public void sendSmartAllocationEvent(List<Long> stallIds) {
        // A null or empty stall list is dropped here, so no event is ever sent with nothing to
        // allocate.
        if (CollectionUtil.isEmpty(stallIds)){
            return;
        }
        // When the smart fulfilling check comes back false, the event is skipped.
        if (BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
            return;
        }
        SmartAllocationMsgModel smartAllocationMsgModel = new SmartAllocationMsgModel();
        smartAllocationMsgModel.setStallIds(stallIds);
        // The message model carries only the stall ids set above, and it is sent through an event
        // service created by the factory.
        EventServiceFactory.create().snd(EventTypeEnum.SMART_ALLOCATION, smartAllocationMsgModel);
    }
}
