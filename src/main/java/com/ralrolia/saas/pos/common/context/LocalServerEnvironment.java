/*
 * Fills the process-wide server context once at startup from the boot arguments: version and app
 * fields, container type, then either mock values from the boot args or activation data from the
 * device activation server, and finally the database encryption flag. It then builds the XLOG and
 * SUNFIRE log project configs for the context's environment, attaches access keys and publishes
 * them to SlsConfigHolder, along with the retry identity fields in LogRetryConfig. setSlsConfig
 * reads the context through LocalServerSpringHolder rather than the ctx argument, and both steps
 * read BootArgsHolder, so both holders need values before init runs.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.DeviceManager;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.boot.activation.DeviceActivationInfo;
import com.ralrolia.saas.pos.common.boot.activation.DeviceActivations;
import com.ralrolia.saas.pos.common.boot.activation.DeviceInfoSource;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgs;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BuildBindArgs;
import com.ralrolia.saas.pos.common.context.bootargs.MockBindArgs;
import com.ralrolia.saas.pos.common.context.config.LocalServerConfigure;
import com.ralrolia.saas.pos.common.context.config.SlsConfig;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.utils.SqliteCryptGrayUtils;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.LogRetryConfig;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

/**
 * 本地服务环境上下文
 *
 */
public class LocalServerEnvironment {

    /**
     * Startup messages from this class go to the shared START_UP_MODULE logger instead of a
     * per-class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * 单例
     */
    private static final LocalServerEnvironment instance = new LocalServerEnvironment();

    /**
     * 是否已经初始化完成过了
     */
    private volatile boolean initialize;

    /**
     * The singleton is created when the class loads, so this getter needs no locking.
     */
    public static LocalServerEnvironment getInstance() {
        return instance;
    }

    /**
     * The lock and the initialize flag make the body run at most once; later calls return without
     * effect, even with a different ctx or configure. The flag is set only after both steps
     * finish, so if either throws, a later call runs both again.
     */
    public synchronized void init(AbstractLocalServerSpringContext ctx, LocalServerConfigure configure) {
        if (initialize) {
            return;
        }
        // Must come before setSlsConfig, which reads env, the mock flag and the shop, brand and
        // device ids from the held context.
        initActivations(ctx, configure);
        setSlsConfig();
        initialize = true;
    }

    /**
     * Copies build and app fields, sets the container type, then branches on the mock flag already
     * on ctx. The container type is set before setDbCryptInfo because needCrypt returns false for
     * PANDORA.
     */
    private synchronized void initActivations(AbstractLocalServerSpringContext ctx, LocalServerConfigure configure) {
        final BootArgs bootArgs = BootArgsHolder.get();
        BuildBindArgs buildArgs = bootArgs.getBuildBindArgs();
        ctx.setVersion(buildArgs.getVersion());
        ctx.setVersionCode(buildArgs.getVersionCode());
        ctx.setAppVersion(buildArgs.getAppVersion());
        // App id and name fall back to an empty string when absent.
        ctx.setAppId(StringUtil.defaultString(bootArgs.getInfoBindArgs().getAppId(), ""));
        ctx.setAppName(StringUtil.defaultString(bootArgs.getInfoBindArgs().getAppName(), ""));

        // 获取容器类型
        setContextContainerType(ctx, bootArgs);
        if (ctx.isMock()) {
            LoggerUtil.info(LOGGER, "当前开启mock...");
            MockBindArgs mockArgs = bootArgs.getMockBindArgs();
            // Fills the ids from the mock args and checks the required ones before the encryption
            // flag is worked out.
            setAndCheckMockContext(ctx, mockArgs, configure);
            setDbCryptInfo(ctx, bootArgs);
            // Falls back to the loopback address when the mock.device.ip property is absent.
            final String mockDeviceIp = StringUtil.defaultString(
                    bootArgs.getProperties().getProperty("mock.device.ip"), "127.0.0.1");
            if (StringUtil.isNotEmpty(mockDeviceIp)) {
                LoggerUtil.info(LOGGER, "开始mock设备管理连接, ip:{0} ...", mockDeviceIp);
                final long start = System.currentTimeMillis();
                // Opens a device manager debug connection to that address and logs the time it
                // took in milliseconds.
                DeviceManager.openDebug(DeviceManager.DebugConfig.builder().ip(mockDeviceIp).build());
                LoggerUtil.info(LOGGER, "mock设备管理连接结束, rt:{0}ms", System.currentTimeMillis() - start);
            }
            // A mock run against PROD stops the process with exit code -1 unless replay mode is
            // on; this check comes after the debug connection has been opened.
            if (ctx.isMock() && ctx.getEnv().equals(EnvEnum.PROD) && !EmulateAssist.isReplayMode()) {
                LoggerUtil.info(LOGGER, "PROD环境不允许mock");
                System.exit(-1);
            }
            // Records the activation info as coming from the MOCK source; the return skips the
            // non-mock path.
            DeviceActivations.getServer().refreshActivationInfoByCtx(DeviceInfoSource.MOCK.name());
            return;
        } else {
            LoggerUtil.info(LOGGER, "当前mock关闭...");
            // 设备激活信息
            DeviceActivations.getServer().loadActivationInfo(ctx, configure);
            setDbCryptInfo(ctx, bootArgs);
        }
    }

