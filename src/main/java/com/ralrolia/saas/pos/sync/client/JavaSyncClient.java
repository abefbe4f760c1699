package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.ISyncClient;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SendMsgListener;
import com.ralrolia.saas.pos.sync.client.request.base.BaseReq;
import com.ralrolia.saas.pos.sync.client.request.base.BaseResp;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.struct.LruCache;
import com.ralrolia.saas.pos.sync.common.struct.ServerStatus;
import com.ralrolia.saas.pos.sync.common.struct.SubscriberVo;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.common.struct.params.BaseParams;
import com.ralrolia.saas.pos.sync.common.struct.params.LoginParams;
import com.ralrolia.saas.pos.sync.common.struct.params.SubscribeMsgParams;
import com.ralrolia.saas.pos.sync.common.struct.params.SyncCmd;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.LogUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncThreadPoolUtil;

import java.util.List;

/**
 * Java SyncClient实现类
 *
 */
public class JavaSyncClient implements ISyncClient, SyncCmd {

    private static String TAG = JavaSyncClient.class.getSimpleName();

    private static String clientTag = "sync_";

    private static final int MAX_MESSAGE_SIZE = 256;

    private static final int DEF_SERVER_PORT = 1374;

    private static final LruCache<String, String> mMessageCache = new LruCache<>(MAX_MESSAGE_SIZE);

    private String hostIP = "127.0.0.1";
    private int hostPort = DEF_SERVER_PORT;

    private String clientId;
    private TCPClient tcpClient;

    private boolean isLogin;

    private MyRetryStrategy retryStrategy;

    private static boolean isAndroidRuntime;

    static {
        try {
            // Android is detected by whether this class can be loaded. Catching Throwable also
            // covers linkage errors, which count as not Android.
            Class.forName("android.content.Context");
            isAndroidRuntime = true;
        } catch (Throwable t) {
            isAndroidRuntime = false;
        }
    }

    /**
     * 存储type,busi,source与SubscriberVo的对应关系
     */
    private ListValueMap<TopicItem, SubscriberVo> msgSubscriberInfoMap = new ListValueMap<>();

    public JavaSyncClient(String clientId) {
        this(null, clientId, DEF_SERVER_PORT);
    }

    public JavaSyncClient(String clientId, int port) {
        this(null, clientId, port);
    }

    public JavaSyncClient(String serverIP, String clientId) {
        this(serverIP, clientId, DEF_SERVER_PORT);
    }

    public JavaSyncClient(String serverIP, String clientId, int port) {
        LogUtil.i(TAG, "JavaSyncClient serverIP: " + serverIP + ", clientId: " + clientId + ", port: " + port);
        if (SyncEmptyUtil.isEmptyText(clientId)) {
            // Thrown for an empty id as well as a null one.
            throw new NullPointerException("clientId can not be null!");
        }
        // A port of zero or below falls back to 1374. A null or empty serverIP keeps the loopback
        // default.
        hostPort = port <= 0 ? DEF_SERVER_PORT : port;
        hostIP = SyncEmptyUtil.isEmptyText(serverIP) ? hostIP : serverIP;
        // The "sync_" prefixed id is what login, logout, status and subscribe send. The connection
        // name in initTcpClient gets the unprefixed id.
        this.clientId = clientTag + clientId;
        retryStrategy = new MyRetryStrategy();

        initTcpClient(clientId);
    }

    private void initTcpClient(String clientName) {
        ConnectConfig connectConfig = new ConnectConfig.ConnectConfigBuilder()
                .withAddress(new TCPAddress(hostIP, hostPort))
                .withTimeoutMillis(10 * 1000)
                .withHeartbeatInterval(20 * 1000)
                .withReconnectStrategy(retryStrategy)
                .withName(clientName)
                .withType(1)
                .build();
        // clientCallback is declared further down, but as an instance field initializer it is
        // assigned before any constructor body runs. It is therefore already non-null when handed
        // to TCPClient here.
        tcpClient = new TCPClient(clientCallback, connectConfig);
        LogUtil.i(TAG, "initTcpClient hostIP: " + hostIP + ", connectConfig: " + connectConfig);
    }

