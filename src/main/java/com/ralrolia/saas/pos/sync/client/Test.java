package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;

import java.lang.management.ManagementFactory;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 同步客户端测试入口
 */
public class Test {

    public static void main(String[] args) {

        // The JVM runtime name serves as the client ID, so each running process gets its own ID.
        SyncClient.getInstance().initClient(new JavaSyncClient("127.0.0.1",
                ManagementFactory.getRuntimeMXBean().getName()));
        // The listener ignores its type and busi arguments and decodes originMessage as KMessage
        // JSON, so the values it prints come from the payload itself.
        ReceiveMsgListener listener = new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String busi, String originMessage) {
                KMessage kMessage = JsonUtil.jsonToObject(originMessage, KMessage.class);
                System.out.println("onReceivedMessage() id:" + kMessage.getId());
                System.out.println("onReceivedMessage() type:" + kMessage.getType());
                System.out.println("onReceivedMessage() busi:" + kMessage.getBusi());
                System.out.println("onReceivedMessage() content:" + kMessage.getContent());
            }
        };
        SyncClient.getInstance().subscribeMessage("SYNC", "order", listener);

        // A Timer built this way runs on a non-daemon thread, which keeps the process alive after
        // main returns. Both tasks share that thread, so one slow run delays the other.
        Timer timer = new Timer();
        // The first connection check runs 4000 ms after scheduling and then every 50000 ms.
        timer.scheduleAtFixedRate(new TimerTask() {
            boolean isMain = false;

            @Override
            public void run() {
                System.out.println("onTimer()");
                isMain = !isMain;
                System.out.println("onTimer():isConnected()-> " + SyncClient.getInstance().isConnected());
            }
        }, 4000, 50000);

        // This task first runs after 10 ms and then repeats every 10000 ms.
        timer.scheduleAtFixedRate(new TimerTask() {
            boolean isMain = false;

            @Override
            public void run() {
                Properties props = System.getProperties(); //获得系统属性集
                String osName = props.getProperty("os.name"); //操作系统名称
                System.out.println("操作系统的名称：" + osName);
                System.out.println("onTimer2()");
                isMain = !isMain;
            }
        }, 10, 10000);
    }
}
