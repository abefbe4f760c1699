/*
 * Reacts to the deletion of a station by starting a fulfillment "stroke by station" action for
 * that station. Each message spawns a new named thread, so onMessage returns at once and the
 * template call runs off the event-delivery thread. The request takes the station id and user info
 * from the event, and the brand, shop and device from the context in LocalServerSpringHolder.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByStationRequest;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class StationDeleteListener extends KdsBizServiceTemplate implements EventBusListener<DeleteStationEventModel> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        EventServiceFactory.create().registerListener(EventTypeEnum.STATION_DELETE, this);
    }

    @Override
    public void onMessage(EventMessage<DeleteStationEventModel> event) {
        // The event is captured by the anonymous Runnable and read only when the thread runs. The
        // result of execute is not examined, and anything thrown inside run ends only this thread,
        // not the caller of onMessage.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DeleteStationEventModel kdsStationModel = event.getData();
                StrokeByStationRequest request = new StrokeByStationRequest();
                request.setStationId(kdsStationModel.getStationId());
                // The context values are read on the new thread, at run time, not at the moment
                // the event was received.
                request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
                request.setShopId(LocalServerSpringHolder.getContext().getShopId());
                request.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
                request.setUserInfo(kdsStationModel.getUserInfo());
                execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_BY_STATION);
            }
        };
        // A plain, unpooled thread is started for every deletion event, so several deletions in
        // quick succession run concurrently, each on a thread named stroke_by_station.
        Thread thread = new Thread(runnable);
        thread.setName("stroke_by_station");
        thread.start();
    }

}
