package com.ralrolia.device.devicemng.http;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.devicemng.http.req.OpsCommandSingleReq;
import com.ralrolia.device.devicemng.http.req.OpsStatusReportReq;

import brinerex.Call;

/**
 * 远程运维网关接口
 */
public interface RmtApiService {

    /**
     * 单次上报远程运维操作，返回服务端生成的指令
     */
    Call<ApiResponse<RmtCmdContent>> reportSingleOperate(OpsCommandSingleReq request);

    /**
     * 上报单条任务执行状态
     */
    Call<ApiResponse<Boolean>> reportSingleOperateStatus(OperateResultReq request);

    /**
     * 批量上报任务执行状态
     */
    Call<ApiResponse<Boolean>> reportBatchOperateStatus(OpsStatusReportReq request);
}
