/*
 * Declares the business actions of uploading a system log from a path and sending an operation
 * result report.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.http.req.OperateResultReq;

public interface BizExecutor {
    /**
     * 上送系统日志
     *
     * @param logPath 日志路径
     */
    void uploadSystemLog(String logPath);

    void sendOpsStatus(OperateResultReq report);
}
