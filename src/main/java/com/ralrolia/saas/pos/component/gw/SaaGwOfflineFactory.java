/*
 * Hands out the shared BrineRexClient singleton, initializing it once from the current AppContext
 * before first use. Double-checked locking on the class keeps concurrent first callers from
 * initializing twice, and getEnv turns the context's environment string into a client environment.
 */
package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

/**
 * 云端 SaaS 网关客户端：首次获取时按应用上下文（设备、门店、appId、环境）初始化
 */
public class SaaGwOfflineFactory {

    public static BrineRexClient getBrineRexClient() {
        BrineRexClient client = BrineRexClient.getInstance();
        if (!client.hasInited()) {
            synchronized (SaaGwOfflineFactory.class) {
                // Checked again under the lock because another thread may have finished init while
                // this one waited.
                if (!client.hasInited()) {
                    AppContext context = AppContextHolder.get();
                    client.init(BrineRexClient.SaasConfig.builder()
                            .env(getEnv(context.getEnvStr()))
                            .deviceId(context.getDeviceId())
                            .shopId(context.getShopId())
                            .appId(context.getAppId())
                            .build());
                }
            }
        }
        return client;
    }

    /**
     * DEV/CI/GLD 走日常网关，PRE 走预发网关，其余走线上网关
     */
    private static BrineRexClient.Env getEnv(String env) {
        // Comparisons ignore case, and a null or unrecognised value such as "prod" falls through
        // to RELEASE.
        if ("DEV".equalsIgnoreCase(env) || "CI".equalsIgnoreCase(env) || "GLD".equalsIgnoreCase(env)) {
            return BrineRexClient.Env.DEBUG;
        }
        if ("PRE".equalsIgnoreCase(env)) {
            return BrineRexClient.Env.PRE;
        }
        return BrineRexClient.Env.RELEASE;
    }
}
