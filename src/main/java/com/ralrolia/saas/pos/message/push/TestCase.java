/*
 * Manual runner for the push client. It builds a configuration, sets up listeners that print
 * received packets and connection changes, starts the connection on its own thread and schedules a
 * repeating timer. The Timer thread is not a daemon, so the process keeps running after main
 * returns.
 */
package com.ralrolia.saas.pos.message.push;

import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.EnvironmentType;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;

import java.util.Timer;
import java.util.TimerTask;

public class TestCase {

    public static void main(String args[]) {

        // Shop, device and environment are set more than once. build() takes whatever the builder
        // holds at that point, which with setters of this kind is the last value given for each
        // field.
        PushConfig.PushConfigBuilder configBuilder = new PushConfig.PushConfigBuilder();
        configBuilder.setShopId(810123323L);
        configBuilder.setDeviceId("34:00:8a:95:72:67");
        configBuilder.setEnvironmentType(EnvironmentType.RELEASE);

        configBuilder.setShopId(816661429L);
        configBuilder.setDeviceId("34:00:8a:95:72:67");

        configBuilder.setShopId(816666880L);
        configBuilder.setDeviceId("10:d0:7a:21:a8:00");
        configBuilder.setEnvironmentType(EnvironmentType.GLD);

        PacketReceiveListener packetReceiveListener = new PacketReceiveListener() {
            @Override
            public void onReceivedPacket(PushPacket packet) {
                System.out.println("handle():" + packet.toString());
            }
        };

        PushConnectionListener pushConnectionListener = new PushConnectionListener() {
            @Override
            public void onConnected() {
                System.out.println("onConnected()");
            }

            @Override
            public void onDisconnected() {
                System.out.println("onDisconnected()");
            }
        };

        // initClient must run first. PushClient passes registerConnectionListener on only once a
        // delegate exists, and otherwise drops the listener.
        PushClient.getInstance().initClient(configBuilder.build(), packetReceiveListener);
        PushClient.getInstance().registerConnectionListener(pushConnectionListener);

        Thread r = new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    System.out.println("run()");
                    // connect() returns once the asynchronous Netty connect has started. Success
                    // or failure is then reported through the connection listener; this catch sees
                    // only exceptions thrown while setting up.
                    PushClient.getInstance().connect();
                } catch (Exception e) {
                    System.out.println("on Exception()");
                    e.printStackTrace();
                }
            }
        };
        r.start();

        Timer timer = new Timer();
        // The task first runs after 1000 ms and then every 60,000 ms (1 * 60 * 1000). Each run
        // prints a line and flips the task's own flag.
        timer.scheduleAtFixedRate(new TimerTask() {
            boolean isMain = false;

            @Override
            public void run() {
                System.out.println("onTimer()");
                isMain = !isMain;
            }

        }, 1000, 1 * 60 * 1000);

    }
}
