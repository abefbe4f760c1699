// Stand-in for the NetGuardDns HTTPDNS SDK (not served): its init settings, kept but not used by the no-op resolver.
package com.qualabex.rpc;

import com.qualabex.rpc.cache.CacheTtlChanger;
import com.qualabex.rpc.logger.LogSink;
import com.qualabex.rpc.probe.IPProbeItem;

import java.util.List;

public class InitConfig {

    boolean enableCacheIp;
    boolean enableHttps;
    String region;
    int timeout;
    List<IPProbeItem> ipProbeItems;
    LogSink logSink;
    CacheTtlChanger cacheTtlChanger;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            config.enableCacheIp = enableCacheIp;
            return this;
        }

        public Builder setEnableHttps(boolean enableHttps) {
            config.enableHttps = enableHttps;
            return this;
        }

        public Builder setRegion(String region) {
            config.region = region;
            return this;
        }

        public Builder setTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        public Builder setIpProbeItems(List<IPProbeItem> ipProbeItems) {
            config.ipProbeItems = ipProbeItems;
            return this;
        }

        public Builder setLogSink(LogSink logSink) {
            config.logSink = logSink;
            return this;
        }

        public Builder setCacheTtlChanger(CacheTtlChanger cacheTtlChanger) {
            config.cacheTtlChanger = cacheTtlChanger;
            return this;
        }

        public InitConfig buildFor() {
            return config;
        }
    }
}
