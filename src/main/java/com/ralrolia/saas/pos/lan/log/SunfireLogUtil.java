/*
 * Reports LAN connection lifecycle events (server start, client connect and client disconnect) to
 * SunfireLogger as monitoring records. Each method fills a SunfireLog with the same fixed action
 * and category, an event-specific property, the config's type as extra1, a Y/N status and the
 * error text. It then attaches a DeviceInfo built from the config's device and shop ids and logs
 * the record at info level with the free-form content.
 */
package com.ralrolia.saas.pos.lan.log;

import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public class SunfireLogUtil {

    /**
     * Shared by every record: action and category group all three event kinds under one monitoring
     * channel.
     */
    private static final String MESSAGE_MONITOR = "MESSAGE_MONITOR";
    private static final String MESSAGE_LAN_CONNECTION = "MESSAGE_LAN_CONNECTION";
    /**
     * Event-specific property values that tell the three record kinds apart.
     */
    private static final String SERVER_START = "SERVER_START";
    private static final String CLIENT_CONN = "CLIENT_CONN";
    private static final String CLIENT_DISCONN = "CLIENT_DISCONN";

    /**
     * The config must be non-null, because its type, device id and shop id are read directly.
     */
    public static void serverStart(ServerConfig config, boolean isSuccess, String errorMessage, String content) {

        final SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(MESSAGE_MONITOR);
        sunfireLog.setBizCategory(MESSAGE_LAN_CONNECTION);
        sunfireLog.setBizProperty(SERVER_START);
        sunfireLog.setBizExtra1(String.valueOf(config.getType()));
        // Status is sent as the string Y or N, not as a boolean.
        sunfireLog.setStatus(isSuccess ? "Y" : "N");
        sunfireLog.setErrorMessage(errorMessage);

        DeviceInfo sunfireDeviceInfo = new DeviceInfo();
        sunfireDeviceInfo.setDeviceId(config.getDeviceId());
        sunfireDeviceInfo.setShopId(config.getShopId());

        // Content is passed as a separate argument, not as a field of the record.
        SunfireLogger.info(sunfireLog, sunfireDeviceInfo, content);
    }


    public static void clientConnect(ConnectConfig config,
                                     int retryCount,
                                     boolean isSuccess,
                                     String errorMessage,
                                     String content) {

        final SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(MESSAGE_MONITOR);
        sunfireLog.setBizCategory(MESSAGE_LAN_CONNECTION);
        sunfireLog.setBizProperty(CLIENT_CONN);
        sunfireLog.setBizExtra1(String.valueOf(config.getType()));
        // Only connection records carry the retry count, stored as text in extra2; for example,
        // retryCount 3 becomes "3".
        sunfireLog.setBizExtra2(String.valueOf(retryCount));
        sunfireLog.setStatus(isSuccess ? "Y" : "N");
        sunfireLog.setErrorMessage(errorMessage);

        DeviceInfo sunfireDeviceInfo = new DeviceInfo();
        sunfireDeviceInfo.setDeviceId(config.getDeviceId());
        sunfireDeviceInfo.setShopId(config.getShopId());

        SunfireLogger.info(sunfireLog, sunfireDeviceInfo, content);
    }

    public static void clientDisConnect(ConnectConfig config,
                                        boolean isSuccess,
                                        String errorMessage,
                                        String content) {

        final SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(MESSAGE_MONITOR);
        sunfireLog.setBizCategory(MESSAGE_LAN_CONNECTION);
        sunfireLog.setBizProperty(CLIENT_DISCONN);
        sunfireLog.setBizExtra1(String.valueOf(config.getType()));

        // Disconnect records set no extra2.
        sunfireLog.setStatus(isSuccess ? "Y" : "N");
        sunfireLog.setErrorMessage(errorMessage);

        DeviceInfo sunfireDeviceInfo = new DeviceInfo();
        sunfireDeviceInfo.setDeviceId(config.getDeviceId());
        sunfireDeviceInfo.setShopId(config.getShopId());

        SunfireLogger.info(sunfireLog, sunfireDeviceInfo, content);
    }

}
