// Stand-in for the zbrd SaaS-gateway SDK (not served): the client singleton, which only keeps its config
// (ZbrdImpl probes for this class; zbrd.Test inits it).
package zbrd;

import zbrd.env.EnvEnum;

public class ZbrdClient {

    private static final ZbrdClient INSTANCE = new ZbrdClient();

    private volatile ZbrdConfig config;

    public static ZbrdClient getInstance() {
        return INSTANCE;
    }

    public void init(ZbrdConfig config) {
        this.config = config;
    }

    public ZbrdConfig getConfig() {
        return config;
    }

    @lombok.Builder
    @lombok.Getter
    public static class ZbrdConfig {
        private EnvEnum env;
        private String deviceId;
        private String shopId;
        private String brandId;
        private String version;
    }
}
