/*
 * Lazily creates and caches one gateway client per KDS and KPOS service interface, thirteen in
 * all. Each is built through SaaGwOfflineFactory.getBrineRexClient().create with a SaasApiEnv
 * whose only set value is the version from getVersion. Each getter uses double-checked locking: an
 * unsynchronized null check on a volatile field, then a second check inside synchronized(this)
 * before creating. All getters share the same lock, so first-time creation of different clients is
 * serialized, while calls after creation take no lock. The version is read once per client at
 * creation, so a later environment change does not alter cached clients.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kposops.client.ops.KposOpsClient;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.kds.client.basic.KdsAccountClient;
import com.ralrolia.saas.pos.kds.client.basic.KdsShopClient;
import com.ralrolia.saas.pos.kds.client.event.KdsEventClient;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsDeviceSettingsClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsDishWarnClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsSettingsClient;
import com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient;
import com.ralrolia.saas.pos.kds.client.setting.stall.KdsStallClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsMonitorStationClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsPrinterStationClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsStationClient;

import org.springframework.stereotype.Component;

import zbrd.env.EnvEnum;

@Component
public class KdsCloudClientManager {
    /**
     * All thirteen fields are volatile so that a client assigned inside the lock is fully visible
     * to threads reading it in the unlocked first check; without this, double-checked locking
     * could expose a partly built object.
     */
    private volatile KdsStationClient kdsStationClient;
    private volatile KdsStallClient kdsStallClient;
    private volatile KdsDishWarnClient kdsDishWarnClient;
    private volatile KdsPrinterClient kdsPrinterClient;
    private volatile KdsPrinterStationClient kdsPrinterStationClient;
    private volatile KdsSettingsClient kdsSettingsClient;
    private volatile KdsAccountClient kdsAccountClient;
    private volatile KdsShopClient kdsShopClient;
    private volatile KdsEventClient kdsEventClient;
    private volatile KdsMonitorStationClient kdsMonitorStationClient;
    private volatile KposOpsClient kposOpsClient;
    private volatile KdsOpsClient kdsOpsClient;
    private volatile KdsDeviceSettingsClient kdsDeviceSettingsClient;

    /**
     * Maps the environment reported by LocalServerSpringHolder to an API version: PRE and PROD
     * give "1.0.0", and every other value or a null environment gives "1.0.0.daily".
     */
    private String getVersion() {
        EnvEnum envEnum = LocalServerSpringHolder.get().getEnv();
        String version = "1.0.0.daily";
        if (envEnum != null) {
            switch (envEnum) {
                case PRE:
                case PROD:
                    version = "1.0.0";
                    break;
                default:
                    version = "1.0.0.daily";
                    break;
            }
        }
        return version;
    }

    /**
     * If create throws, the field stays null and the next call retries creation; once set, the
     * field is never reassigned, so the same instance is returned from then on.
     */
    public KdsStationClient getKdsStationClient() {
        if (kdsStationClient == null) {
            synchronized (this) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a client.
                if (kdsStationClient == null) {
                    String version = getVersion();
                    // The builder sets only the version; other SaasApiEnv values are left at the
                    // builder's defaults.
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsStationClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsStationClient.class, env);
                }
            }
        }
        return kdsStationClient;
    }

    /**
     * Cached KdsStallClient, built under the shared lock on first call, so that call may wait
     * while another client is being created.
     */
    public KdsStallClient getKdsStallClient() {
        if (kdsStallClient == null) {
            synchronized (this) {
                if (kdsStallClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsStallClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsStallClient.class, env);
                }
            }
        }
        return kdsStallClient;
    }

    /**
     * Cached KdsDishWarnClient, created once with the version current at first call and never
     * replaced afterwards.
     */
    public KdsDishWarnClient getKdsDishWarnClient() {
        if (kdsDishWarnClient == null) {
            synchronized (this) {
                if (kdsDishWarnClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsDishWarnClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsDishWarnClient.class, env);
                }
            }
        }
        return kdsDishWarnClient;
    }

    /**
     * Cached KdsPrinterClient; after the first successful call this returns without taking the
     * lock.
     */
    public KdsPrinterClient getKdsPrinterClient() {
        if (kdsPrinterClient == null) {
            synchronized (this) {
                if (kdsPrinterClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsPrinterClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsPrinterClient.class, env);
                }
            }
        }
        return kdsPrinterClient;
    }

    /**
     * Cached KdsPrinterStationClient, built with the same factory call and version rule as the
     * other getters.
     */
    public KdsPrinterStationClient getKdsPrinterStationClient() {
        if (kdsPrinterStationClient == null) {
            synchronized (this) {
                if (kdsPrinterStationClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsPrinterStationClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsPrinterStationClient.class, env);
                }
            }
        }
        return kdsPrinterStationClient;
    }

    /**
     * Cached KdsSettingsClient; a null result from create leaves the field null, so creation is
     * attempted again on the next call.
     */
    public KdsSettingsClient getKdsSettingsClient() {
        if (kdsSettingsClient == null) {
            synchronized (this) {
                if (kdsSettingsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsSettingsClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsSettingsClient.class, env);
                }
            }
        }
        return kdsSettingsClient;
    }

    /**
     * Cached KdsAccountClient, created lazily, so the gateway client does not exist until a caller
     * first asks for it.
     */
    public KdsAccountClient getKdsAccountClient() {
        if (kdsAccountClient == null) {
            synchronized (this) {
                if (kdsAccountClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsAccountClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsAccountClient.class, env);
                }
            }
        }
        return kdsAccountClient;
    }

    /**
     * Returns the cached KdsEventClient held in the kdsEventClient field, created on first call
     * like the other clients.
     */
    public KdsEventClient getKdsFulfillEventClient() {
        if (kdsEventClient == null) {
            synchronized (this) {
                if (kdsEventClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsEventClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsEventClient.class, env);
                }
            }
        }
        return kdsEventClient;
    }

    /**
     * Cached KdsShopClient, locked on this like every other getter, so it also contends with any
     * external synchronization on this bean.
     */
    public KdsShopClient getKdsShopClient() {
        if (kdsShopClient == null) {
            synchronized (this) {
                if (kdsShopClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsShopClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsShopClient.class, env);
                }
            }
        }
        return kdsShopClient;
    }


    /**
     * Cached KdsMonitorStationClient, created from the same factory and version rule as the
     * others.
     */
    public KdsMonitorStationClient getKdsMonitorStationClient() {
        if (kdsMonitorStationClient == null) {
            synchronized (this) {
                if (kdsMonitorStationClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsMonitorStationClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsMonitorStationClient.class, env);
                }
            }
        }
        return kdsMonitorStationClient;
    }

    /**
     * Cached KposOpsClient; its interface comes from the kposops client package, unlike the other
     * twelve, yet it is built the same way.
     */
    public KposOpsClient getKposOpsClient() {
        if (kposOpsClient == null) {
            synchronized (this) {
                if (kposOpsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kposOpsClient = SaaGwOfflineFactory.getBrineRexClient().create(KposOpsClient.class, env);
                }
            }
        }
        return kposOpsClient;
    }


    /**
     * Cached KdsOpsClient, created once under the shared lock and returned unchanged afterwards.
     */
    public KdsOpsClient getKdsOpsClients() {
        if (kdsOpsClient == null) {
            synchronized (this) {
                if (kdsOpsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsOpsClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsOpsClient.class, env);
                }
            }
        }
        return kdsOpsClient;
    }

    /**
     * Cached KdsDeviceSettingsClient; getVersion runs only on the creation path and never on calls
     * that find the client already cached.
     */
    public KdsDeviceSettingsClient getKdsDeviceSettingsClient() {
        if (kdsDeviceSettingsClient == null) {
            synchronized (this) {
                if (kdsDeviceSettingsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsDeviceSettingsClient = SaaGwOfflineFactory.getBrineRexClient().create(KdsDeviceSettingsClient.class, env);
                }
            }
        }
        return kdsDeviceSettingsClient;
    }
}
