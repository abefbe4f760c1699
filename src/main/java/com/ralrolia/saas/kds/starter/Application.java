/*
 * Starts the local server process on Windows. main reads the command-line flags, then gets the
 * start info either from a mock loader or from the native device library, and ends quietly if none
 * arrives. It then checks the activation info, sets up DNS pre-resolution and the log shipping
 * credentials, fills BootstrapArgs and starts the server, launching RemoteCommand once startup
 * reports success. The check must run before initLogConfig, which reads the activation info
 * without a null test.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.kds.context.LocalServerListener;
import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.jni.dto.ApplicationStartInfo;
import com.ralrolia.saas.kds.jni.lib.AlscKdsDeviceLibraryFacade;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.starter.config.SlsConfig;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.qualabex.rpc.InitConfig;
import com.qualabex.rpc.NetGuardDns;
import com.qualabex.rpc.logger.LogSink;
import com.qualabex.rpc.probe.IPProbeItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvHostEnum;

public class Application {
    /**
     * Local server app-id
     */
    public static final String APP_ID = "kdsLocalServer";

    private static final String APP_NAME = "alsc-saas-pos-kds-client";
    private static final String DEVICE_MODE = "win";
    /**
     * Local server Bootstrap start log
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    public static void main(String[] args) {
        BootArgs bootArgs = BootArgs.bindArgs(args);
        ApplicationStartInfo startInfo;
        // BootArgs sets mock to false by default, so the native library path is taken unless the
        // arguments turn mock on.
        if (BooleanUtil.isTrue(bootArgs.getMock())) { // mock
            startInfo = MockBootArgs.loadMockStartInfo(bootArgs);
        } else { // JNI
            startInfo = loadJniStartInfo(bootArgs);
        }

        // loadJniStartInfo returns null when the library query fails, the device is unsupported,
        // or an exception occurs. In that case the process ends here without starting the server.
        if (ObjectUtil.isNull(startInfo)) {
            LoggerAsynUtil.error(LOGGER, "获取启动参数失败");
            return;
        }
        LoggerAsynUtil.info(LOGGER, "JNI查询激活信息成功:{0}, rt:{1}", startInfo, System.currentTimeMillis() - 1);
        // 激活信息
        ActivationInfo activationInfo = startInfo.getActivationInfo();

        // 校验启动参数
        checkBootArgs(startInfo);

        // DNS服务
        initDnsServer();

        // Sls Config
        initLogConfig(startInfo);

        // 构造本地启动参数
        BootstrapArgs bootstrapArgs = new BootstrapArgs();
        bootstrapArgs.setAppId(APP_ID);
        bootstrapArgs.setAppName(APP_NAME);
        bootstrapArgs.setDevicePort(1375);

        // 激活信息
        bootstrapArgs.setActivationInfo(activationInfo);

        // 硬件设备列表
        bootstrapArgs.setDeviceList(startInfo.getDeviceList());

        // 外部文件路径
        bootstrapArgs.setFileDir(System.getProperty("user.dir")); // 获取启动路径地址
        // Files and the database both go in the directory the process was started from.
        bootstrapArgs.setDbDir(System.getProperty("user.dir")); // 获取启动路径地址

        // startUp
        bootstrapArgs.setMock(bootArgs.getMock());
        // Version, version code and cloud mode come from the start info, not from the command
        // line, even though BootArgs has fields with the same names.
        bootstrapArgs.setVersion(startInfo.getVersion());
        bootstrapArgs.setVersionCode(startInfo.getVersionCode());
        bootstrapArgs.setCloudMode(startInfo.isCloudMode());
        bootstrapArgs.setOsType("WINDOWS");

        // 启动服务器
        Bootstrap.startServer(bootstrapArgs, new LocalServerListener() {
            @Override
            public void onSuccess() {
                // 启动监控组件
                try {
                    // Monitoring starts only after the server reports success. Any Throwable it
                    // raises is logged and swallowed, so the server keeps running.
                    RemoteCommand.start(Application.APP_ID, startInfo.getAppLogsPath());
                } catch (Throwable e) {
                    LoggerAsynUtil.error(e, LOGGER, "RemoteCommand error");
                }
            }
        });
    }

    /**
     * Returns null when the support query fails, when the device type does not support JNI, or
     * when any exception is thrown. Otherwise it blocks startup until the library hands back start
     * info.
     */
    private static ApplicationStartInfo loadJniStartInfo(BootArgs bootArgs) {
        try {
            CommonBizResult<Boolean> bizResult = AlscKdsDeviceLibraryFacade.getInstance().support();
            if (com.ralrolia.saas.pos.common.util.BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.error(LOGGER, "JNI查询失败:{0}", bizResult);
                return null;
            } else if (com.ralrolia.saas.pos.common.util.BooleanUtil.isFalse(bizResult.getData())) {
                LoggerAsynUtil.info(LOGGER, "当前设备类型不支持JNI");
                return null;
            }

            LoggerAsynUtil.info(LOGGER, "JNI方式查询激活信息");
            long start = System.currentTimeMillis();
            int errCount = 0;
            CommonBizResult<ApplicationStartInfo> startResult;
            // 每秒重试一次，直到查询到启动参数
            while (true) {
                // A result counts only when it is successful and carries data. A success with null
                // data is retried like a failure.
                startResult = AlscKdsDeviceLibraryFacade.getInstance().queryStartParam();
                if (!BooleanUtil.isFalse(startResult.isSuccess()) && !ObjectUtil.isNull(startResult.getData())) {
                    break;
                }
                try {
                    TimeUnit.SECONDS.sleep(1L);
                } catch (InterruptedException ex) {
                }
                // errCount is tested before it is incremented, so the first failure is logged and
                // then every twentieth after it: attempts 0, 20, 40 and so on. With the one-second
                // sleep, that is roughly one log line every 20 seconds.
                if ((errCount % 20) == 0) {
                    LoggerAsynUtil.error(LOGGER, "JNI查询激活信息失败:{0}, 重试次数:{1}, rt:{2}",
                            startResult, errCount, System.currentTimeMillis() - start);
                }
                errCount++;
            }
            LoggerAsynUtil.info(LOGGER, "JNI查询激活信息成功:{0}, rt:{1}",
                    startResult, System.currentTimeMillis() - start);
            return startResult.getData();
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "JNI查询异常");
            return null;
        }
    }

    public static void initLogConfig(ApplicationStartInfo startInfo) {
        // With no slsAccess only a warning is logged, and SlsConfigHolder is not touched.
        if (ObjectUtil.isNull(startInfo.getSlsAccess())) {
            LoggerAsynUtil.warn(LOGGER, "start slsAccess is null");

        } else {
            //jni激活信息里面读取sls的ak/aks配置
            ActivationInfo activationInfo = startInfo.getActivationInfo();
            // The environment code in the activation info picks which SlsConfig entries to use.
            // The same ak and aks are then written into both the XLOG and the SUNFIRE config.
            EnvEnum envEnum = EnvEnum.getEnumByCode(activationInfo.getEnv());
            String ak = startInfo.getSlsAccess().getAk();
            String aks = startInfo.getSlsAccess().getAks();

            //写入X-log日志配置
            ProjConfig xlogConfig = SlsConfig.getConfig(envEnum, AppenderTypeEnum.XLOG);
            xlogConfig.setAk(ak);
            xlogConfig.setAks(aks);
            //sunfire日志配置
            ProjConfig sunfireConfig = SlsConfig.getConfig(envEnum, AppenderTypeEnum.SUNFIRE);
            sunfireConfig.setAk(ak);
            sunfireConfig.setAks(aks);

            // Both configs are filled before they are registered, so the holder never receives a
            // config without credentials.
            SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG, xlogConfig);
            SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE, sunfireConfig);
        }
    }

    /**
     * Asserts that activation info is present and that env and deviceId are not blank; later steps
     * read these without checking them again.
     */
    private static void checkBootArgs(ApplicationStartInfo bootArgs) {
        AssertUtil.isNotNull(bootArgs.getActivationInfo(), "激活信息不能为空");
        AssertUtil.isNotBlank(bootArgs.getActivationInfo().getEnv(), "env不能为空");
        AssertUtil.isNotBlank(bootArgs.getActivationInfo().getDeviceId(), "deviceId不能为空");
    }

    /**
     * Any Throwable here, including one from the DNS library, is caught and logged, so startup
     * carries on without pre-resolution.
     */
    private static void initDnsServer() {
        try {
            int httpsPort = 443;
            //设置所有需要预先解析的域名
            List<IPProbeItem> ipProbeItems = ListUtil.list(true);
            ipProbeItems.add(new IPProbeItem("gateway.service-a.example", httpsPort));
            ipProbeItems.add(new IPProbeItem("notify.service-b.example", 9000));
            ipProbeItems.add(new IPProbeItem("relay.service-b.example", 9000));
            ipProbeItems.add(new IPProbeItem("link.service-a.example", httpsPort));
            ipProbeItems.add(new IPProbeItem("msg.service-c.example", httpsPort));

            // 各环境主机域名
            for (EnvHostEnum value : EnvHostEnum.values()) {
                zbrd.env.EnvEnum env = value.getEnv();
                String envName = env == null ? null : env.name();
                if (ObjectUtil.equals(envName, EnvEnum.GLD.name()) || ObjectUtil.equals(envName, EnvEnum.PRE.name()) || ObjectUtil.equals(envName, EnvEnum.PROD.name())) {
                    String host = extraHost(value.getValue());
                    if (StringUtil.isNotBlank(host)) {
                        ipProbeItems.add(new IPProbeItem(host, httpsPort));
                    }
                }
            }

            InitConfig config = new InitConfig.Builder()
                    .setEnableCacheIp(true) //是否打开ip缓存功能
                    .setEnableHttps(true) //是否打开https请求功能
                    .setRegion("") //网络区域
                    .setTimeout((int) TimeUnit.SECONDS.toMillis(15))
                    .setIpProbeItems(ipProbeItems) //预先探测的域名和端口号
                    .setLogSink(new LogSink() { //DNS组件日志输出
                        @Override
                        public void log(int level, String s) {
                            // Maps the library's numeric levels onto the logger: 1 is info, 2 is
                            // warn, 3 is error, and any other value is debug.
                            if (level == 1) {
                                LoggerUtil.info(LOGGER, s);
                            } else if (level == 2) {
                                LoggerUtil.warn(LOGGER, s);
                            } else if (level == 3) {
                                LoggerUtil.error(LOGGER, s);
                            } else {
                                LoggerUtil.debug(LOGGER, s);
                            }
                        }
                    })
                    .buildFor();
            NetGuardDns.getInstance()
                    .init(config);
            // The same host names that were probed are also registered for pre-resolution, copied
            // into a new list.
            List<String> hosts = ListUtil.list(true);
            for (IPProbeItem ipProbeItem : ipProbeItems) {
                hosts.add(ipProbeItem.getHostName());
            }
            LoggerUtil.info(LOGGER, "dnsResolveHosts:{0}", hosts);
            NetGuardDns.getInstance().setPreResolveHost(new ArrayList<>(hosts));
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "initDnsServer异常");
        }
    }

    private static String extraHost(String link) {
        URL url;
        try {
            url = new URL(link);
        } catch (MalformedURLException e) {
            LoggerAsynUtil.error(LOGGER, "解析url失败:{0}", link);
            return null;
        }
        return url.getHost();
    }
}
