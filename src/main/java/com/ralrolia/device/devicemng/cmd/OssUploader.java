/*
 * Uploads a command's local file, and cancels that upload by the same command.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

public interface OssUploader {

    void uploadFile(RmtCmdContent rmtCmdContent, String fullFilePath, RmtOpsCallback callback);

    void cancelUploadFile(RmtCmdContent rmtCmdContent);

}
