/*
 * Holds the settings the push client connects with: server host, port and backup host, the connect
 * and read timeouts and heartbeat interval in milliseconds, shop and device identity, and how many
 * connection attempts come before switching to the backup server. Instances come only from
 * PushConfigBuilder, whose build() picks the server addresses from the environment type and copies
 * the builder's other values across. After that the object exposes them through getters, though
 * host, port and backHost are also public fields.
 */
package com.ralrolia.saas.pos.message.push.config;

/**
 * PushClient 初始化时需要用到的参数配置
 */
public class PushConfig {
    private int connectTimeout;         //连接超时,单位：毫秒
    private int readTimeout;            //读超时,单位：毫秒
    private int heartbeatTime;          //心跳间隔,单位：毫秒，默认为readTimeout的2/3
    public String host;                 //推送服务器域名
    public int port;                    //推送服务器端口
    public String backHost;             //备用推送服务器域名
    private Long shopId;                //商户shopId
    private String deviceId;            //设备标识
    private int switchBackCount;        //切换到备用服务器前的连接次数，默认6


    /**
     * Private so that only the nested builder can create instances; build() overwrites this
     * default with the builder's own count anyway.
     */
    private PushConfig() {
        /**
         * 只能通过PushConfigBuilder创建
         */
        switchBackCount = 6;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getHeartbeatTime() {
        return heartbeatTime;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getBackHost() {
        return backHost;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSwitchBackCount() {
        return switchBackCount;
    }

    /**
     * Includes only the server addresses and identity fields, not the timeouts or the switch
     * count.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PushConfig[");
        stringBuilder.append("host->");
        stringBuilder.append(host);
        stringBuilder.append(" backHost->");
        stringBuilder.append(backHost);
        stringBuilder.append("shopId->");
        stringBuilder.append(shopId);
        stringBuilder.append("deviceId->");
        stringBuilder.append(deviceId);
        return stringBuilder.toString();
    }

    /**
     * Fluent builder in which each setter returns this so calls can chain; each build() call
     * yields a fresh PushConfig from the current values.
     */
    public static class PushConfigBuilder {
        private EnvironmentType environmentType;
        private int connectTimeout;
        private int readTimeout;
        private int heartbeatTime;

        private Long shopId;
        private String deviceId;

        private int switchBackCount;

        /**
         * Defaults are the release environment, a 10000 ms connect timeout, a 30000 ms read
         * timeout and a 20000 ms heartbeat (30000 * 2 / 3). The heartbeat is computed only here,
         * so a later setReadTimeout does not change it; call setHeartbeatTime to keep the two in
         * step.
         */
        public PushConfigBuilder() {
            environmentType = EnvironmentType.RELEASE;
            connectTimeout = 10 * 1000;
            readTimeout = 30 * 1000;
            heartbeatTime = readTimeout * 2 / 3;
            switchBackCount = 6;
        }

        public PushConfig build() {
            PushConfig pushConfig = new PushConfig();
            // Switching on a null environmentType throws NullPointerException, so
            // setEnvironmentType(null) makes build() fail. RELEASE and PRE share the same servers,
            // GLD uses one host as both primary and backup, and any other value falls to default,
            // which leaves backHost null.
            switch (environmentType) {
                case RELEASE:
                case PRE:
                    pushConfig.host = "push.vendor.example";
                    pushConfig.port = 9000;
                    pushConfig.backHost = "pushback.vendor.example";
                    break;
                case GLD:
                    pushConfig.host = "gld.push.vendor.example";
                    pushConfig.port = 9000;
                    pushConfig.backHost = "gld.push.vendor.example";
                    break;
                default:
                    // 其他环境没有备用域名
                    pushConfig.host = "dev.push.devvendor.example";
                    pushConfig.port = 9001;
                    break;
            }

            pushConfig.shopId = this.shopId;
            pushConfig.deviceId = this.deviceId;
            pushConfig.connectTimeout = connectTimeout;
            pushConfig.heartbeatTime = heartbeatTime;
            pushConfig.readTimeout = readTimeout;
            pushConfig.switchBackCount = switchBackCount;

            return pushConfig;
        }


        public PushConfigBuilder setEnvironmentType(EnvironmentType environmentType) {
            this.environmentType = environmentType;
            return this;
        }

        public PushConfigBuilder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PushConfigBuilder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public PushConfigBuilder setHeartbeatTime(int heartbeatTime) {
            this.heartbeatTime = heartbeatTime;
            return this;
        }

        public PushConfigBuilder setShopId(Long shopId) {
            this.shopId = shopId;
            return this;
        }

        public PushConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Values of 3 or less are ignored and the previous count is kept, e.g.
         * setSwitchBackCount(3) leaves the default 6 while setSwitchBackCount(4) stores 4.
         */
        public PushConfigBuilder setSwitchBackCount(int switchBackCount) {
            if (switchBackCount > 3)
                this.switchBackCount = switchBackCount;
            return this;
        }
    }
}
