/*
 * Turns each state change of a remote-ops command into a status report. Each public status method
 * sets a status on the shared command content, plus upload sizes or an error where it has them,
 * and then calls the single-report path. That path drops the command's registered task and
 * notifies the callback. It then posts a request to the server on a worker thread and may forward
 * the request to the business executor. On a final status it also writes an operation log and
 * deletes the zip file. The batch path does the same for a parent's sub-operations in one request,
 * and server replies are only logged.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.OpsCommandStatus;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.RmtApiService;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.devicemng.http.req.OpsStatusReportReq;
import com.ralrolia.device.devicemng.utils.FileUtils;
import com.ralrolia.device.devicemng.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import brinerex.Call;
import brinerex.Callback;
import brinerex.Response;

/**
 * 远程运维状态上报
 *
 */
public class RmtOpsStatusReport {

    private static final String TAG = RmtOpsStatusReport.class.getSimpleName();

    /**
     * 执行中
     */
    public static void executeStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.EXECUTING);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    /**
     * 打包中
     */
    public static void packingStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.PACKING);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    /**
     * 上传中
     */
    public static void uploadingStatus(RmtCmdContent rmtCmdContent, Long upTotalLen, Long upCurrentLen, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.UPLOADING);
        rmtCmdContent.setUpTotalLen(upTotalLen);
        rmtCmdContent.setUpCurrentLen(upCurrentLen);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    /**
     * 任务取消
     */
    public static void cancelStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_CANCEL);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    /**
     * 操作成功
     */
    public static void successStatus(RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        // Upload lengths and any error set by earlier calls stay on the content object, so this
        // report carries them again.
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_SUCCESS);
        singleReportOpsStatus(rmtCmdContent, resultData, callback);
    }

    /**
     * 操作失败
     */
    public static void failedStatus(RmtCmdContent rmtCmdContent, OpsCommandErrorCode errorCode, String resultData, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_FAILED);
        rmtCmdContent.setOpsError(errorCode);
        singleReportOpsStatus(rmtCmdContent, resultData, callback);
    }

    /**
     * 单条任务上报
     */
    public static void singleReportOpsStatus(final RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        // This return comes before the try block, so the finally block does not run: no log is
        // written and no zip file is deleted.
        if (rmtCmdContent.getOpsStatus() == null) {
            LogUtil.w(TAG, "singleReportOpsStatus opsStatus is null!", true, "RemoteDevOps");
            return;
        }

        OperateResultReq operateResultReq = null;
        try {
            // task为null时不再上报
            if (RmtMsgTaskManager.getInstance().getTask(rmtCmdContent) == null) {
                LogUtil.i(TAG, "singleReportOpsStatus task runnable is null!");
                return;
            }
            // 移除任务
            RmtMsgTaskManager.getInstance().removeTask(rmtCmdContent);

            Integer percent = null;
            // 回调上报状态
            if (callback != null) {
                if (rmtCmdContent.getUpTotalLen() != null && rmtCmdContent.getUpCurrentLen() != null) {
                    // Multiplying by 100.0 makes this double arithmetic, so small ratios don't
                    // truncate to zero first. For example, 512 of 2048 bytes gives 25.0, cast to
                    // 25. A total of 0 gives Infinity, which casts to Integer.MAX_VALUE, or NaN
                    // when the current length is also 0, which casts to 0.
                    percent = (int) (rmtCmdContent.getUpCurrentLen() * 100.0 / rmtCmdContent.getUpTotalLen());
                }
                // The callback runs on the caller's thread before the network report is queued, so
                // listeners see the status before the server does.
                callback.onOperateStatus(rmtCmdContent, rmtCmdContent.getOpsStatus(), percent);
                // 最终状态时回调完成
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    // Only statuses marked as the final step close the operation for the callback.
                    // The earlier progress statuses reach only onOperateStatus.
                    callback.onOperateCompleted(rmtCmdContent, resultData);
                }
            }

            Long shopId = rmtCmdContent.getShopId();
            String deviceId = rmtCmdContent.getDeviceId();
            // 构建上报参数
            final OperateResultReq req = OperateResultReq.builder()
                    .shopId(shopId)
                    .deviceId(deviceId)
                    .appId(rmtCmdContent.getAppId())
                    .resultData(resultData)
                    .operateId(rmtCmdContent.getOperateId())
                    .type(rmtCmdContent.getType())
                    .success(rmtCmdContent.getOpsStatus().getSuccess())
                    .operateStatus(rmtCmdContent.getOpsStatus().getCode())
                    .build();
            // The error fields are filled only after failedStatus has attached an error code.
            // Otherwise they stay unset.
            if (rmtCmdContent.getOpsError() != null) {
                req.setErrorCode(rmtCmdContent.getOpsError().getErrorCode());
                req.setErrorMsg(rmtCmdContent.getOpsError().getErrorMsg());
            }
            // 上传中，构建文件上传大小参数
            if (rmtCmdContent.getUpTotalLen() != null && rmtCmdContent.getUpCurrentLen() != null) {
                Map<String, String> extInfo = new HashMap<>();
                extInfo.put("upTotalLen", rmtCmdContent.getUpTotalLen().toString());
                extInfo.put("upLen", rmtCmdContent.getUpCurrentLen().toString());
                req.setExtInfo(GsonUtil.toJSONString(extInfo));
                req.setPercent(percent);
            }
            // The request is copied to the outer variable so the finally block can log it. It
            // stays null if anything above threw, and then no operation log is written.
            operateResultReq = req;

            LogUtil.i(TAG, "singleReportOpsStatus req=" + req, true, "RemoteDevOps");
            // 异步执行上报
            JavaThreadUtil.runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    // 如果是完成状态，先等待2秒再上报
                    if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                        try {
                            // A final status waits 2 seconds on the worker before sending, while
                            // non-final reports are sent at once. An interrupt during the wait is
                            // swallowed and the report still goes out.
                            TimeUnit.SECONDS.sleep(2L);
                        } catch (Exception ignore) {
                        }
                    }
                    singleReportOperateStatus(req);
                }
            });

            // 远程运维状态发送给业务方
            if (RemoteCommandBiz.config == null) {
                LogUtil.w(TAG, "singleReportOpsStatus config is null!");
                return;
            }

            if (RemoteCommandBiz.config.bizExecutor != null && rmtCmdContent.isNeedSendStatus()) {
                // The same request object goes to the business side, but only when the content
                // asks for status forwarding.
                RemoteCommandBiz.config.bizExecutor.sendOpsStatus(req);
            }
        } catch (Throwable e) {
            // Catching Throwable keeps every failure inside this method, so status reporting never
            // throws back into the task that called it.
            LogUtil.e(TAG, "singleReportOpsStatus error: " + e.getMessage(), true, "RemoteDevOps");
        } finally {
            try {
                // 最终状态时需要删除压缩包
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    // 写日志
                    if (operateResultReq != null) {
                        remoteDevOpsExecuteStatusLog(operateResultReq);
                    }
                    // The log is written first and the zip file is deleted after it, on final
                    // statuses only, whether or not the report itself was built.
                    boolean success = FileUtils.delete(rmtCmdContent.getZipFilePath());
                    LogUtil.i(TAG, "singleReportOpsStatus delete zipPath=" + rmtCmdContent.getZipFilePath() + " success=" + success);
                }
            } catch (Throwable e) {
                LogUtil.i(TAG, "singleReportOpsStatus delete zip error: " + e.getMessage(), true, "RemoteDevOps");
            }
        }
    }

    /**
     * 上报单条任务结果
     */
    private static void singleReportOperateStatus(final OperateResultReq req) {
        try {
            // A service proxy is created for each call. The request is enqueued, so the reply
            // arrives later on the HTTP client's callback thread.
            RmtApiService apiService = BrineRexClient.getInstance().create(RmtApiService.class);
            Call<ApiResponse<Boolean>> call = apiService.reportSingleOperateStatus(req);
            call.enqueue(new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                    LogUtil.d(TAG, "singleReportOperateStatus, response=" + response);
                    // A report counts as accepted only when the HTTP call succeeded, the body
                    // reports success, and its data is true. Anything else is logged as a failure,
                    // with the type and status for tracing.
                    if (!isRespOk(response) || !response.body().getData()) {
                        LogUtil.e(TAG, "singleReportOperateStatus type=" + req.getType()
                                + " operateStatus=" + req.getOperateStatus() + " failure!", true, "RemoteDevOps");
                    } else {
                        LogUtil.i(TAG, "singleReportOperateStatus type=" + req.getType()
                                + " operateStatus=" + req.getOperateStatus() + " successful!");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Boolean>> call, Throwable throwable) {
                    // A transport failure is only logged. The status is not resent.
                    LogUtil.e(TAG, "singleReportOperateStatus onFailure, throwable = " + throwable.getMessage(), true, "RemoteDevOps");
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "singleReportOperateStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * 批量上报
     */
    public static void batchReportOpsStatus(RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        try {
            // Only a parent that declares sub-operations is reported in batch form. Other commands
            // are left to the single-report path.
            if (!rmtCmdContent.getHasSubOperate()) {
                LogUtil.w(TAG, "batchReportOpsStatus rmtCmdContent has not subOperate!", true, "RemoteDevOps");
                return;
            }
            List<RmtCmdContent> subOperateList = rmtCmdContent.getSubOperate();
            if (subOperateList == null || subOperateList.isEmpty()) {
                LogUtil.w(TAG, "batchReportOpsStatus subOperateList is null or empty!", true, "RemoteDevOps");
                return;
            }
            // 回调
            if (callback != null) {
                // The callback hears about the parent once, with no percent, before any
                // sub-operation is filtered. It is notified even if every sub-operation is skipped
                // below.
                callback.onOperateStatus(rmtCmdContent, rmtCmdContent.getOpsStatus(), null);
                // 最终状态时回调完成
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    callback.onOperateCompleted(rmtCmdContent, resultData);
                }
            }

            List<OpsCommandStatus> batches = new ArrayList<>();
            // 构建请求参数
            for (RmtCmdContent subOperate : subOperateList) {
                // task为null时跳过
                if (RmtMsgTaskManager.getInstance().getTask(subOperate) == null) {
                    LogUtil.i(TAG, "batchReportOpsStatus task runnable is null!");
                    continue;
                }
                // 移除任务
                RmtMsgTaskManager.getInstance().removeTask(subOperate);

                // Every entry gets the parent's resultData, but its own status, error and upload
                // sizes.
                OpsCommandStatus status = OpsCommandStatus.builder()
                        .resultData(resultData)
                        .operateId(subOperate.getOperateId())
                        .type(subOperate.getType())
                        .success(subOperate.getOpsStatus().getSuccess())
                        .operateStatus(subOperate.getOpsStatus().getCode())
                        .errorCode(subOperate.getOpsError() == null ? null : subOperate.getOpsError().getErrorCode())
                        .errorMsg(subOperate.getOpsError() == null ? null : subOperate.getOpsError().getErrorMsg())
                        .build();
                if (subOperate.getUpTotalLen() != null && subOperate.getUpCurrentLen() != null) {
                    Map<String, String> extInfo = new HashMap<>();
                    extInfo.put("upTotalLen", subOperate.getUpTotalLen().toString());
                    extInfo.put("upLen", subOperate.getUpCurrentLen().toString());
                    // Unlike the single path, the sizes go in as a map, not a JSON string, and no
                    // percent is added.
                    status.setExtInfo(extInfo);
                }
                batches.add(status);
            }
            // The source and operator fields are fixed values for reports the device makes itself.
            // This path has no final-status delay, operation log or zip deletion.
            final OpsStatusReportReq req = OpsStatusReportReq.builder()
                    .operateId(rmtCmdContent.getOperateId())
                    .shopId(rmtCmdContent.getShopId())
                    .deviceId(rmtCmdContent.getDeviceId())
                    .source("DEVICE")
                    .operatorId("0000")
                    .operatorName("device")
                    .batches(batches)
                    .build();
            LogUtil.i(TAG, "batchReportOpsStatus req=" + req, true, "RemoteDevOps");
            // 异步上报
            JavaThreadUtil.runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    batchReportOperateStatus(req);
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "batchReportOpsStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * 批量上报
     */
    private static void batchReportOperateStatus(final OpsStatusReportReq req) {
        try {
            RmtApiService apiService = BrineRexClient.getInstance().create(RmtApiService.class);
            // The request is enqueued asynchronously like the single report. Success is judged by
            // the same rule, and failures are only logged.
            Call<ApiResponse<Boolean>> call = apiService.reportBatchOperateStatus(req);
            call.enqueue(new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                    LogUtil.d(TAG, "batchReportOperateStatus response = " + response);
                    if (!isRespOk(response) || !response.body().getData()) {
                        LogUtil.e(TAG, "batchReportOperateStatus failure!", true, "RemoteDevOps");
                    } else {
                        LogUtil.i(TAG, "batchReportOperateStatus successful!");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Boolean>> call, Throwable throwable) {
                    LogUtil.e(TAG, "batchReportOperateStatus onFailure, throwable: " + throwable.getMessage(), true, "RemoteDevOps");
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "batchReportOperateStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * 判断rest调用是否成功
     */
    private static <T> boolean isRespOk(Response<ApiResponse<T>> response) {
        // The order of the checks matters: body() is tested for null before isSuccess() is called
        // on it.
        return response.isSuccessful() && response.body() != null && response.body().isSuccess();
    }

    /**
     * RemoteDevOps操作日志
     */
    private static void remoteDevOpsExecuteStatusLog(final OperateResultReq req) {
        // The report's fields map onto the log record: the type becomes the category, the app id
        // the property, and shop and device the two extras. The success flag becomes Y or N.
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction("RemoteDevOps");
        sunfireLog.setBizCategory(req.getType());
        sunfireLog.setBizProperty(req.getAppId());
        sunfireLog.setBizExtra1(req.getShopId().toString());
        sunfireLog.setBizExtra2(req.getDeviceId());
        sunfireLog.setErrorCode(req.getErrorCode());
        sunfireLog.setErrorMessage(req.getErrorMsg());
        sunfireLog.setStatus(req.getSuccess() ? "Y" : "N");
        SunfireLogger.info(sunfireLog, req.toString());
    }
}
