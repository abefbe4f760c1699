/*
 * Static gateway to the DeviceManager library that initialises it once, then fetches access-key,
 * master/slave, activation, environment and bound-device data, and can retry every second until a
 * usable answer arrives. Except for the access-key lookup, each fetch first asks the replay client
 * whether replay is open; if it is, the answer comes from a recorded DEVICE_MNG entry, otherwise
 * DeviceManager is called and its result is passed to the record client. The master flag is also
 * kept in a shared volatile cache that resetIsMasterCache sets or clears. Blocking fetches log an
 * error on every thirtieth attempt.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.DeviceManager;
import com.ralrolia.device.devicemng.data.AccessKeyInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.EnvironmentInfo;
import com.ralrolia.device.devicemng.data.MasterSlaveEntity;
import com.ralrolia.device.devicemng.tcp.client.SubscribeListener;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceMngUtils {

    private final static Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
    /**
     * 时间单位
     */
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * 休眠时间
     */
    private static final long SLEEP = 1L;

    /**
     * Volatile so the unsynchronised first read in check sees a completed initialisation made by
     * another thread.
     */
    private static volatile boolean init = false;

    /**
     * Double-checked locking: most calls return after the unlocked read, and the class lock makes
     * sure only one thread runs DeviceManager.init. The flag is set only after init returns, so if
     * init throws, the next call tries again.
     */
    private static void check() {
        if (!init) {
            synchronized (DeviceMngUtils.class) {
                if (!init) {
                    DeviceManager.init("本地服务");
                    init = true;
                }
            }
        }
    }


    /**
     * Null means nothing is cached, so isMaster asks DeviceManager. It is read without a lock in
     * isMaster and written only in the synchronized resetIsMasterCache.
     */
    private static volatile Result<Boolean> cacheMasterResult = null;

    /**
     * 重置缓存
     */
    public synchronized static void resetIsMasterCache(Boolean isMaster) {
        // A non-null flag is wrapped as a successful Result that isMaster will return without
        // querying DeviceManager. Null clears the cache, so the next isMaster call queries again.
        if (ObjectUtil.isNotNull(isMaster)) {
            cacheMasterResult = Result.success(isMaster);
        } else {
            cacheMasterResult = null;
        }
        //采集主从信息
        BootMetrics.bootMetrics().conllectMetricsMaster(isMaster);
        LoggerUtil.info(LOGGER, "重置主从缓存:{0}", cacheMasterResult);
        //采集主从信息
        BootMetrics.bootMetrics().conllectMetricsMaster(isMaster);
    }

    /**
     * ak信息
     * @param block false直接返回响应 true重试等待结果
     */
    @SneakyThrows
    public static Result<AccessKeyInfo> getAccessKeyInfo(boolean block) {
        check();
        // 记录重试次数
        int tryCount = 1;
        // 重试开始时间
        long start = System.nanoTime();
        while (true) {
            Result<AccessKeyInfo> result = DeviceManager.getAccessKeyInfo();
            //直接返回
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !block) {
                return result;
            }
            // 重试打印日志
            printErrorLog("读取ak信息失败", result, tryCount, start);
            // The sleep can throw InterruptedException. @SneakyThrows lets it propagate without
            // being declared, which ends the retry loop.
            TIME_UNIT.sleep(SLEEP);
            tryCount++;
        }
    }

    /**
     * 判断是否主pos机
     * @param block false直接返回响应 true重试等待结果
     */
    @SneakyThrows
    public static Result<Boolean> isMaster(boolean block) {
        check();
        // 记录重试次数
        int tryCount = 1;
        // 重试开始时间
        long start = System.nanoTime();
        while (true) {
            //收口回放返回
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            // Reads the volatile cache once into a local, so a reset from another thread cannot
            // change the value between the null check and its use.
            Result<Boolean> result = cacheMasterResult;
            //有缓存直接返回缓存
            if (null == result) {
                result = DeviceManager.isMasterPos();
                // Only a successful answer is cached. A failure leaves the cache null, so the next
                // attempt queries DeviceManager again.
                if (ObjectUtil.isNotNull(result) && BooleanUtil.isTrue(result.isSuccessful())) {
                    resetIsMasterCache(result.getData());
                }
            }
            //收口录制
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result)
                    .build());
            //直接返回
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !block) {
                // The cached or fresh result has already been recorded at this point, so a later
                // replay can serve it. A cached value is successful, so it returns here whatever
                // block is.
                return result;
            }
            // 重试打印日志
            printErrorLog("设备管理获取主设备信息失败", result, tryCount, start);
            TIME_UNIT.sleep(SLEEP);
            tryCount++;
        }
    }

    /**
     * 设备激活信息
     * @param block false直接返回响应 true重试等待结果
     */
    @SneakyThrows
    public static Result<ActivationInfo> getActivationInfo(boolean block) {
        check();
        // 记录重试次数
        int tryCount = 1;
        // 重试开始时间
        long start = System.nanoTime();
        while (true) {
            //收口回放返回
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<ActivationInfo> result = DeviceManager.getActivationInfo();
            //收口录制
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result)
                    .build());
            //直接返回
            if ((!BooleanUtil.isFalse(result.isSuccessful()) && !isInvalid(result)) || !block) {
                // Unlike the other fetches, success alone is not enough here: with block set, the
                // loop also retries while isInvalid reports missing identifiers.
                return result;
            }
            // 重试打印日志
            printErrorLog("读取设备激活信息失败", result, tryCount, start);
            TIME_UNIT.sleep(SLEEP);
            tryCount++;
        }
    }


    /**
     * 设备环境标
     * @param block false直接返回响应 true重试等待结果
     */
    @SneakyThrows
    public static Result<EnvironmentInfo> getEnvironmentInfo(boolean block) {
        check();
        // 记录重试次数
        int tryCount = 1;
        // 重试开始时间
        long start = System.nanoTime();
        while (true) {
            //收口回放返回
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<EnvironmentInfo> result = DeviceManager.getEnvironment();
            //收口录制
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result)
                    .build());
            //成功返回
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !block) {
                // Same return rule as getAccessKeyInfo, but here the result is recorded first.
                return result;
            }
            // 重试打印日志
            printErrorLog("读取设备环境标失败", result, tryCount, start);
            TIME_UNIT.sleep(SLEEP);
            tryCount++;
        }
    }


    /**
     * 设备列表
     * @param block false直接返回响应 true重试等待结果
     */
    @SneakyThrows
    public static Result<List<BindDeviceSummaryDTO>> getDeviceList(boolean block) {
        check();
        // 记录重试次数
        int tryCount = 1;
        // 重试开始时间
        long start = System.nanoTime();
        while (true) {
            //收口回放返回
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<List<BindDeviceSummaryDTO>> result = DeviceManager.getDeviceList();
            //收口录制
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result)
                    .build());
            //成功返回
            if ((!BooleanUtil.isFalse(result.isSuccessful())) || !block) {
                // Each failed blocking attempt is recorded as well, so a recording can hold
                // several failures before the success.
                return result;
            }
            // 重试打印日志
            printErrorLog("读取设备列表失败", result, tryCount, start);
            TIME_UNIT.sleep(SLEEP);
            tryCount++;
        }
    }

    /**
     * 从机注册监听的从机设备
     */
    public static void subscribeMasterSlaveSwitch(SubscribeListener<MasterSlaveEntity> subscribeListener) {
        check();
        // Initialisation must come before the listener is registered with DeviceManager.
        DeviceManager.subscribeMasterSlaveSwitch(subscribeListener);
    }


    private static void printErrorLog(String msg, Result<?> result, int tryCount, long start){
        // With tryCount starting at 1 and one second of sleep per failure, the first log comes at
        // attempt 30, about 29 seconds of sleeping after start. Later logs come at 60, 90 and so
        // on. The elapsed time is measured from the nanoTime taken before the loop.
        if (tryCount % 30 == 0) {
            long ts = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            LoggerUtil.error(LOGGER, "{0}, 重试次数:{1}, 重试耗时:{2}ms, result:{3}", msg, tryCount, ts, result);
        }
    }

    /**
     * Looks up the recorded DEVICE_MNG entry for the current trace and thread trace ids.
     */
    private static Result getEmulateResult() {
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        queryMockDataRequest.setRecordType(RecordTypeEnum.DEVICE_MNG);
        queryMockDataRequest.setTraceId(PosEagleEye.getTraceId());
        queryMockDataRequest.setThreadTraceId(PosEagleEye.getThreadTraceId());
        CommonBizResult<RecordDTO> commonBizResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);
        // Rebuilds the Result from the recorded content's string form. Result.class is raw, so the
        // value is returned unchecked to each generic caller.
        Result result = new Gson().fromJson(commonBizResult.getData().getContent().toString(), Result.class);
        return result;
    }


    private static boolean isInvalid(Result<?> result) {
        // A null result counts as invalid, so a blocking getActivationInfo keeps retrying.
        if (ObjectUtil.isNull(result)) {
            return true;
        }
        Object data = result.getData();
        if (ObjectUtil.isNotNull(data)) {
            // Valid only when deviceId, shopId and isvShopId are all non-blank. For example, a
            // blank shopId makes this return true.
            if (data instanceof ActivationInfo) {
                ActivationInfo activationInfo = (ActivationInfo) data;
                return StringUtil.isBlank(activationInfo.getDeviceId())
                        || StringUtil.isBlank(activationInfo.getShopId())
                        || StringUtil.isBlank(activationInfo.getIsvShopId());
            }
        }
        // Null data, or data that is not an ActivationInfo, is treated as invalid.
        return true;
    }

}
