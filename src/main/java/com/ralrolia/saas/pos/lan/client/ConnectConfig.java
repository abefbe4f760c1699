/*
 * Holds the settings for connecting to one server: its TCP address, identity fields, heartbeat
 * interval, connect timeout and reconnect strategy. Values come either from the nested builder,
 * whose build clamps heartbeat and timeout into fixed ranges, or from the plain constructor and
 * setters, which keep the field defaults and apply no clamping. The config holds one address,
 * which getAddressList exposes as a list.
 */
package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import java.util.Collections;
import java.util.List;

public class ConnectConfig {
    /*客户端连接的服务端地址*/
    private TCPAddress address;
    /*连接标识*/
    private String name = "";
    /*客户端所在门店id*/
    private String shopId = "";
    /*客户端所在设备id*/
    private String deviceId = "";
    /*连接标识*/
    private int type = -1;
    /*是否是sls客户端*/
    private boolean isOpenSls = true;
    /*建立了连接后会每隔一段时间发送一次心跳,默认20s*/
    private int heartbeatIntervalMillis = 20 * 1000;
    /**
     * Heartbeat bounds are applied only in ConnectConfigBuilder.build; setHeartbeatIntervalMillis
     * stores its argument as given.
     */
    private static final int MIN_HEART_BEAT_INTERVAL_MILLIS = 15 * 1000;
    private static final int MAX_HEART_BEAT_INTERVAL_MILLIS = 60 * 1000;

    /*建立tcp连接的超时时间*/
    private int tcpTimeoutMillis = 3 * 1000;
    /**
     * Connect-timeout bounds, likewise applied only by build, so setTcpTimeoutMillis(0) stores 0
     * unchanged.
     */
    private static final int MIN_TCP_TIMEOUT_MILLIS = 1000;
    private static final int MAX_TCP_TIMEOUT_MILLIS = 10 * 1000;

    //如果不希望重连，可传入一个永不重连的策略。
    private RetryStrategy reconnectStrategy;

    public TCPAddress getAddress() {
        return address;
    }

    public void setAddress(TCPAddress address) {
        this.address = address;
    }

    /**
     * 服务端地址列表：只有一个地址，未设置时为空列表
     */
    public List<TCPAddress> getAddressList() {
        // Wraps the single address in an immutable one-element list, or returns an empty list when
        // no address has been set.
        return address == null ? Collections.<TCPAddress>emptyList() : Collections.singletonList(address);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * There is no setter for this flag, so only the builder can change it from its field default
     * of true.
     */
    public boolean isOpenSls() {
        return isOpenSls;
    }

    public int getHeartbeatIntervalMillis() {
        return heartbeatIntervalMillis;
    }

    public void setHeartbeatIntervalMillis(int heartbeatIntervalMillis) {
        this.heartbeatIntervalMillis = heartbeatIntervalMillis;
    }

    public int getTcpTimeoutMillis() {
        return tcpTimeoutMillis;
    }

    public void setTcpTimeoutMillis(int tcpTimeoutMillis) {
        this.tcpTimeoutMillis = tcpTimeoutMillis;
    }

    /**
     * Null when the object was made with the plain constructor and never given a strategy; the
     * builder instead defaults to NeverRetryStrategy.
     */
    public RetryStrategy getReconnectStrategy() {
        return reconnectStrategy;
    }

    public void setReconnectStrategy(RetryStrategy reconnectStrategy) {
        this.reconnectStrategy = reconnectStrategy;
    }

    /**
     * Builder whose defaults differ from the field defaults above: a 15 s heartbeat instead of 20
     * s, isOpenSls false instead of true, and a NeverRetryStrategy instead of null.
     */
    public static final class ConnectConfigBuilder {
        private TCPAddress address;
        private int heartbeatInterval = 15 * 1000;
        private int timeoutMillis = 3 * 1000;
        private String name = "";
        private String shopId = "";
        private String deviceId = "";
        private int type = -1;
        private boolean isOpenSls = false;
        private RetryStrategy reconnectStrategy = new NeverRetryStrategy();

        public ConnectConfigBuilder() {
        }

        public ConnectConfigBuilder withAddress(TCPAddress address) {
            this.address = address;
            return this;
        }

        public ConnectConfigBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ConnectConfigBuilder withShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public ConnectConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ConnectConfigBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public ConnectConfigBuilder withHeartbeatInterval(int heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        public ConnectConfigBuilder withTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public ConnectConfigBuilder withReconnectStrategy(RetryStrategy reconnectStrategy) {
            this.reconnectStrategy = reconnectStrategy;
            return this;
        }

        public ConnectConfigBuilder withOpenSls(boolean openSls) {
            isOpenSls = openSls;
            return this;
        }

        /**
         * Copies every builder value into a fresh config, clamping heartbeat and timeout into
         * range with min(max(value, MIN), MAX).
         */
        public ConnectConfig build() {
            ConnectConfig connectConfig = new ConnectConfig();
            connectConfig.address = this.address;
            connectConfig.name = name;
            connectConfig.shopId = shopId;
            connectConfig.deviceId = deviceId;
            connectConfig.type = type;
            // Example: timeoutMillis 500 becomes max(500, 1000) = 1000, and 30000 becomes
            // min(30000, 10000) = 10000; values inside 1000..10000 pass through.
            connectConfig.tcpTimeoutMillis = Math.min(
                    Math.max(timeoutMillis, MIN_TCP_TIMEOUT_MILLIS),
                    MAX_TCP_TIMEOUT_MILLIS);
            // Example: the default 15000 stays 15000, 5000 is raised to 15000, and 90000 is cut to
            // 60000.
            connectConfig.heartbeatIntervalMillis = Math.min(
                    Math.max(heartbeatInterval, MIN_HEART_BEAT_INTERVAL_MILLIS),
                    MAX_HEART_BEAT_INTERVAL_MILLIS);
            // The strategy is passed on as is, so withReconnectStrategy(null) leaves the config
            // with a null strategy.
            connectConfig.reconnectStrategy = reconnectStrategy;
            connectConfig.isOpenSls = isOpenSls;
            return connectConfig;
        }
    }
}
