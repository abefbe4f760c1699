/*
 * After a station settings sync finishes, asks fulfillment to batch-stroke dishes tied to deleted
 * stations. onMessage rejects an empty message, then hands the payload to handle on a new named
 * thread, where any exception is caught and logged. handle builds a
 * BatchStrokeByDeletedStationRequest with brand and shop taken from LocalServerSpringHolder. Based
 * on the sync mode, it picks either a partial request limited to selected kitchen station ids or a
 * shop-wide check flag, then dispatches the request through the inherited execute.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.BatchStrokeByDeletedStationRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.SyncStationFinishedEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SyncStationFinishedListener extends KdsBizServiceTemplate implements EventBusListener<SyncStationFinishedEventModel> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        EventServiceFactory.create().registerListener(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, this);
    }

    @Override
    public void onMessage(EventMessage<SyncStationFinishedEventModel> eventMessage) {
        // A null message or null data is logged as a warning and dropped; the message is
        // serialized to JSON only when the message itself is non-null.
        if(eventMessage == null || eventMessage.getData() == null){
            LoggerAsynUtil.warn(logger, "[SyncStationFinishedListener.onMessage]数据不合法,message={0}", eventMessage == null ? "null" : JsonUtil.toJSONString(eventMessage));
            return;
        }

        // Stored in a final local so the anonymous Runnable can capture it; a separate thread is
        // started for each event.
        final SyncStationFinishedEventModel eventModel = eventMessage.getData();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The catch covers all of handle, so an exception from building or executing the
                // request is logged instead of escaping the thread.
                try {
                    handle(eventModel);
                } catch (Exception ex) {
                    LoggerAsynUtil.error(ex, logger, "[SyncStationFinishedListener]批量划菜异常");
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.setName("batch_stroke_by_deleted_station");
        thread.start();
    }

    private void handle(SyncStationFinishedEventModel eventModel) {

        //发起批量划菜
        BatchStrokeByDeletedStationRequest request = new BatchStrokeByDeletedStationRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        // The partial branch is taken only for PART_SYNC with a non-empty station list; PART_SYNC
        // with an empty list falls to the else branch, where checkAllStation becomes false.
        if (eventModel.getSyncMode() == SyncModeEnum.PART_SYNC && CollectionUtil.isNotEmpty(eventModel.getStationModelList())) {
            //获取有效的厨显工位
            List<Long> stationIds = new ArrayList<Long>(eventModel.getStationModelList().size());
            for(KdsStationModel stationModel : eventModel.getStationModelList()) {
                // A station is kept only if its type code equals KITCHEN's code and its status
                // flag is not true per YesOrNoEnum; for example, stations [kitchen, flag no],
                // [kitchen, flag yes] and [other, flag no] yield just the first id.
                if(StationTypeEnum.KITCHEN.getCode().equals(stationModel.getStationType())
                        && !YesOrNoEnum.isTrue(stationModel.getStatusFlag())) {
                    stationIds.add(stationModel.getId());
                }
            }
            // When no station passes the filter, no request is sent at all.
            if(CollectionUtil.isEmpty(stationIds)) {//过滤后没有厨显工位则直接返回
                return;
            }
            // Inside this branch the mode is always PART_SYNC, so checkAllStation is always set to
            // true here, alongside the explicit station ids.
            request.setCheckAllStation(eventModel.getSyncMode() == SyncModeEnum.PART_SYNC);
            request.setPartStationIds(stationIds);
        } else {
            // ALL_SYNC gives true; any other mode, including PART_SYNC with an empty list, gives
            // false, and no station ids are set.
            request.setCheckAllStation(eventModel.getSyncMode() == SyncModeEnum.ALL_SYNC);
        }
        execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.BATCH_STROKE_BY_DELETED_STATION);
    }
}
