/*
 * Resolves this device's activation data at boot and copies it into the local server context. One
 * shared instance keeps the current DeviceActivationInfo in a volatile field that callers may
 * preset with setBootActivationInfo; loadActivationInfo tags it as a parameter, checks the
 * required fields and, if any is missing or the context is mock, queries the native device library
 * through AlscPosDeviceLibraryFacade, retrying once a second. Still-incomplete data ends boot with
 * a BootStartException; complete data is written into the context. refreshActivationInfoByCtx goes
 * the other way, rebuilding the stored info from the context.
 */
package com.ralrolia.saas.pos.common.boot.activation;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.boot.exceptions.BootStartException;
import com.ralrolia.saas.pos.common.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.DeviceMngUtils;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.config.LocalServerConfigure;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.jni.dto.SlsAccessInfo;
import com.ralrolia.saas.pos.jni.lib.AlscPosDeviceLibraryFacade;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

/**
 * 设备激活配置参数
 *
 */
public class DeviceActivations {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /** 设备管理激活信息 */
    private volatile DeviceActivationInfo deviceActivationInfo;

    /**
     * Eagerly created sole instance; with the private constructor, getServer is the only way to
     * reach the shared activation record.
     */
    private static final DeviceActivations server = new DeviceActivations();

    private DeviceActivations() {
    }

    public static DeviceActivations getServer() {
        return server;
    }

