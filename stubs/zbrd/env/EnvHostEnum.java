// Stand-in for the zbrd SaaS-gateway SDK (not served): the host table, one base URL per environment and host kind.
package zbrd.env;

public enum EnvHostEnum {
    DEV_AUTH(EnvEnum.DEV, HostEnum.AUTH, "https://dev-gateway.service-a.example"),
    CI_AUTH(EnvEnum.CI, HostEnum.AUTH, "https://ci-gateway.service-a.example"),
    GLD_AUTH(EnvEnum.GLD, HostEnum.AUTH, "https://gld-gateway.service-a.example"),
    PRE_AUTH(EnvEnum.PRE, HostEnum.AUTH, "https://pre-gateway.service-a.example"),
    PROD_AUTH(EnvEnum.PROD, HostEnum.AUTH, "https://gateway.service-a.example");

    private final EnvEnum env;
    private final HostEnum host;
    private final String value;

    EnvHostEnum(EnvEnum env, HostEnum host, String value) {
        this.env = env;
        this.host = host;
        this.value = value;
    }

    public EnvEnum getEnv() {
        return env;
    }

    public HostEnum getHost() {
        return host;
    }

    public String getValue() {
        return value;
    }

    /**
     * The base URL of the host kind in the environment followed by the path; PROD when env is null.
     */
    public static String getByEnv(EnvEnum env, HostEnum host, String path) {
        EnvEnum e = env == null ? EnvEnum.PROD : env;
        for (EnvHostEnum v : values()) {
            if (v.env == e && v.host == host) {
                return path == null ? v.value : v.value + path;
            }
        }
        return path;
    }
}
