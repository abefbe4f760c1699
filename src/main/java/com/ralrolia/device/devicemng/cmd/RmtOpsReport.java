/*
 * Sends one remote-operations result to the server and passes the server's reply to an
 * RmtApiCallback. The two singleReportOps overloads differ only in where the shop and device ids
 * come from: command content or activation info. Both fill the same fixed operator and source
 * fields, then singleReportOperate sends the request asynchronously. An exception while building
 * or sending is logged and swallowed, so the callback gets nothing in that case. Rejected
 * responses and network errors reach callback.onFailure.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCommand;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.RmtApiService;
import com.ralrolia.device.devicemng.http.req.OpsCommandSingleReq;
import com.ralrolia.device.devicemng.utils.LogUtil;

import brinerex.Call;
import brinerex.Callback;
import brinerex.Response;

public class RmtOpsReport {
    private static final String TAG = RmtOpsReport.class.getSimpleName();

    /**
     * 单次上报远程运维结果
     */
    public static void singleReportOps(OperateTypeEnum operateResult, OpsCommand command, RmtCmdContent rmtCmdContent, RmtApiCallback callback) {
        try {
            // Operator id, operator name and source are fixed in every report; only shop, device,
            // type code and command vary.
            OpsCommandSingleReq singleReq = OpsCommandSingleReq.builder()
                    .shopId(rmtCmdContent.getShopId())
                    .deviceId(rmtCmdContent.getDeviceId())
                    .operatorId("0000")
                    .operatorName("device")
                    .type(operateResult.getCode())
                    .source("DEVICE")
                    .command(command)
                    .build();
            LogUtil.i(TAG, "singleReportOps req=" + singleReq);

            singleReportOperate(singleReq, callback);
        } catch (Exception e) {
            // The callback is not invoked when building or sending throws, so a caller waiting on
            // it receives no answer.
            LogUtil.e(TAG, "singleReportOps error: " + e.getMessage(), true, "RemoteDevOps");
        }

    }

    /**
     * 单次上报远程运维结果
     */
    public static void singleReportOps(OperateTypeEnum operateResult, OpsCommand command, ActivationInfo activationInfo, RmtApiCallback callback) {
        try {
            OpsCommandSingleReq singleReq = OpsCommandSingleReq.builder()
                    .shopId(Long.valueOf(activationInfo.getShopId()))
                    .deviceId(activationInfo.getDeviceId())
                    .operatorId("0000")
                    .operatorName("device")
                    .type(operateResult.getCode())
                    .source("DEVICE")
                    .command(command)
                    .build();
            LogUtil.i(TAG, "singleReportOps req=" + singleReq);

            singleReportOperate(singleReq, callback);
        } catch (Exception e) {
            // As in the other overload, a build error here is logged and the callback is never
            // called.
            LogUtil.e(TAG, "singleReportOps error: " + e.getMessage(), true, "RemoteDevOps");
        }

    }

    private static void singleReportOperate(OpsCommandSingleReq singleReq, RmtApiCallback callback) {
        // A service proxy is created from the shared client on every report.
        RmtApiService rmtApiService = BrineRexClient.getInstance().create(RmtApiService.class);
        Call<ApiResponse<RmtCmdContent>> reportOperate = rmtApiService.reportSingleOperate(singleReq);
        // enqueue returns at once; one of the two methods below later delivers the outcome to the
        // caller's callback.
        reportOperate.enqueue(new Callback<ApiResponse<RmtCmdContent>>() {
            @Override
            public void onResponse(Call<ApiResponse<RmtCmdContent>> call, Response<ApiResponse<RmtCmdContent>> response) {
                LogUtil.i(TAG, "singleReportOperate, response = " + response);
                // Three cases count as rejection: an unsuccessful HTTP status, an empty body, or a
                // body whose own success flag is false. All three produce the same failure
                // message.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    LogUtil.w(TAG, "singleReportOperate onResponse failure");
                    callback.onFailure(new Exception("singleReportOperate onResponse is not isSuccessful or body is null"));
                    return;
                }

                // A successful reply must also carry data; a null payload is treated as failure,
                // so onSuccess always receives non-null content.
                if (response.body().getData() == null) {
                    LogUtil.w(TAG, "singleReportOperate onResponse body data is null");
                    callback.onFailure(new Exception("singleReportOperate onResponse body data is null"));
                    return;
                }
                LogUtil.i(TAG, "singleReportOperate onResponse successful");
                RmtCmdContent rmtCmdContent = response.body().getData();
                callback.onSuccess(rmtCmdContent);

            }

            @Override
            public void onFailure(Call<ApiResponse<RmtCmdContent>> call, Throwable t) {
                LogUtil.e(TAG, "singleReportOperate onFailure, throwable: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

}
