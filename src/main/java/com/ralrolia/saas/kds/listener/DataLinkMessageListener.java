/*
 * Turns data-change notifications from two sources into partial real-time sync requests for
 * DataSyncService. Push messages arrive through onReceivedMessage as KMessage JSON text. Local
 * notifications arrive through onMessage as SyncMsgModel objects from the KDS_LOCAL_SYNC event
 * bus. Each source is mapped by its own parseContent overload into a DataSyncEvent carrying shop,
 * brand, message id and the list of business items to sync, with SYNC_VERSION appended whenever
 * any item was sent. Only the event-bus path depends on the device being master.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.sync.SyncMsgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.synchronizer.DataSyncEvent;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据链路变更通知监听
 */
@Component
public class DataLinkMessageListener implements AccsMsgHandler, EventBusListener<SyncMsgModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private DataSyncService dataSyncService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // Only the event-bus registration depends on the master flag; onReceivedMessage has no
        // such check in this class.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(LOGGER, "非主KDS，不启动履约时间处理服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_LOCAL_SYNC, this);
    }

    @Override
    public AccsTypeEnum getType() {
        return AccsTypeEnum.ACTION;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.SAAS_DATA_LINK;
    }

    @Override
    public void onReceivedMessage(String type, String busi, KMessage kMessage) {
        LoggerUtil.info(LOGGER, "onReceivedMessage type:{0},busi:{1},message:{2}", type, busi, kMessage.toString());
        // convert yields null for blank content or any parse failure, and that result is passed to
        // sync unchanged.
        DataSyncEvent dataSyncEvent = convert(kMessage);
        dataSyncService.sync(dataSyncEvent);
    }

    @Override
    public void onMessage(EventMessage<SyncMsgModel> event) {
        // No catch wraps this parse, unlike the push path, so an exception from parseContent or
        // sync propagates to the event-bus caller.
        DataSyncEvent dataSyncEvent = parseContent(event.getMsgId(), event.getData());
        dataSyncService.sync(dataSyncEvent);
    }

    private DataSyncEvent convert(KMessage kMessage) {
        String content = kMessage.getContent();
        // Blank content is skipped before any parsing is attempted.
        if (StringUtil.isBlank(content)) {
            return null;
        }
        // Catching Throwable keeps a malformed message from escaping into the message handler;
        // this includes a data element that is not an object and so fails the JSONObject cast. The
        // error is logged and null is returned.
        try {
            return parseContent(kMessage.getMsgUniqueId(), content);
        } catch (Throwable t) {
            LoggerUtil.error(t, LOGGER, "convertSyncEventFailed");
        }
        return null;
    }

    private DataSyncEvent parseContent(String msgId, String content) {
        // Expects an object with shopId, brandId, domain and a data array whose elements are
        // objects holding a busi code.
        JSONObject json = JsonUtil.parseObject(content);
        DataSyncEvent event = new DataSyncEvent();
        event.setSyncType(SyncTypeEnum.REAL_TIME);
        event.setSyncMode(SyncModeEnum.PART_SYNC);
        event.setShopId(json.getString("shopId"));
        event.setBrandId(json.getString("brandId"));
        event.setMessageId(msgId);
        // The domain is resolved once here and passed to every item lookup below.
        SyncDomainEnum domain = SyncDomainEnum.getByCode(json.getString("domain"));
        List<SyncBusiEnum> busiList = ListUtil.list(true);
        JSONArray data = json.getJSONArray("data");
        // A missing or empty data array leaves busiList empty, and no SYNC_VERSION is added.
        if (ObjectUtil.isNotNull(data) && data.size() > 0) {
            for (Object datum : data) {
                JSONObject node = (JSONObject) datum;
                SyncBusiEnum busi = SyncBusiEnum.getByCode(node.getString("busi"), domain);
                // Codes that getByCode does not recognise come back null and are dropped without
                // logging.
                if (ObjectUtil.isNotNull(busi)) {
                    busiList.add(busi);
                }
            }
            //商品同步，版本同步都需要同步
            busiList.add(SyncBusiEnum.SYNC_VERSION);
        }
        // For example, a data array of two entries where only one busi code is recognised yields a
        // two-element list: that item, then SYNC_VERSION. SYNC_VERSION is added even when no code
        // was recognised at all.
        event.setBusi(busiList);
        return event;
    }

    /**
     * Same mapping for the local event path, except the items already arrive as enums, so every
     * entry is copied in order with no lookup or filtering.
     */
    private DataSyncEvent parseContent(String msgId, SyncMsgModel syncMsgModel) {
        DataSyncEvent event = new DataSyncEvent();
        event.setSyncType(SyncTypeEnum.REAL_TIME);
        event.setSyncMode(SyncModeEnum.PART_SYNC);
        event.setShopId(syncMsgModel.getShopId());
        event.setBrandId(syncMsgModel.getBrandId());
        event.setMessageId(msgId);
        List<SyncBusiEnum> busiList = ListUtil.list(true);
        // When isNotEmpty is false the busi list stays empty without SYNC_VERSION, matching the
        // JSON overload.
        if (CollectionUtil.isNotEmpty(syncMsgModel.getData())) {
            for (SyncBusiEnum busiEnum : syncMsgModel.getData()) {
                busiList.add(busiEnum);
            }
            //商品同步，版本同步都需要同步
            busiList.add(SyncBusiEnum.SYNC_VERSION);
        }
        event.setBusi(busiList);
        return event;
    }
}