    @Override
    public void bindServer() {
        // 创建连接是耗时操作，使用线程池执行，防止阻塞
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    tcpClient.connect(new ActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i(TAG, "bindServer connect success");
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            LogUtil.e(TAG, "bindServer connect failure, exception:" + exception.getMessage());
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(TAG, "bindServer connect exception:" + e.getMessage());
                }
            }
        });
    }

    private void doLogin() {
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                String msg = createMessageBody("sync.login", new LoginParams(clientId));
                try {
                    LogUtil.i(TAG, "doLogin call msg：" + msg);
                    Message resultMsg = tcpClient.call(msg);
                    LogUtil.i(TAG, "doLogin return msg：" + resultMsg.getMessageBody());
                    if (!SyncEmptyUtil.isEmptyText(resultMsg.getMessageBody())) {
                        String jsonData = resultMsg.getMessageBody();
                        BaseResp resp = JsonUtil.jsonToObject(jsonData, BaseResp.class);
                        if (resp.getErrorCode() == 0) {
                            LogUtil.i(TAG, "doLogin success");
                            // isLogin must be set before initSubscriber. Otherwise every replayed
                            // subscribeMessage stops at its not-logged-in check and nothing
                            // reaches the server.
                            isLogin = true;
                            // 登录成功，发起已缓存的订阅请求
                            initSubscriber();
                        } else {
                            LogUtil.i(TAG, "doLogin failed");
                            // Only a non-zero error code triggers a retry. An empty body or an
                            // exception ends the attempt with isLogin still false. beforeRetry
                            // sleeps on this pool thread and shares retryCount with reconnects, so
                            // login and reconnect delays grow together.
                            retryStrategy.beforeRetry();
                            doLogin();
                            LogUtil.i(TAG, "doLogin failed, retry doLogin!");
                        }
                    } else {
                        LogUtil.i(TAG, "doLogin messageBody is null or empty!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "doLogin Exception:" + e);
                }
            }
        });
    }

    @Override
    public void unBindServer() {
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // 先发送登出指令
                doLogout();
                // 再断开连接
                tcpClient.disConnect(new ActionListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i(TAG, "unBindServer disConnect success");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtil.e(TAG, "unBindServer connect disConnect, exception:" + e.getMessage());
                    }
                });
            }
        });
    }

    private void initSubscriber() {
        LogUtil.i(TAG, "initSubscriber msgSubscriberInfoMap isEmpty:" + msgSubscriberInfoMap.isEmpty());
        List<SubscriberVo> list = msgSubscriberInfoMap.getAllValues();
        if (list != null && list.size() > 0) {
            for (SubscriberVo subscriber : list) {
                subscribeMessage(subscriber.getType(), subscriber.getBusi(), subscriber.getReceiveMsgListener());
            }
        }
    }

    private void doLogout() {
        if (!isLogin) {
            return;
        }
        String msg = createMessageBody("sync.logout", new LoginParams(clientId));
        try {
            LogUtil.i(TAG, "doLogout call msg：" + msg);
            Message resultMsg = tcpClient.call(msg);
            LogUtil.i(TAG, "doLogout return msg：" + resultMsg.getMessageBody());
            if (!SyncEmptyUtil.isEmptyText(resultMsg.getMessageBody())) {
                String jsonData = resultMsg.getMessageBody();
                BaseResp resp = JsonUtil.jsonToObject(jsonData, BaseResp.class);
                // isLogin is cleared only when the server confirms. After a failed or empty reply
                // it stays true, so a later unBindServer sends logout again.
                if (resp.getErrorCode() == 0) {
                    LogUtil.i(TAG, "doLogout success");
                    isLogin = false;
                } else {
                    LogUtil.i(TAG, "doLogout failed!");
                }
            } else {
                LogUtil.i(TAG, "doLogout messageBody is null or empty!");
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "doLogout, Exception:" + e);
        }
    }

    private String createMessageBody(String cmd, BaseParams params) {
        // 这里用messageId作为一个请求的唯一标识id
        String reqId = new Message().getMessageId();
        String messageBody = JsonUtil.toJSONString(new BaseReq<>(reqId, cmd, params));
        return messageBody;
    }

    @Override
    public void sendMessage(KMessage message, SendMsgListener sendMsgListener) {
        Message msg = new Message(MessageType.RAW_MSG, JsonUtil.toJSONString(message));
        // The proxy is given an empty messageId, so onSendSuccess always receives "".
        tcpClient.sendMsg(msg, new SendListenerProxy("", sendMsgListener));
    }

    @Override
    public void subscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, busi, "", true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", true, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, busi, "", enableIdempotent, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", enableIdempotent, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, busi, source, true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, source, true, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(final String type, final String busi, final String source, boolean enableIdempotent,
                                 ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "subscribeMessage type:" + type + ", busi:" + busi + ", source:"+ source
                + ", enableIdempotent:" + enableIdempotent + ", isLogin:" + isLogin);
        TopicItem topicItem = new TopicItem(type, busi, source);
        // Registration happens before the runtime and login checks. This lets onHandlerMessage
        // dispatch locally outside Android and before login, and lets initSubscriber replay the
        // entry after login.
        msgSubscriberInfoMap.put(topicItem, new SubscriberVo(type, busi, source, enableIdempotent, receiveMsgListener));
        // Java环境下，直接返回
        if (!isAndroidRuntime) {
            return;
        }
        if (!isLogin) {
            LogUtil.i(TAG, "subscribeMessage not Login!");
            // 未登录则先将订阅请求保存到缓存，待登录成功后再发起
            return;
        }
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String msg = createMessageBody("sync.subscribe",
                            new SubscribeMsgParams(clientId, type, busi, source));
                    LogUtil.i(TAG, "subscribeMessage call msg：" + msg);
                    Message resultMsg = tcpClient.call(msg);
                    LogUtil.i(TAG, "subscribeMessage return msg：" + resultMsg.getMessageBody());
                    if (resultMsg == null || SyncEmptyUtil.isEmptyText(resultMsg.getMessageBody())) {
                        LogUtil.i(TAG, "subscribeMessage messageBody is null or empty!");
                        return;
                    }
                    String jsonData = resultMsg.getMessageBody();
                    BaseResp resp = JsonUtil.jsonToObject(jsonData, BaseResp.class);
                    if (resp.getErrorCode() == 0) {
                        LogUtil.i(TAG, "subscribeMessage success");
                    } else {
                        LogUtil.i(TAG, "subscribeMessage failed!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "subscribeMessage Exception:" + e);
                }
            }
        });
    }

    @Override
    public void unSubscribeMessage(final String type, final String busi, final String source, boolean enableIdempotent,
                                   ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "unSubscribeMessage type:" + type + ", busi:" + busi + ", source:"+ source
                + ", enableIdempotent:" + enableIdempotent + ", isLogin:" + isLogin);
        // 取消之前，先从Map中移除
        TopicItem topicItem = new TopicItem(type, busi, source);
        List<SubscriberVo> subscriberInfoList = msgSubscriberInfoMap.get(topicItem);
        if (subscriberInfoList != null && subscriberInfoList.size() > 0) {
            // Only an entry equal to a SubscriberVo built from these same arguments is removed, as
            // judged by SubscriberVo.equals. The topic key stays in the map even when its list
            // becomes empty. Dispatch skips empty lists.
            subscriberInfoList.remove(new SubscriberVo(type, busi, source, enableIdempotent, receiveMsgListener));
        }
        // Java环境下，直接返回
        if (!isAndroidRuntime) {
            return;
        }
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                String msg = createMessageBody("sync.unsubscribe",
                        new SubscribeMsgParams(clientId, type, busi, source));
                try {
                    LogUtil.i(TAG, "unSubscribeMessage call msg：" + msg);
                    Message resultMsg = tcpClient.call(msg);
                    if (resultMsg == null || SyncEmptyUtil.isEmptyText(resultMsg.getMessageBody())) {
                        LogUtil.i(TAG, "unSubscribeMessage messageBody is null or empty!");
                        return;
                    }
                    String jsonData = resultMsg.getMessageBody();
                    BaseResp resp = JsonUtil.jsonToObject(jsonData, BaseResp.class);
                    if (resp.getErrorCode() == 0) {
                        LogUtil.i(TAG, "unSubscribeMessage success");
                    } else {
                        LogUtil.i(TAG, "unSubscribeMessage failed!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "unSubscribeMessage Exception:" + e);
                }
            }
        });
    }

    /**
     * 这个方法同步阻塞返回结果
     * 如果服务断开，默认返回空状态
     * 如果未登录，默认返回空状态
     * 服务状态，1 已连接
     */
    @Override
    public Boolean isConnected() {
        LogUtil.i(TAG, "isConnected");
        // Returns null instead of false whenever the state is unknown: not logged in, empty reply,
        // non-zero error code, missing data, or any exception. Returns true only for status 1. The
        // caller's thread is blocked for the duration of tcpClient.call.
        if (!isLogin) {
            return null;// 未登录则无法发送指令，这里要返回空状态
        }
        String msg = createMessageBody("sync.status", new LoginParams(clientId));
        try {
            LogUtil.i(TAG, "isConnected call msg：" + msg);
            Message resultMsg = tcpClient.call(msg);
            LogUtil.i(TAG, "isConnected return msg：" + resultMsg.getMessageBody());
            if (resultMsg == null || SyncEmptyUtil.isEmptyText(resultMsg.getMessageBody())) {
                LogUtil.i(TAG, "isConnected get status messageBody is null or empty!");
                return null;
            }
            String jsonData = resultMsg.getMessageBody();
            BaseResp resp = JsonUtil.jsonToObject(jsonData, BaseResp.class);
            if (resp.getErrorCode() != 0 || resp.getData() == null) {
                return null;
            }
            LogUtil.i(TAG, "isConnected get status success");
            ServerStatus serverStatus = JsonUtil.jsonToObject(resp.getData(), ServerStatus.class);
            if (serverStatus == null) {
                return null;
            }
            return serverStatus.getStatus() == 1;
        } catch (Exception e) {
            LogUtil.e(TAG, "isConnected Exception:" + e);
            return null;
        }
    }

    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {

    }

    @Override
    public void unRegisterConnectionListener(ConnectionListener connectionListener) {

    }

    private boolean duplicateMsgFilter(KMessage kMessage) {
        // A missing source is replaced with "ACCS" before caching because cacheContainsMsg treats
        // an empty cached value as absent. Without this default, a message with no source would
        // never be seen as a duplicate.
        if (SyncEmptyUtil.isEmptyText(kMessage.getMessageSource())) {
            kMessage.setMessageSource("ACCS");
        }
        if (cacheContainsMsg(kMessage)) {
            LogUtil.i(TAG, "duplicateMsgFilter exist duplicate message, msgId:" + kMessage.getId() +
                    ", type:" + kMessage.getType() + ", busi:" + kMessage.getBusi());
            return true;
        }
        // The message id is the only key. The cache is static, so an id seen by one client
        // instance counts as a duplicate for every instance in the process. The cache is sized
        // with MAX_MESSAGE_SIZE (256).
        mMessageCache.put(kMessage.getId(), kMessage.getMessageSource());
        return false;
    }

    private boolean cacheContainsMsg(KMessage kMessage) {
        try {
            String messageSource = mMessageCache.get(kMessage.getId());
            return !SyncEmptyUtil.isEmptyText(messageSource);
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Override
    public void onHandlerMessage(String jsonData) {
        LogUtil.i(TAG, "onHandlerMessage jsonData:" + jsonData);
        if (jsonData == null || jsonData.isEmpty()) {
            LogUtil.i(TAG, "onHandlerMessage jsonData is null or empty");
            return;
        }
        KMessage kMessage = null;
        try {
            kMessage = JsonUtil.jsonToObject(jsonData, KMessage.class);
        } catch (Exception e) {
            LogUtil.e(TAG, "onHandlerMessage jsonToObject error: " + e.getMessage());
        }
        if (kMessage == null) {
            LogUtil.i(TAG, "onHandlerMessage kMessage is null!");
            return;
        }
        LogUtil.i(TAG, "onHandlerMessage kMessage=" + kMessage);
        KMessage finalKMessage = kMessage;
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // 获取kMessage中的type和busi，并根据type和busi到msgSubscriberInfoMap中找到所有回调，并进行消息分发
                String type = finalKMessage.getType();
                String busi = finalKMessage.getBusi();
                String source = finalKMessage.getSource();
                // The lookup key uses getSource(), while the duplicate filter stores
                // getMessageSource(). It must equal the TopicItem a subscriber registered with,
                // and overloads without a source register "".
                TopicItem topicItem = new TopicItem(type, busi, source);
                LogUtil.i(TAG, "onHandlerMessage msgSubscriberInfoMap:" + msgSubscriberInfoMap);
                List<SubscriberVo> callbackList = msgSubscriberInfoMap.get(topicItem);
                LogUtil.i(TAG, "onHandlerMessage msgSubscriberInfoMap callbackList: " + JsonUtil.toJSONString(callbackList));
                if (callbackList != null && callbackList.size() > 0) {
                    // Recorded once per message, only when the topic has subscribers, and before
                    // duplicate filtering, so duplicates are logged too.
                    onReceiveSunfireLog(finalKMessage);
                    // 同一条消息只判重一次，结果对所有幂等订阅者生效
                    Boolean isDuplicate = null;
                    for (SubscriberVo subscriber : callbackList) {
                        try {
                            // 是否进行消息幂等
                            if (subscriber.isEnableIdempotent()) {
                                // The duplicate check runs once per message and its result is
                                // shared. A second call would find the id the first call just
                                // stored, and would then drop the message for every later
                                // idempotent subscriber. Non-idempotent subscribers skip the check
                                // and always receive the message. If no subscriber is idempotent,
                                // the id is never cached.
                                if (isDuplicate == null) {
                                    isDuplicate = duplicateMsgFilter(finalKMessage);
                                }
                                if (isDuplicate) {
                                    continue;
                                }
                            }
                            // Listeners get the original JSON string, not the parsed KMessage, and
                            // are called on a pool thread rather than the caller's thread.
                            subscriber.getReceiveMsgListener().onReceivedMessage(type, busi, jsonData);
                            LogUtil.i(TAG, "onHandlerMessage subscriber: " + subscriber.getReceiveMsgListener() +
                                    " message:" + finalKMessage.toString());
                        } catch (Exception e) {
                            // 先try catch住，继续其他订阅者的消息推送
                            LogUtil.i(TAG, "onHandlerMessage messageId: " + finalKMessage.getId() + " exception: "
                                    + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    private ClientCallback clientCallback = new ClientCallback() {
        @Override
        public void onReceivedMsg(String jsonStr) {
            LogUtil.i(TAG, "onReceivedMsg jsonStr: " + jsonStr);
            if (SyncEmptyUtil.isEmptyText(jsonStr)) {
                LogUtil.i(TAG, "onReceivedMsg content is null");
                return;
            }
            try {
                BaseResp resp = JsonUtil.jsonToObject(jsonStr, BaseResp.class);
                // 1.收到PUSH消息
                if (resp != null && "sync.push".equals(resp.getCmd())) {
                    if (!SyncEmptyUtil.isEmptyText(resp.getData())) {
                        LogUtil.i(TAG, "onReceivedMsg data:" + resp.getData());
                        onHandlerMessage(resp.getData());
                    } else {
                        LogUtil.i(TAG, "onReceivedMsg data is empty!");
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "onReceivedMsg Exception: " + e.getMessage());
            }
        }

        @Override
        public void onConnectionLost(Exception e) {
            LogUtil.i(TAG, "onConnectionLost Exception: " + e.getMessage());
            // Clearing the flag makes new subscriptions wait in the map, and makes isConnected and
            // doLogout return early, until onConnected logs in again.
            isLogin = false;
        }

        @Override
        public void onConnected() {
            LogUtil.i(TAG, "onConnected JavaSyncClient: " + JavaSyncClient.this);
            // Every connect or reconnect logs in again, and a successful login replays all cached
            // subscriptions.
            doLogin();
        }
    };

    private static class SendListenerProxy implements ActionListener {
        private String messageId;
        private SendMsgListener sendMsgListener;

        public SendListenerProxy(String messageId, SendMsgListener sendMsgListener) {
            this.messageId = messageId;
            this.sendMsgListener = sendMsgListener;
        }

        @Override
        public void onSuccess() {
            if (sendMsgListener != null) {
                sendMsgListener.onSendSuccess(messageId);
            }
        }

        @Override
        public void onFailure(Exception e) {
            if (sendMsgListener != null) {
                // The failure code passed on is always 0. Only the exception message distinguishes
                // causes.
                sendMsgListener.onSendFailure(0, e.getMessage());
            }
        }
    }

    private void onReceiveSunfireLog(KMessage kMessage) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction("Device");
        sunfireLog.setBizCategory("MESSAGE_ACCS_PUSH_TRANSFER_CONFIRM");
        sunfireLog.setBizProperty(kMessage.getBusi());
        sunfireLog.setBizExtra1(kMessage.getMessageSource());
        sunfireLog.setStatus("Y");
        SunfireLogger.info(sunfireLog, kMessage.getId());
    }

    private static class MyRetryStrategy implements RetryStrategy {
        private int retryCount = 0;
        private final int MAX_DELAY_TIME = 10;
        private final int LOG_TIME_GAP = MAX_DELAY_TIME * 18;

        @Override
        public void reset() {

        }

        @Override
        public void beforeRetry() {
            // 重试失败的时候，间隔10秒以内，逐次递增：+1s
            if (retryCount % LOG_TIME_GAP == 0) {
                // LOG_TIME_GAP is 10 * 18 = 180, so the first attempt and every 180th after it are
                // logged. Once the delay is capped at 10 s, that is one line about every 30
                // minutes.
                LogUtil.i(TAG, "MyRetryStrategy beforeRetry retryCount: " + retryCount);
            }
            retryCount = retryCount + 1;
            // The delay grows by one second per attempt and stops at MAX_DELAY_TIME. Attempt 1
            // waits 1000 ms, attempt 4 waits 4000 ms, and attempt 10 and later wait 10000 ms.
            long reconnectDelayTime = Math.min(retryCount, MAX_DELAY_TIME) * 1000;
            try {
                // This blocks the calling thread for the whole delay. An interruption cuts the
                // wait short and is only logged.
                Thread.sleep(reconnectDelayTime);
            } catch (Exception e) {
                LogUtil.e(TAG, "MyRetryStrategy beforeRetry, Exception: " + e.getMessage());
            }
        }

        @Override
        public boolean canRetry() {
            return true;
        }
    }

}
