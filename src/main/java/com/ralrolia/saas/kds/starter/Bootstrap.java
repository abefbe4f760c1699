/*
 * Starts the local server at most once per process. startServer checks the shared STATE flag,
 * validates the BootstrapArgs, and initializes the DeviceManager singleton with the activation
 * info and device list. It then wraps the arguments in a LocalServerConfigure and passes that,
 * with an optional listener, to KdsAndroidSpringServer.run through doBoot. STATE is set before
 * booting and cleared if booting throws, so a failed start can be retried. After a successful
 * start, later calls only log a warning and return.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.context.LocalServerListener;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.FileUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bootstrap {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Read and written under the class lock held by the two synchronized startServer overloads. It
     * is true from just before doBoot until a boot failure resets it. refreshDeviceList does not
     * take that lock.
     */
    private static boolean STATE = false;

    /**
     * Same as the two-argument form with a null listener.
     */
    public static synchronized void startServer(BootstrapArgs args) {
        startServer(args, null);
    }

    /**
     * Starts server with BootstrapArgs and LocalServerListener
     */
    public static synchronized void startServer(BootstrapArgs args, LocalServerListener listener) {
        if (BooleanUtil.isTrue(STATE)) {
            LoggerUtil.warn(LOGGER, "服务已启动");
            return;
        }
        // Validation and device setup run before STATE is set. A failure in either leaves the flag
        // false and leaves the method without passing through the catch below.
        validateBootstrapArgs(args);
        DeviceManager.getInstance().init(args.getActivationInfo(), args.getDeviceList());
        try {
            // Set before doBoot so the flag is already true while the server runs. The catch puts
            // it back to false when doBoot throws.
            STATE = true;
            // Each getter of this configure object reads from args at the moment the server calls
            // it, so it reflects the args object at that time rather than a copy taken here.
            doBoot(new LocalServerConfigure() {
                @Override
                public String getAppId() {
                    return args.getAppId();
                }

                @Override
                public String getAppName() {
                    return args.getAppName();
                }

                @Override
                public int getDevicePort() {
                    return args.getDevicePort();
                }

                @Override
                public String getVersion() {
                    return args.getVersion();
                }

                @Override
                public String getVersionCode() {
                    return String.valueOf(args.getVersionCode());
                }

                @Override
                public boolean isMock() {
                    return args.isMock();
                }

                @Override
                public boolean isCloudMode() {
                    return args.isCloudMode();
                }

                @Override
                public String[] getClasspathList() {
                    // Always the single Spring resource spring-kds-offline.xml, whatever args
                    // holds.
                    return new String[]{"spring-kds-offline.xml"};
                }

                @Override
                public String getDbPath(LocalServerSpringContext ctx) {
                    // The db location depends on the running context as well as dbDir: the
                    // environment code and shop id of ctx are passed with dbDir to
                    // FileUtil.getDbPathRoot.
                    return FileUtil.getDbPathRoot(args.getDbDir(), ctx.getEnv().getCode(), ctx.getShopId());
                }

                @Override
                public String getFilePath(LocalServerSpringContext ctx) {
                    // Ignores ctx; the file root is always the fileDir from args.
                    return args.getFileDir();
                }

                @Override
                public String getOsType() {
                    return args.getOsType();
                }
            }, listener);
        } catch (Throwable e) {
            STATE = false;
            LoggerUtil.error(e, LOGGER, "startServer error");
            // Rethrown after the flag reset and logging, so the caller still sees the boot
            // failure.
            throw e;
        }
    }

    /**
     * Passes the new list straight to the DeviceManager singleton. Unlike startServer, it checks
     * neither STATE nor the list.
     */
    public static void refreshDeviceList(List<DeviceInfo> deviceInfoList) {
        DeviceManager.getInstance().refreshDeviceList(deviceInfoList);
    }

    /**
     * The checks run in order, and the activation info is checked for null before its getEnv is
     * read. appId, appName, devicePort and the mock and cloud flags are not checked here.
     */
    private static void validateBootstrapArgs(BootstrapArgs args) {
        AssertUtil.isNotBlank(args.getVersion(), "系统版本号不能为空");
        AssertUtil.isNotNull(args.getVersionCode(), "系统版本号不能为空");
        AssertUtil.isNotNull(args.getActivationInfo(), "激活信息不能为空");
        AssertUtil.isNotEmpty(args.getDeviceList(), "设备列表不能为空");
        AssertUtil.isNotBlank(args.getDbDir(), "db路径不能为空");
        AssertUtil.isNotBlank(args.getFileDir(), "系统文件路径不能为空");
        AssertUtil.isNotNull(args.getActivationInfo().getEnv(), "系统环境不能为空");
        AssertUtil.isNotNull(args.getOsType(), "系统类型不能为空");
    }

    private static void doBoot(LocalServerConfigure configure, LocalServerListener listener) {
        // The boot start time is recorded before the server object is built, so the metric covers
        // construction as well as run.
        BootMetrics.bootMetrics().conllectMetricsStartTs(new Date());
        KdsAndroidSpringServer springServerContext = new KdsAndroidSpringServer();
        springServerContext.run(configure, listener);
    }
}
