/*
 * Shared base for processors that change one or more kitchen orders: each order id in the request
 * gets its own lock, and brand, shop, order ids and order numbers must be present. The event
 * method builds the outgoing messages from the device lists and flags a subclass leaves on the
 * model. Subclasses use isOrderExpire to choose between an expired and a not-found error when no
 * cached order was found. They also record the ids of the orders they changed in the ParamContext
 * under ORDER_SYNC_KEY.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseOrderOperateProcessor<BizModel extends OrderOperateBaseModel>
        extends AbstractProcessor<BizModel, OrderOperateRequest, Boolean> {

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    /**
     * Instance field despite its constant-style name; it writes to the service log and is used by
     * subclasses such as ItemModifyProcessor.
     */
    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * ParamContext key under which subclass doBusiness methods store the list of order ids they
     * changed.
     */
    public static final String ORDER_SYNC_KEY = "ORDER_IDS";


    @Override
    protected void preTransValidate(OrderOperateRequest request, ParamContext paramContext) {
        //基础参数校验
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotEmpty(request.getOrderIds(), "订单id不能为空");
        AssertUtil.isNotEmpty(request.getOrderNos(), "订单号不能为空");
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OrderOperateRequest request, ParamContext paramContext) {
        // One lock per order id, in request order; preTransValidate has already required the id
        // list to be non-empty, so at least one lock comes back. A repeated id yields a repeated
        // lock entry.
        List<AbstractLockInfo> lockInfos = ListUtil.list(false);
        for (String orderId : request.getOrderIds()) {
            // The key is the bare order id with no prefix, so every subclass builds the same key
            // for the same order.
            AbstractLockInfo lockInfo = new AbstractLockInfo() {
                @Override
                public String toLockKey() {
                    return orderId;
                }

                @Override
                public String getErrorMessage() {
                    return "订单正在被操作，请稍后重试!";
                }
            };
            lockInfos.add(lockInfo);
        }
        return lockInfos;
    }

    @Override
    public List<EventMessage> event(OrderOperateBaseModel bizModel, ParamContext paramContext) {
        //忽略事件
        if (bizModel.isIgnore()) {
            // An ignored model, such as a KDS weighing update skipped by ItemModifyProcessor,
            // yields null rather than an empty list, so no events at all.
            return null;
        }
        //上传履约单事件
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        //推送履约事件
        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        //推送订单变更事件
        EventMessage fulfillChangeEventMessage = new EventMessage();
        // The change notice goes to the model's device ids, which the subclass fills
        // (ChangeTableProcessor takes them from the order's stations); each DTO gets a fresh
        // random message id.
        MessageDTO<String> messageDTO = new MessageDTO<String>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(bizModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        // These three events are always present, in this order: upload, fulfil push, client change
        // notice.
        List<EventMessage> messageEvents = ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage);
        // The barrage goes only to monitor devices, and only when both lists are non-empty; three
        // monitors with zero barrage models still yields just the three base events.
        if (CollectionUtil.isNotEmpty(bizModel.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(bizModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage();
            MessageDTO<List<KdsBarrageModel>> barrageMessageDTO = new MessageDTO<List<KdsBarrageModel>>();
            barrageMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageMessageDTO.setDeviceIdList(bizModel.getMonitorDeviceIds());
            barrageMessageDTO.setData(bizModel.getBarrageModels());
            barrageMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrageMessageDTO);
            messageEvents.add(barrageMessage);
        }
        return messageEvents;
    }

    /**
     * True only when dateStr parses and the parsed instant is at or before the shop's cutoff in
     * epoch milliseconds; blank or unparseable input counts as not expired.
     */
    protected boolean isOrderExpire(String dateStr) {
        if (StringUtil.isBlank(dateStr)) {
            return Boolean.FALSE;
        }
        Long kdsExpireTime = ShopConfig.getOrderExpireTime();
        Date orderOpenTime = DateUtil.parseDateNewFormat(dateStr);
        if (ObjectUtil.isNotNull(orderOpenTime)) {
            // The comparison is inclusive: an open time of 1000 ms against a cutoff of 1000 ms is
            // expired, while 1001 ms is not.
            return orderOpenTime.getTime() <= kdsExpireTime;
        }
        return Boolean.FALSE;
    }
}
