/*
 * Triggers a recurring automatic partial sync. At startup it registers itself with the cron
 * service under KDS_DATA_SYNC_CRON. On each firing it builds a DataSyncEvent for the current shop
 * and brand and hands it to dataSyncService.sync.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.cron.CronHolder;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.corn.CornService;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataSyncCronSyncServiceImpl implements EventBusListener<Void> {

    @Autowired
    private DataSyncService dataSyncService;

    @PostConstruct
    public void init() {
        CornService cornService = CronHolder.get();
        int delay = (int) TimeUnit.MINUTES.toSeconds(10L);
        int period = (int) TimeUnit.MINUTES.toSeconds(120L);
        cornService.scheduleWithFixedDelay(delay, period, EventTypeEnum.KDS_DATA_SYNC_CRON, null, this);
    }

    @Override
    public void onMessage(EventMessage<Void> eventMessage) {
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();

        // 定时触发增量自动同步
        DataSyncEvent event = new DataSyncEvent();
        event.setSyncMode(SyncModeEnum.PART_SYNC);
        event.setSyncType(SyncTypeEnum.AUTO_SYNC);
        event.setShopId(ctx.getShopId());
        event.setBrandId(ctx.getBrandId());
        event.setBusi(SyncBusiEnum.filterValues(Collections.singletonList(SyncBusiEnum.SYNC_ORDER)));
        dataSyncService.sync(event);
    }
}