    /**
     * Order matters: the preset info is tagged first, the native query runs only when that info is
     * incomplete, and the context is written only after a second check passes. Any exception in
     * these steps, including the incomplete-data IllegalStateException, is logged and rethrown as
     * BootStartException with POS_NOT_GET_ACTIVATION_INFO.
     */
    public void loadActivationInfo(final AbstractLocalServerSpringContext ctx, final LocalServerConfigure configure) {
        final long start = System.currentTimeMillis();
        try {

            LoggerUtil.info(LOGGER,"入参设备管理激活信息:{0}", deviceActivationInfo);
            // 由于是入参的，设置一下类型
            if (deviceActivationInfo != null) {
                // Only the preset object is tagged; if the native query replaces it, the new
                // object carries JNI instead.
                deviceActivationInfo.setDeviceInfoSource(DeviceInfoSource.PARAM.name());
            }
            // 缺少必要字段则尝试从JNI中获取
            if (!isEffective()) {
                // May swap the stored object through setBootActivationInfo; on any failure it
                // returns quietly and the check below decides.
                readLocalDeviceInfo();
            }
            // 还是不行，就抛出异常
            if (!isEffective()) {
                throw new IllegalStateException("设备初始化信息异常");
            }
            // 写入上下文
            setContext(ctx, deviceActivationInfo, configure);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "初始化设备管理激活信息失败");
            throw new BootStartException(BootErrorCode.POS_NOT_GET_ACTIVATION_INFO);

        } finally {
            // Runs on success and failure alike, so the context values logged next may be ones
            // this call never wrote.
            LoggerAsynUtil.info(LOGGER, "查询设备管理激活信息结束,共计耗时{1}:",(System.currentTimeMillis() - start));
            // 打印当前设备信息
            LoggerAsynUtil.info(LOGGER, "当前设备信息: deviceId={0}, deviceMode={1}, env={2}, shopId={3}, isMaster={4}, uttid={5}, sn={6}",
                    ctx.getDeviceId(), ctx.getDeviceMode(), ctx.getEnv(), ctx.getShopId(), ctx.isMaster(), ctx.getUttid(), ctx.getSn());
        }
    }


    /**
     * 从本地读取设备信息
     */
    private void readLocalDeviceInfo() {
        //这里会阻塞式的查询JNI激活信息，直到查询成功才会继续

        try {
            // A failed support call or an unsupported device returns without touching the stored
            // info, which then fails the caller's second check.
            final CommonBizResult<Boolean> bizResult = AlscPosDeviceLibraryFacade.getInstance().support();
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.error(LOGGER,"JNI查询失败:{0}", bizResult);
                return;
            }

            if (BooleanUtil.isFalse(bizResult.getData())) {
                LoggerAsynUtil.info(LOGGER,"当前设备类型不支持JNI");
                return;
            }

            LoggerAsynUtil.info(LOGGER, "JNI方式查询激活信息");

            long start = System.currentTimeMillis();
            final DeviceActivationInfo localDeviceActivationInfo = new DeviceActivationInfo();
            int errCount = 0;
            // No retry limit: each failed or empty answer sleeps one second and tries again, so
            // boot waits here until the library returns data; an exception from the facade ends
            // the wait through the outer catch.
            while (true) {
                final CommonBizResult<com.ralrolia.saas.pos.jni.dto.DeviceActivationInfo> activeResult = AlscPosDeviceLibraryFacade.getInstance().queryDeviceActivationInfo();
                if (BooleanUtil.isFalse(activeResult.isSuccess()) || ObjectUtil.isNull(activeResult.getData())) {
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException ignored) {
                        //ingnored
                    }
                    // Logs only when the count before incrementing is a multiple of 20: failures 1
                    // and 21 log with counts 0 and 20, failures 2 to 20 stay silent.
                    if ((errCount % 20) == 0) {
                        LoggerAsynUtil.error(LOGGER, "JNI查询激活信息失败:{0}, 重试次数:{1}, rt:{2}", activeResult, errCount, (System.currentTimeMillis() - start));
                    }
                    errCount++;
                    continue;
                }
                LoggerAsynUtil.info(LOGGER, "JNI查询激活信息成功:{0}, rt:{1}", activeResult, (System.currentTimeMillis() - start));
                final com.ralrolia.saas.pos.jni.dto.DeviceActivationInfo data = activeResult.getData();
                localDeviceActivationInfo
                        .setBrandId(data.getBrandId())
                        .setDeviceId(data.getDeviceId())
                        .setEnterpriseId(data.getEnterpriseId())
                        .setIsvShopId(data.getIsvShopId())
                        .setShopId(data.getShopId())
                        .setEnv(data.getEnv())
                        .setSn(data.getSn())
                        .setUttid(data.getUttid())
                        .setMaster(data.getIsMaster())
                        .setDeviceModel(data.getDeviceModel())
                        .setDeviceActiveTime(data.getDeviceActiveTime())
                        .setDeviceInfoSource(DeviceInfoSource.JNI.name());

                // Published before the access query, so a failed access query still leaves
                // complete identity data stored; ak and aks are then set on this same stored
                // instance.
                setBootActivationInfo(localDeviceActivationInfo);

                //ak相关信息查询下
                LoggerAsynUtil.info(LOGGER, "JNI方式查询ak");

                start = System.currentTimeMillis();
                final CommonBizResult<SlsAccessInfo> accsResult = AlscPosDeviceLibraryFacade.getInstance().querySlsAccessInfo();
                if (BooleanUtil.isFalse(accsResult.isSuccess()) || ObjectUtil.isNull(accsResult.getData())) {
                    LoggerAsynUtil.error(LOGGER, "JNI查询AK失败:{0}, rt:{1}", accsResult, (System.currentTimeMillis() - start));
                    // An access failure is logged but not raised; ak and aks stay null and boot
                    // continues if the identity fields pass the check.
                    return;
                }

                LoggerAsynUtil.info(LOGGER, "JNI查询AK成功, rt:{0}", (System.currentTimeMillis() - start));
                localDeviceActivationInfo.setAk(accsResult.getData().getAk());
                localDeviceActivationInfo.setAks(accsResult.getData().getAks());
                return;
            }
        } catch (Exception e) {
            // Swallowed so the caller's validity check, not this method, decides whether boot
            // fails.
            LoggerUtil.error(e, LOGGER, "JNI查询异常");
        }
    }


    /**
     * 设置启动信息
     *
     * @param deviceActivationInfo 激活信息
     */
    public void setBootActivationInfo(final DeviceActivationInfo deviceActivationInfo) {
        // The field is assigned before metrics run, so a metrics exception, which is only logged,
        // never undoes the new value; a null argument clears the stored info and skips metrics.
        try {
            this.deviceActivationInfo = deviceActivationInfo;
            if (deviceActivationInfo != null) {
                BootMetrics.bootMetrics().conllectMetricsDevice(deviceActivationInfo);
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "设置设备信息异常:{0}", deviceActivationInfo);
        }
    }

    /**
     * 从上下文中刷新Activation信息
     *
     */
    public void refreshActivationInfoByCtx(final String source) {
        // Reverses setContext: isvShopId is filled from the context's kryShopId and env from the
        // enum's code, a null env staying null; sn, ak, aks, kryShopId and cashierVersion are not
        // copied and stay null.
        final AbstractLocalServerSpringContext ctx = LocalServerSpringHolder.getContext();
        final DeviceActivationInfo activationInfo = new DeviceActivationInfo();
        activationInfo
                .setDeviceModel(ctx.getDeviceMode())
                .setBrandId(ctx.getBrandId())
                .setDeviceId(ctx.getDeviceId())
                .setEnterpriseId(ctx.getEnterpriseId())
                .setDeviceActiveTime(ctx.getDeviceActiveTime())
                .setIsvShopId(ctx.getKryShopId())
                .setShopId(ctx.getShopId())
                .setEnv(ctx.getEnv() != null ? ctx.getEnv().getCode() : null)
                .setMaster(ctx.isMaster())
                .setUttid(ctx.getUttid())
                .setDeviceInfoSource(source);
        // 更新激活信息
        setBootActivationInfo(activationInfo);
    }

    /**
     * 检查当前的设备激活信息是否有效
     *
     * @return 是否有效
     */
    private boolean isEffective() {
        // Only null is checked, so empty strings pass, and uttid, sn, ak and aks are not required.
        // A true mock flag makes even complete data invalid, and any exception, such as one from
        // reading the context, counts as invalid.
        try {
            // 只要其中任意一个参数不存在，或处于mock状态，则认为当前的激活信息无效
            return deviceActivationInfo != null && deviceActivationInfo.getMaster() != null
                    && deviceActivationInfo.getBrandId() != null
                    && deviceActivationInfo.getDeviceId() != null
                    && deviceActivationInfo.getEnterpriseId() != null
                    && deviceActivationInfo.getIsvShopId() != null
                    && deviceActivationInfo.getShopId() != null
                    && deviceActivationInfo.getEnv() != null
                    && deviceActivationInfo.getDeviceModel() != null
                    && !LocalServerSpringHolder.getContext().isMock();
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "检查设备信息有效性异常:{0}", deviceActivationInfo);
            return false;
        }
    }

    /**
     * 设置对应的CTX信息
     *
     * @param ctx            上下文
     * @param activationInfo 激活信息
     */
    private void setContext(final AbstractLocalServerSpringContext ctx, final DeviceActivationInfo activationInfo, LocalServerConfigure configure) {
        ctx.setUttid(activationInfo.getUttid());
        ctx.setShopId(activationInfo.getShopId());
        ctx.setBrandId(activationInfo.getBrandId());
        ctx.setDeviceId(activationInfo.getDeviceId());
        ctx.setKryShopId(activationInfo.getIsvShopId());
        ctx.setEnterpriseId(activationInfo.getEnterpriseId());
        ctx.setEnv(EnvEnum.getEnumByCode(activationInfo.getEnv()));
        // Both paths are computed from ctx after shop, brand, device, enterprise and env are
        // written above, so configure sees the new values.
        ctx.setDbPath(configure.getDbPath(ctx));
        ctx.setFilePath(configure.getFilePath(ctx));
        ctx.setDeviceMode(activationInfo.getDeviceModel());
        ctx.setVersion(BootArgsHolder.get().getBuildBindArgs().getVersion());


        ctx.setDeviceActiveTime(activationInfo.getDeviceActiveTime());
        // 绑定完毕，设置绑定状态
        ctx.setBindStatus(true);
        ctx.setSn(activationInfo.getSn());
        // The host flag is handed to DeviceMngUtils.resetIsMasterCache rather than set on ctx
        // directly.
        DeviceMngUtils.resetIsMasterCache(activationInfo.getMaster());
    }

    /**
     * Null until info is preset or read from the library, and it may still hold incomplete data
     * after loadActivationInfo fails.
     */
    public DeviceActivationInfo getDeviceActivationInfo() {
        return deviceActivationInfo;
    }

}