    /**
     * 设置上下文参数
     *
     * @param ctx
     * @param activationInfo
     * @param configure
     * @param uttid
     */
    private void setContext(AbstractLocalServerSpringContext ctx, ActivationInfo activationInfo, LocalServerConfigure configure, String uttid) {
        ctx.setUttid(uttid);
        ctx.setShopId(activationInfo.getShopId());
        ctx.setBrandId(activationInfo.getBrandId());
        ctx.setDeviceId(activationInfo.getDeviceId());
        ctx.setKryShopId(activationInfo.getIsvShopId());
        ctx.setDeviceMode(activationInfo.getDeviceModel());
        ctx.setEnterpriseId(activationInfo.getEnterpriseId());
        // Paths are resolved last because configure computes them from the ctx just filled.
        ctx.setDbPath(configure.getDbPath(ctx));
        ctx.setFilePath(configure.getFilePath(ctx));
    }

    /**
     * The device id is also stored as the serial number, and env is looked up from the mock env
     * code. The checks run after all setters, so they test the values as stored in ctx.
     */
    private void setAndCheckMockContext(AbstractLocalServerSpringContext ctx, MockBindArgs mockArgs, LocalServerConfigure configure) {
        ctx.setMock(true);
        ctx.setShopId(mockArgs.getSaasShopId());
        ctx.setBrandId(mockArgs.getSaasBrandId());
        ctx.setKryBrandId(mockArgs.getBrandId());
        ctx.setDeviceId(mockArgs.getDeviceId());
        ctx.setSn(mockArgs.getDeviceId());
        ctx.setKryShopId(mockArgs.getShopId());
        ctx.setGroupId(mockArgs.getSaasGroupId());
        ctx.setEnterpriseId(mockArgs.getSaasEnterpriseId());
        ctx.setEnv(EnvEnum.getEnumByCode(mockArgs.getEnv()));
        ctx.setBindStatus(true);
        // The paths depend on the ids and env set above, so they must be resolved after them.
        ctx.setDbPath(configure.getDbPath(ctx));
        ctx.setFilePath(configure.getFilePath(ctx));
        // MessageFormat puts the field name at {0}; for example, "shopId" gives "mock模式下, shopId
        // 不能为空".
        String pattern = "mock模式下, {0} 不能为空";
        AssertUtil.notNull(ctx.getEnv(), MessageFormat.format(pattern, "env"));
        AssertUtil.notBlank(ctx.getShopId(), MessageFormat.format(pattern, "shopId"));
        AssertUtil.notBlank(ctx.getBrandId(), MessageFormat.format(pattern, "brandId"));
        AssertUtil.notBlank(ctx.getDeviceId(), MessageFormat.format(pattern, "deviceId"));
        AssertUtil.notBlank(ctx.getKryShopId(), MessageFormat.format(pattern, "kryShopId"));
        AssertUtil.notBlank(ctx.getEnterpriseId(), MessageFormat.format(pattern, "enterpriseId"));
    }

    /**
     * 设置容器类型
     */
    private void setContextContainerType(final AbstractLocalServerSpringContext ctx, final BootArgs bootArgs) {
        Properties properties = bootArgs.getProperties();
        // When container.type is absent, the LS type is used. The raw string is logged rather than
        // the resolved enum, so an unrecognised value still shows in the log.
        String containerTypeValue = properties.getProperty("container.type", ContainerTypeEnum.LS.getType());
        ContainerTypeEnum containerType = ContainerTypeEnum.getByType(containerTypeValue);
        ctx.setContainerType(containerType);
        LoggerUtil.info(LOGGER, "设置容器类型: {0} ...", containerTypeValue);
    }

