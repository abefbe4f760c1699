/*
 * Starts a TCP messaging server through Messenger on port 1374 and, once the listener reports a
 * successful start, registers handlers for the "device.bindinfo" and "device.list" message types.
 * Both handlers answer every request with an error, and the other listener callbacks do nothing.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.tcp.server.Handler;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.TCPServer;

public class DeviceMngServerTest {
    public static void init(){
        Messenger.start("0","1", 1374, new Messenger.TcpServerListener() {
            @Override
            public void onStartSuccess(TCPServer server) {
                // Handlers are registered only from the success callback, so they exist only after
                // the server is up and never when start fails.
                registerActivationSource();
                registerDeviceListSource();
            }

            @Override
            public void onStartFailure(Exception e) {

            }

            @Override
            public void onClientConnected(Connection connection) {

            }

            @Override
            public void onClientDisConnected(Connection connection, Exception e) {

            }

            @Override
            public void onReceiveMsg(Connection connection, String message) {

            }
        });
    }

    public static void registerActivationSource(){
        Messenger.registerMessageHandler("device.bindinfo", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object body) {
                // Returns error code -1 for every request; neither the connection nor the body is
                // inspected.
                return Result.error(-1, "参数错误");
            }
        });
    }

    public static void registerDeviceListSource(){
        Messenger.registerMessageHandler("device.list", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object body) {
                return Result.error(-1, "参数错误");
            }
        });
    }
}
