/*
 * Receives a remote command's lifecycle: the incoming message, status changes with a result code,
 * and completion with a download path.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;

public interface RmtOpsCallback {

    void onReceivedMessage(RmtCmdContent rmtCmdContent);

    void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum operateStatus, Integer operateResult);

    void onOperateCompleted(RmtCmdContent rmtCmdContent, String downloadPath);

}