    /**
     * Returns early without setting any log config when env is null. Keys start from the mock
     * args; outside mock mode they are replaced by the activation keys when activation info
     * exists, and otherwise the mock values stay.
     */
    private static void setSlsConfig() {
        final LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        EnvEnum envEnum = ctx.getEnv();
        if (ObjectUtil.isNull(envEnum)) {
            LoggerAsynUtil.error(LOGGER, "env is null, when set sls config, skip ");
            return;
        }
        ProjConfig xlogConfig = SlsConfig.getConfig(envEnum, AppenderTypeEnum.XLOG);
        ProjConfig sunfireConfig = SlsConfig.getConfig(envEnum, AppenderTypeEnum.SUNFIRE);

        BootArgs args = BootArgsHolder.get();
        String ak = StringUtil.defaultString(args.getMockBindArgs().getMockAk(), "");
        String aks = StringUtil.defaultString(args.getMockBindArgs().getMockAks(), "");
        // 非mock时使用设备激活信息中的ak
        if (!ctx.isMock()) {
            DeviceActivationInfo activationInfo = DeviceActivations.getServer().getDeviceActivationInfo();
            if (ObjectUtil.isNotNull(activationInfo)) {
                ak = activationInfo.getAk();
                aks = activationInfo.getAks();
            }
        }
        // Each appender config is filled and registered on its own, so a missing one only logs a
        // warning and the other is still set.
        if (ObjectUtil.isNotNull(xlogConfig)) {
            xlogConfig.setAk(ak);
            xlogConfig.setAks(aks);
            SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG, xlogConfig);
        } else {
            LoggerAsynUtil.warn(LOGGER, "xlogConfig is null, env:{0}", envEnum);
        }

        if (ObjectUtil.isNotNull(sunfireConfig)) {
            sunfireConfig.setAk(ak);
            sunfireConfig.setAks(aks);
            SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE, sunfireConfig);
        } else {
            LoggerAsynUtil.warn(LOGGER, "sunfireConfig is null, env:{0}", envEnum);
        }
        // The retry config receives env and ids even when both appender configs are missing.
        LogRetryConfig.envEnum = envEnum;
        LogRetryConfig.shopId = ctx.getShopId();
        LogRetryConfig.brandId = ctx.getBrandId();
        LogRetryConfig.deviceId = ctx.getDeviceId();
    }

    private void setDbCryptInfo(final AbstractLocalServerSpringContext ctx, final BootArgs bootArgs) {
        boolean dbCrypt = needCrypt(ctx, bootArgs);
        ctx.setDbCrypt(dbCrypt);
    }

    /**
     * Checks run in order and the first match wins: PANDORA gives false; non-mock on an unknown or
     * non-Windows OS gives false; no boot args gives false; db.crypt.enable true gives true; the
     * mock dbCrypt flag gives true; last comes the gray file. Example: a non-mock run on Windows
     * with the property unset and no mock flag reaches the file, and content "true" gives true.
     */
    private static boolean needCrypt(final AbstractLocalServerSpringContext ctx, final BootArgs bootArgs) {
        // 容器为pandora 一定不加密
        if (ContainerTypeEnum.PANDORA.equals(ctx.getContainerType())) {
            return false;
        }

        // windows或者本地支持数据库加密
        if (!ctx.isMock) {
            // Mock runs skip this OS check, so the switches below can turn encryption on for any
            // OS in mock mode.
            final OsInfo.OsType osType = OsInfo.getOSType();
            if (osType == null || !osType.isWindows()) {
                return false;
            }
        }
        if (bootArgs == null) {
            return false;
        }

        // 开关开启
        Properties properties = bootArgs.getProperties();
        // parseBoolean ignores case and gives false for any other text, so only "true" in any case
        // turns this switch on.
        String isCrypt = properties.getProperty("db.crypt.enable", Boolean.FALSE.toString());
        if (Boolean.parseBoolean(isCrypt)) {
            return true;
        }

        // mock参数
        MockBindArgs mockBindArgs = bootArgs.getMockBindArgs();
        if (mockBindArgs != null && mockBindArgs.isDbCrypt()) {
            return true;
        }

        // 动态开关
        try {
            // A missing gray file means off. The content counts as on if it parses as boolean true
            // or YesOrNoEnum treats it as true. Any error while locating or reading the file is
            // logged and treated as off.
            String filePath = SqliteCryptGrayUtils.getCryptGrayFilePath();
            if (!FileUtils.checkFileExists(filePath)) {
                return false;
            }
            String cryptEnable = FileUtils.readFileToString(new File(filePath));
            if (Boolean.parseBoolean(cryptEnable) || YesOrNoEnum.isTrue(cryptEnable)) {
                return true;
            }
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "读取加密配置文件失败");
        }
        return false;
    }

    /**
     * Sends one Sunfire monitor entry in category Uttid with status N and the uttid boot error
     * code and message.
     */
    private void sunfireUttid() {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizCategory("Uttid");
        sunfireLog.setStatus("N");
        sunfireLog.setRt("应用启动未找到环境信息Uttid标识");
        sunfireLog.setErrorCode(BootErrorCode.DEVICE_ACCS_UTTID_ERROR.getCode());
        sunfireLog.setErrorMessage(BootErrorCode.DEVICE_ACCS_UTTID_ERROR.getMsg());
        SunfireLoggerUtil.info(sunfireLog, null);
    }
}
