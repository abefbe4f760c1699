/*
 * Holds one TCP client for the whole process in static fields shared by every subclass, so init
 * must run before any request, subscription or unsubscription. sendRequest, subscribe and
 * unSubscribe each connect lazily through tryConnect, which blocks until the connect attempt
 * reports back. A request is wrapped in BaseReq, serialized with a lenient Gson and sent with a
 * synchronous call. The BaseResp reply's data is then parsed into the subclass's type argument R.
 * Failures come back as error Results or listener callbacks instead of being thrown.
 */
package com.ralrolia.device.devicemng.tcp.client;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class Messenger<R> {
    private static String TAG = "TcpClientMessenger";
    /**
     * Lenient mode lets loosely formed JSON be read; this one instance serializes requests and
     * parses replies and topic messages, and getGson hands it out.
     */
    private static Gson sGson = new GsonBuilder().setLenient().create();
    /**
     * Resolved from the runtime class when each instance is built, so a class declared as extends
     * Messenger<List<Foo>> yields List<Foo>, while a subclass whose direct superclass has no type
     * argument makes construction throw.
     */
    private Type respParamType = getSuperclassTypeParameter(getClass(), 0);
    /**
     * Set by the connect callbacks and cleared by init and onConnectionLost; while false, the next
     * tryConnect connects again.
     */
    private static boolean isConnected = false;
    /**
     * Only the write lock is taken, which lets just one thread run a connect attempt at a time.
     */
    private static ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public Type getRespParamType() {
        return respParamType;
    }

    Type getSuperclassTypeParameter(Class<?> subclass, int index) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // canonicalize converts the reflected type into Gson's own Type form so it can be passed
        // straight to fromJson.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[index]);
    }

    /**
     * Null until init runs; connect throws while it is still null.
     */
    private static TCPClient sTCPClient = null;

    /**
     * 初始化tcp客户端配置
     *
     * @param tcpAddress ip
     * @param clientName 客户端名称
     */
    public static void init(TCPAddress tcpAddress, String clientName) {
        // The previous client is asked to disconnect asynchronously, and init goes on to replace
        // it without waiting for the outcome.
        if (sTCPClient != null) {
            sTCPClient.disConnect(new ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.i(TAG, "DeviceMng Client disConnect success: " + sTCPClient.getTcpAddress().getAddressStr());
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtil.i(TAG, "DeviceMng Client disConnect failure: " + sTCPClient.getTcpAddress().getAddressStr() + " : " + e.getMessage());
                }
            });
        }

        // Captured by onConnected, which logs the time since init as minutes and seconds.
        final long startTime = System.currentTimeMillis();
        final SimpleDateFormat mFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // Reset so that the first use of the new client connects it rather than relying on the old
        // client's state.
        isConnected = false;
        // The client gets a 5 s timeout, a 20 s heartbeat and NeverRetryStrategy as its reconnect
        // strategy.
        sTCPClient = new TCPClient(new ClientCallback() {
            @Override
            public void onReceivedMsg(final String msgBody) {

                // Each pushed message body is only logged, on a new thread of its own, away from
                // the client's callback thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "DeviceMng Client onReceivedMsg: " + msgBody);
                    }
                }).start();
            }

            @Override
            public void onConnectionLost(Exception e) {
                LogUtil.i(TAG, "DeviceMng Client onConnectionLost");
                // Clearing the flag makes the next tryConnect connect again.
                isConnected = false;
            }

            @Override
            public void onConnected() {
                long endTime = System.currentTimeMillis();
                // 计算时间差并格式化
                String time = mFormat.format(new Date(endTime - startTime));
                System.out.println("tcpClient connect cost time=" + time);
                LogUtil.i(TAG, "DeviceMng Client onConnected");
            }
        }, new ConnectConfig.ConnectConfigBuilder()
                .withAddress(tcpAddress)
                .withName(clientName)
                .withTimeoutMillis(5 * 1000)
                .withHeartbeatInterval(20 * 1000)
                .withType(0)
                .withReconnectStrategy(new NeverRetryStrategy())
                .build());
    }

    /**
     * Turns the asynchronous connect into a blocking call; after a failure it still returns
     * normally with isConnected left false, and an interrupt during the wait is swallowed as well.
     */
    private static void connect() {
        if (sTCPClient == null) {
            throw new IllegalArgumentException("sTCPClient isNull, need init first");
        }
        // A count of one, so whichever callback fires first releases the waiting caller.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        sTCPClient.connect(new ActionListener() {
            @Override
            public void onSuccess() {
                isConnected = true;
                LogUtil.i(TAG, "DeviceMng Client connect success");
                countDownLatch.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                isConnected = false;
                LogUtil.i(TAG, "DeviceMng Client connect failure " + e.getMessage());
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (Exception ignore) {
        }
    }

    private BaseReq createRequest(String cmd, Object params) {
        // params is serialized to a JSON string on its own, then stored with the command name in
        // BaseReq.
        return new BaseReq(cmd, sGson.toJson(params));
    }

    private static void tryConnect() {
        // Double-checked: the unlocked test skips the lock once connected, and the re-check under
        // the lock stops a thread that was waiting behind a successful connect from connecting
        // again.
        if (!isConnected) {
            try {
                readWriteLock.writeLock().lock();
                if (!isConnected) {
                    LogUtil.i(TAG, "DeviceMng Client Messenger tryConnect ...");
                    connect();
                }
            } catch (Exception e) {

                LogUtil.i(TAG, "DeviceMng Client Messenger tryConnect 失败" + e.getMessage());
                // Rethrown so that sendRequest turns it into error -2 and subscribe or unSubscribe
                // pass it to their listener.
                throw e;
            } finally {
                readWriteLock.writeLock().unlock();
            }
        }
    }

    /**
     * Returns -2 when connecting or the call throws, -1 for a missing reply or an empty body, -3
     * when serializing or parsing throws, or else the server's errorCode; only errorCode 0 yields
     * success, with the data parsed as R.
     */
    public Result<R> sendRequest(String cmd, Object params) {
        Result<R> result;
        long curTime = System.currentTimeMillis();
        try {
            String msgBody = sGson.toJson(createRequest(cmd, params));
            Message resultMsg;
            try {
                tryConnect();
                LogUtil.d(TAG, "DeviceMng Client Messenger 发送call msg : " + msgBody);
                resultMsg = sTCPClient.call(msgBody);
                LogUtil.d(TAG, "call result:" + resultMsg);

            } catch (Exception e) {
                LogUtil.i(TAG, "DeviceMng Client Messenger call 失败: " + e.getMessage() +
                        "耗时" + (System.currentTimeMillis() - curTime) + "ms");
                // Returns early, so on this path the closing elapsed-time log is skipped; this log
                // line carries the elapsed time instead.
                return Result.error(-2, e.getMessage());
            }
            if (resultMsg == null || StringUtils.isEmpty(resultMsg.getMessageBody())) {
                LogUtil.i(TAG, "DeviceMng Client Messenger call接收数据为空");
                result = Result.error(-1, "数据为空");
            } else {
                String jsonData = resultMsg.getMessageBody();
                // A body that Gson reads as JSON null leaves resp null, and the exception that
                // follows ends up as -3.
                BaseResp resp = sGson.fromJson(jsonData, BaseResp.class);
                LogUtil.d(TAG, "DeviceMng Client Messenger call 接收数据" + jsonData);
                if (resp.getErrorCode() == 0) {
                    // data is decoded a second time, now with the resolved type, so for a
                    // Messenger<Foo> it becomes a Foo.
                    R respData = sGson.fromJson(resp.getData(), this.getRespParamType());
                    result = Result.success(respData);
                } else {
                    result = Result.error(resp.getErrorCode(), resp.getErrorMsg());
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "DeviceMng Client Messenger sendRequest 失败: " + e.getMessage());
            result = Result.error(-3, e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger sendRequest耗时" + (System.currentTimeMillis() - curTime) + "ms");
        return result;
    }


    /**
     * Static, so no instance is needed; topics[0] is read for logging, so calling with no topics
     * throws inside the try and reaches the listener as onFailure.
     */
    public static void subscribe(final SubscribeListener subscribeListener, final String... topics) {
        long curTime = System.currentTimeMillis();
        try {
            tryConnect();
            LogUtil.d(TAG, "DeviceMng Client Messenger订阅 ... " + topics[0]);
            // The first listener receives the subscription outcome, and the second receives each
            // message on the subscribed topics.
            sTCPClient.subscribe(new ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d(TAG, "DeviceMng Client Messenger订阅成功，topics：" + topics[0]);
                    if (subscribeListener != null) {
                        subscribeListener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtil.i(TAG, "DeviceMng Client Messenger订阅失败，topics：" + topics[0]);
                    if (subscribeListener != null) {
                        subscribeListener.onFailure(e);
                    }
                }
            }, new com.ralrolia.saas.pos.lan.listener.SubscribeListener() {
                @Override
                public void onReceiveTopicMsg(String topic, String msgBody) {
                    if (subscribeListener != null) {
                        // Each body is parsed with the type the listener supplies; the topic name
                        // is not passed on.
                        subscribeListener.onSubscribe(sGson.fromJson(msgBody, subscribeListener.getResponseType()));

                    }
                }
            }, topics);
        } catch (Exception e) {
            // Connect or subscribe errors thrown synchronously reach the listener here instead of
            // through the client's callback.
            if (subscribeListener != null) {
                subscribeListener.onFailure(e);
            }
            LogUtil.i(TAG, "DeviceMng Client Messenger subscribe Exception:" + e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger subscribe耗时" + (System.currentTimeMillis() - curTime) + "ms");
    }

    /**
     * Same flow as subscribe, except that the topics are never indexed here, so an empty list is
     * passed on to the client.
     */
    public static void unSubscribe(final ActionListener actionListener, final String... topics) {
        long curTime = System.currentTimeMillis();
        try {
            tryConnect();
            sTCPClient.unsubscribe(new ActionListener() {
                @Override
                public void onSuccess() {
                    if (actionListener != null) {
                        actionListener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    if (actionListener != null) {
                        actionListener.onFailure(exception);
                    }
                }
            }, topics);
        } catch (Exception e) {
            if (actionListener != null) {
                actionListener.onFailure(e);
            }
            LogUtil.i(TAG, "DeviceMng Client Messenger subscribe Exception:" + e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger unSubscribe耗时" + (System.currentTimeMillis() - curTime) + "ms");
    }

    public static Gson getGson() {
        return sGson;
    }

    /**
     * Returns null until init has run.
     */
    public static TCPClient getTcpClient() {
        return sTCPClient;
    }
}
