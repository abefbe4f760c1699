/*
 * Takes in each received message, raises channel-link and ack report events for it, and hands
 * messages not yet processed to the listener registered for their business type through the event
 * service. The handler onMessage turns those events, plus two timer events, into calls on
 * AccsAckService: a per-message ack, an hourly report that the device supports acks, a five-minute
 * batch report of unacknowledged messages in pages of 100, and a channel-link report. The
 * channel-link event also re-sends the message as an OPS_OPERATE message when its content has an
 * operateId. Shop and device ids for every request come from the static ACCS_SUPPORT_REQ, filled
 * once when the class loads.
 */
package com.ralrolia.saas.pos.component.message;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.PageToolUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.result.IotBizResult;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.component.message.enums.MessageBusiEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MsgEventGroup;
import com.ralrolia.saas.pos.component.message.enums.MsgEventType;
import com.ralrolia.saas.pos.component.message.filter.MessageFilter;
import com.ralrolia.saas.pos.component.message.integration.AccsAckService;
import com.ralrolia.saas.pos.component.message.integration.AckInfo;
import com.ralrolia.saas.pos.component.message.integration.AckRequest;
import com.ralrolia.saas.pos.component.message.integration.AckSupportRequest;
import com.ralrolia.saas.pos.component.message.integration.BatchAckRequest;
import com.ralrolia.saas.pos.component.message.integration.ChannelReportRequest;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterFactory;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DefaultMessageResolver extends AbstractMessageResolver
        implements EventBusListener<Message> {

    /**
     * post ack请求服务
     */
    protected final AccsAckService accsAckService;
    /**
     * 请求设备，收否支持Ack请求参数
     */
    protected static final AckSupportRequest ACCS_SUPPORT_REQ = new AckSupportRequest();
    /**
     * ack上报每页数据
     */
    private static final int PER_ACK_REPORT_NUMBER = 100;
    static {
        // Runs when the class is first initialized, so AppContextHolder must already hold the
        // context; a null context would throw here and fail class initialization.
        final AppContext config = AppContextHolder.get();
        ACCS_SUPPORT_REQ.setDeviceId(config.getDeviceId());
        ACCS_SUPPORT_REQ.setShopId(config.getShopId());
        AckInfo ackInfo = new AckInfo();
        // Marks this device as supporting message acks; this flag is what the scheduled support
        // report sends.
        ackInfo.setMsgAck(true);
        ACCS_SUPPORT_REQ.setAckInfo(ackInfo);

    }


    public DefaultMessageResolver() {
        // A call timeout of 5000 is set for every call made through this client.
        final SaasApiEnv env = SaasApiEnv.builder().callTimeOut(5000L).build();
        this.accsAckService = SaaGwOfflineFactory.getBrineRexClient()
                .create(AccsAckService.class, env);
        // Events of the MESSAGE_ACK group run on executor, and the two listener registrations
        // route the report events raised in doBusiness back into onMessage.
        this.eventService.registerExecutor(MsgEventGroup.MESSAGE_ACK, executor);
        this.eventService.registerListener(MsgEventType.MESSAGE_ACK_REPORT, this);
        this.eventService.registerListener(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT, this);
        // These two timer entries, with this resolver as target, raise the support and unack
        // events within this file. TimeUnit turns one hour into 3600 and five minutes into 300
        // seconds, cast to int for the call.
        final CornService cornService = CornFactoryFacade.createUnstoppable();
        cornService.scheduleWithFixedDelay(30, (int) TimeUnit.HOURS.toSeconds(1), MsgEventType.MESSAGE_SUPPORT_ACK_REPORT, null, this);
        cornService.scheduleWithFixedDelay(180, (int) TimeUnit.MINUTES.toSeconds(5), MsgEventType.MESSAGE_UNACK_REPORT, null, this);
    }
    /**
     * 注册监听
     */
    @Override
    protected void doRegisterListener(final MessageBusi busi, final EventBusListener<Message> listener) {
        // Registers the business listener on a service from EventServiceFactory, so that
        // dispatcher's sends for that busi can reach it.
        final EventService eventService = EventServiceFactory.create();
        eventService.registerListener(busi, listener);
    }
    /**
     * 转发消息
     */
    @Override
    protected void dispatcher(final Message message) {
        // Looks up the busi registered for this message; without one, the message is logged and
        // dropped with no error.
        final MessageBusi busi = super.getResistedBusi(message);
        if (ObjectUtil.isNull(busi)) {
            LoggerAsynUtil.info(LOGGER, "消息未配置监听, 忽略");
            return;
        }
        eventService.snd(busi, message);
    }
    /**
     * 消息解析处理
     */
    @Override
    protected void doBusiness(final Message message) {
        // Both report events are raised before the processed check, so a message the filter marks
        // as processed is still reported and acked, even though it is not dispatched again.
        final boolean supportChannelReport = this.supportChannelReport(message);
        if (supportChannelReport) {
            eventService.snd(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT, message);
        }
        final boolean needAck = super.needAck(message);
        if (needAck) {
            eventService.snd(MsgEventType.MESSAGE_ACK_REPORT, message);
        }
        final boolean processed = MessageFilter.checkMessageIsProcessed(message);
        if (processed) {
            return;
        }
        this.dispatcher(message);
    }

    /**
     * 上报设备是否支持ACK回调
     */
    private void sndAckSupported() {
        try {
            // The shared request is sent as is; an unsuccessful result or false data is only
            // logged, and the next scheduled run sends it again.
            final IotBizResult<Boolean> bizResult = accsAckService.uploadDeviceAckInfo(ACCS_SUPPORT_REQ);
            if (BooleanUtil.isFalse(bizResult.isSuccess()) || BooleanUtil.isFalse(bizResult.getData())) {
                LoggerAsynUtil.info(LOGGER, "POS设备支持ACK上报失败:{0}", bizResult);
            }

        } catch (final UndeclaredThrowableException throwable) {
            final Throwable undeclaredThrowable = throwable.getUndeclaredThrowable();
            if (undeclaredThrowable instanceof IOException) {
                LoggerAsynUtil.info(LOGGER, "POS设备支持ACK上报异常:{0}", undeclaredThrowable.getMessage());
                return;
            }
            LoggerAsynUtil.error(undeclaredThrowable, LOGGER, "POS设备支持ACK上报异常");
        } catch (final Throwable every) {
            LoggerAsynUtil.error(every, LOGGER, "POS设备支持ACK上报发生异常");
        }
    }

    private void sndChannelLink(final Message message) {
        try {
            LoggerAsynUtil.info(LOGGER, "上报通道检测，messageSource :{0}，messageSource:{1}", message.getSndSource(), JsonUtil.toJSONString(message));
            final ChannelReportRequest request = new ChannelReportRequest();
            // Shop id is sent as a number here, unlike the ack requests. A blank id leaves it
            // unset, and a non-numeric one throws NumberFormatException, which the Throwable catch
            // below logs.
            if (StringUtil.isNotBlank(ACCS_SUPPORT_REQ.getShopId())) {
                request.setShopId(Long.valueOf(ACCS_SUPPORT_REQ.getShopId()));
            }
            request.setDeviceId(ACCS_SUPPORT_REQ.getDeviceId());
            request.setBusi(message.getBusi());
            request.setSource(message.getSource());
            request.setMsgUniqueId(message.getMsgUniqueId());
            // Arrival time is the clock in milliseconds when this report is built, not the message
            // timestamp.
            request.setMsgArrivalTime(System.currentTimeMillis());
            // The send channel is optional; its code is sent, or null when the message has none.
            request.setMessageSource(message.getSndSource() != null ? message.getSndSource().getCode() : null);
            final IotBizResult<Boolean> bizResult = accsAckService.executeReport(request);
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "通道连通检测上报失败:{0},上报通道:{1}", bizResult, message.getSndSource());
            } else {
                LoggerAsynUtil.info(LOGGER, "通道连通检测上报成功:{0},上报通道:{1}", bizResult, message.getSndSource());
            }
        } catch (final UndeclaredThrowableException throwable) {
            final Throwable undeclaredThrowable = throwable.getUndeclaredThrowable();
            if (undeclaredThrowable instanceof IOException) {
                LoggerAsynUtil.info(LOGGER, "通道连通检测上报错误,异常通道:{0},异常信息:{1}", message.getSndSource(), undeclaredThrowable.getMessage());
                return;
            }
            LoggerAsynUtil.error(undeclaredThrowable, LOGGER, "通道连通检测上报错误,异常通道:{0}", message.getSndSource());
        } catch (final Throwable every) {
            LoggerAsynUtil.error(every, LOGGER, "通道连通检测上报发生异常,异常通道:{0}", message.getSndSource());
        }
    }

    private void sndDeviceMng(final Message message) {

        // Only JSON content with a non-blank operateId is forwarded; anything else returns
        // silently, after the channel report in onMessage has already run.
        final JSONObject messageContent = JsonUtil.parseObject(message.getContent());
        if (messageContent == null) {
            return;
        }
        final String operateId = messageContent.getString("operateId");
        if (StringUtil.isBlank(operateId)) {
            return;
        }
        // Copy of the message relabelled with the OPS_OPERATE source and busi, keeping ids, trace,
        // content and ack settings, so the operations listener receives it as its own business
        // type.
        final Message kMessage = new Message();
        kMessage.setMsgId(message.getMsgId());
        kMessage.setMsgUniqueId(message.getMsgUniqueId());
        kMessage.setTraceId(message.getTraceId());
        kMessage.setSource(MessageBusiEnum.OPS_OPERATE.getSource());
        kMessage.setBusi(MessageBusiEnum.OPS_OPERATE.getCode());
        kMessage.setContent(message.getContent());
        kMessage.setTimestamp(message.getTimestamp());
        kMessage.setNeedAck(message.getNeedAck());
        kMessage.setMessageType(message.getMessageType());
        kMessage.setAckPerLoopNumber(message.getAckPerLoopNumber());
        kMessage.setMsgUniqueId(message.getMsgUniqueId());
        kMessage.setExtra(message.getExtra());
        kMessage.setSndSource(message.getSndSource());
        // The copy is routed by the busi registered for OPS_OPERATE, not by the original message's
        // busi.
        final MessageBusi resistedBusi = super.getResistedBusi(kMessage);
        eventService.snd(resistedBusi, kMessage);
    }

    /**
     * 上报到IOT
     */
    private void sendMessageAck(final Message message) {
        try {
            final AckRequest request = new AckRequest();
            request.setAck(true);
            request.setShopId(ACCS_SUPPORT_REQ.getShopId());
            request.setDeviceId(ACCS_SUPPORT_REQ.getDeviceId());
            request.setBusi(message.getBusi());
            request.setSource(message.getSource());
            request.setMsgId(message.getMsgId());
            // Realtime true marks a single immediate ack; the batch path in convert sets it false.
            request.setRealtimeReport(true);
            request.setMsgUniqueId(message.getMsgUniqueId());
            if (ObjectUtil.isNotNull(message.getSndSource())) {
                request.setMessageSource(message.getSndSource().getCode());
            }
            // Router hooks bracket the call: the after hook runs even when the result is
            // unsuccessful, but is skipped when the call throws.
            MessageRouterFactory.getInstance().executeBeforeAck(message);
            final IotBizResult<String> bizResult = accsAckService.reportAckCallback(request);
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "ACK上报失败:{0}", bizResult);
            }
            MessageRouterFactory.getInstance().executeAfterAck(message);
        } catch (final UndeclaredThrowableException throwable) {
            final Throwable undeclaredThrowable = throwable.getUndeclaredThrowable();
            if (undeclaredThrowable instanceof IOException) {
                LoggerAsynUtil.info(LOGGER, "ACK上报IO异常:{0}", undeclaredThrowable.getMessage());
                return;
            }
            LoggerAsynUtil.error(undeclaredThrowable, LOGGER, "ACK上报异常");
        } catch (final Throwable every) {
            LoggerAsynUtil.error(every, LOGGER, "ACK上报发生异常");
        }
    }

    private void batchReportAckMessage() {
        // Pulls unacknowledged messages from the router; an empty result means there is nothing to
        // report.
        final List<Message> result = MessageRouterFactory.getInstance().queryUnAckMessage();
        if (CollectionUtil.isEmpty(result)) {
            return;
        }
        final int totalPage = PageToolUtil.getTotalPage(result.size(), PER_ACK_REPORT_NUMBER);
        listUnAckMsg(totalPage, result);
    }

    private void listUnAckMsg(final int totalPage, final List<Message> result) {
        // Pages are numbered from 1 to totalPage inclusive, and each page becomes its own batch
        // call.
        for (int i = 1; i <= totalPage; i++) {
            final List<Message> perAckList = PageToolUtil.startPage(result, i, PER_ACK_REPORT_NUMBER);
            final List<AckRequest> convertList = convert(perAckList);
            // A failed page is caught and logged inside doBatchReportAckMessage, so the loop still
            // reports the later pages; the last argument is the full message count.
            doBatchReportAckMessage(convertList, i, result.size());
        }
    }

    private void doBatchReportAckMessage(final List<AckRequest> list, final int pageNum, final int totalSize) {
        try {
            final BatchAckRequest request = new BatchAckRequest();
            request.setRequest(list);
            final IotBizResult<String> bizResult = accsAckService.batchReportAckCallback(request);
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "ACK批量上报失败,返回结果:{0},当前上报页数:{1},总页数:{2}", bizResult, pageNum, totalSize);
            }
            // The after hook runs for every entry of the page whether or not the batch result is
            // successful; an exception skips all of them. Each Message is rebuilt only from
            // request fields, so content, trace id and other fields stay unset in the hook.
            for (final AckRequest ackRequest : list) {
                final Message message = new Message();
                message.setMsgId(ackRequest.getMsgId());
                message.setMsgUniqueId(ackRequest.getMsgUniqueId());
                message.setSource(ackRequest.getSource());
                message.setBusi(ackRequest.getBusi());
                // The channel is recovered from the code that convert wrote with getCode.
                message.setSndSource(MessageSourceEnum.getByCode(ackRequest.getMessageSource()));
                MessageRouterFactory.getInstance().executeAfterAck(message);
            }
        } catch (final UndeclaredThrowableException throwable) {
            final Throwable undeclaredThrowable = throwable.getUndeclaredThrowable();
            if (undeclaredThrowable instanceof IOException) {
                LoggerAsynUtil.info(LOGGER, "ACK批量上报IO异常,当前上报页数:{0},总页数:{1},异常信息:{2}", pageNum, totalSize, undeclaredThrowable.getMessage());
                return;
            }
            LoggerAsynUtil.error(undeclaredThrowable, LOGGER, "ACK批量上报异常,当前上报页数:{0},总页数:{1}", pageNum, totalSize);
        } catch (final Throwable every) {
            LoggerAsynUtil.error(every, LOGGER, "ACK批量上报异常,当前上报页数:{0},总页数:{1}", pageNum, totalSize);
        }
    }

    /**
     * Maps each message, in order, to a non-realtime ack carrying the shared shop and device ids;
     * an empty list gives an empty list. The channel code stays unset when a message has no send
     * channel.
     */
    public static List<AckRequest> convert(final List<Message> list) {
        final List<AckRequest> response = new ArrayList<>();
        for (final Message message : list) {
            final AckRequest ackRequest = new AckRequest();
            ackRequest.setAck(true);
            ackRequest.setShopId(ACCS_SUPPORT_REQ.getShopId());
            ackRequest.setDeviceId(ACCS_SUPPORT_REQ.getDeviceId());
            ackRequest.setBusi(message.getBusi());
            ackRequest.setSource(message.getSource());
            ackRequest.setRealtimeReport(false);
            if (ObjectUtil.isNotNull(message.getSndSource())) {
                ackRequest.setMessageSource(message.getSndSource().getCode());
            }

            ackRequest.setMsgId(message.getMsgId());
            ackRequest.setMsgUniqueId(message.getMsgUniqueId());
            response.add(ackRequest);
        }
        return response;
    }

    @Override
    public void onMessage(final EventMessage<Message> event) {
        // Each event type maps to one handler and returns; any other type is ignored.
        final EventMessageType eventType = event.getEventType();
        if (eventType.equals(MsgEventType.MESSAGE_SUPPORT_ACK_REPORT)) {
            sndAckSupported();
            return;
        }
        if (eventType.equals(MsgEventType.MESSAGE_ACK_REPORT)) {
            sendMessageAck(event.getData());
            return;
        }
        if (eventType.equals(MsgEventType.MESSAGE_UNACK_REPORT)) {
            batchReportAckMessage();
            return;
        }
        if (eventType.equals(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT)) {
            // Channel report comes first, then the OPS_OPERATE forward; a failed report is caught
            // inside sndChannelLink, so the forward still runs.
            sndChannelLink(event.getData());
            sndDeviceMng(event.getData());
            return;
        }


    }
}
