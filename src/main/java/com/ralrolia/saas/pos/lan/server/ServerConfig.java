/*
 * Plain settings bean for the LAN server, filled either through setters or through the nested
 * builder. TCPServer reads port, tcpTimeoutMillis and verifyACK from it when binding. The string
 * fields start empty rather than null, and type starts at -1.
 */
package com.ralrolia.saas.pos.lan.server;

public class ServerConfig {
    private String name = "";
    private String shopId = "";
    private String deviceId = "";

    /**
     * Stays -1 when neither withType nor setType is called.
     */
    private int type = -1;
    /**
     * Unset, this stays 0; binding to port 0 makes the operating system choose a free port.
     */
    private int port;
    /**
     * Defaults to 15000 ms, that is 15 seconds.
     */
    private int clientTimeoutDisconnectMillis = 15000;
    /**
     * Defaults to 30000 ms (30 s). TCPServer uses it as the ServerMessageHandler timeout and also
     * as the listening channel's CONNECT_TIMEOUT_MILLIS option.
     */
    private int tcpTimeoutMillis = 30000;
    /**
     * Passed to ServerMessageHandler when the server starts; true by default.
     */
    private boolean verifyACK = true;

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

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getClientTimeoutDisconnectMillis() {
        return clientTimeoutDisconnectMillis;
    }

    public void setClientTimeoutDisconnectMillis(int clientTimeoutDisconnectMillis) {
        this.clientTimeoutDisconnectMillis = clientTimeoutDisconnectMillis;
    }

    public int getTcpTimeoutMillis() {
        return tcpTimeoutMillis;
    }

    public void setTcpTimeoutMillis(int tcpTimeoutMillis) {
        this.tcpTimeoutMillis = tcpTimeoutMillis;
    }

    public boolean isVerifyACK() {
        return verifyACK;
    }

    public void setVerifyACK(boolean verifyACK) {
        this.verifyACK = verifyACK;
    }

    /**
     * Fluent builder: each with* call stores one value and returns the same builder so calls can
     * be chained, and build() turns the stored values into a ServerConfig. Its defaults match
     * those of the bean itself.
     */
    public static final class ServerConfigBuilder {
        private String name = "";
        private String shopId = "";
        private String deviceId = "";
        private String outShopId;
        private String shopName;
        private String deviceModel;

        private int type = -1;
        private int port;
        private int clientTimeoutDisconnectMillis = 15000;
        private int tcpTimeoutMillis = 30000;
        private boolean verifyACK = true;

        public ServerConfigBuilder() {
        }

        public ServerConfigBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ServerConfigBuilder withShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public ServerConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ServerConfigBuilder withOutShopId(String outShopId) {
            this.outShopId = outShopId;
            return this;
        }

        public ServerConfigBuilder withShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public ServerConfigBuilder withDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public ServerConfigBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public ServerConfigBuilder withPort(int port) {
            this.port = port;
            return this;
        }

        public ServerConfigBuilder withClientTimeoutDisconnectMillis(int clientTimeoutDisconnectMillis) {
            this.clientTimeoutDisconnectMillis = clientTimeoutDisconnectMillis;
            return this;
        }

        public ServerConfigBuilder withTcpTimeoutMillis(int tcpTimeoutMillis) {
            this.tcpTimeoutMillis = tcpTimeoutMillis;
            return this;
        }

        public ServerConfigBuilder withVerifyACK(boolean verifyACK) {
            this.verifyACK = verifyACK;
            return this;
        }

        /**
         * Creates a fresh ServerConfig on every call and copies the values through its setters.
         * Later with* calls therefore leave configs that were already built unchanged, and one
         * builder can produce several configs.
         */
        public ServerConfig build() {
            ServerConfig serverConfig = new ServerConfig();
            serverConfig.setPort(port);
            serverConfig.setName(name);
            serverConfig.setShopId(shopId);
            serverConfig.setDeviceId(deviceId);
            serverConfig.setType(type);
            serverConfig.setClientTimeoutDisconnectMillis(clientTimeoutDisconnectMillis);
            serverConfig.setTcpTimeoutMillis(tcpTimeoutMillis);
            serverConfig.setVerifyACK(verifyACK);
            return serverConfig;
        }
    }
}
