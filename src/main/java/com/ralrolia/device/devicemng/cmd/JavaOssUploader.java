/*
 * Implements OssUploader by creating a new JavaOssUploadTask for each upload and registering it
 * under the command's operate id, so a later cancel can find it. The upload runs on the caller's
 * thread, and any exception escaping the task is reported as an upload failure.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JavaOssUploader implements OssUploader {
    private static final String TAG = JavaOssUploader.class.getSimpleName();
    private final Map<String, JavaOssUploadTask> ossUploadTaskMap = new ConcurrentHashMap<>();

    /**
     * Instances come only from newInstance, and each instance has its own task map.
     */
    private JavaOssUploader() {}

    public static JavaOssUploader newInstance() {
        return new JavaOssUploader();
    }

    @Override
    public void uploadFile(RmtCmdContent rmtCmdContent, String fullFilePath, RmtOpsCallback callback) {
        try {
            JavaOssUploadTask ossUploadTask = new JavaOssUploadTask();
            // The task is registered before the upload starts so a cancel from another thread can
            // see it; a second upload with the same operate id replaces the earlier entry.
            ossUploadTaskMap.put(rmtCmdContent.getOperateId(), ossUploadTask);
            ossUploadTask.uploadFile(rmtCmdContent, fullFilePath, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadFile error: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, e.getMessage(),
                    callback);
        }
    }

    @Override
    public void cancelUploadFile(RmtCmdContent rmtCmdContent) {
        try {
            JavaOssUploadTask ossUploadTask = ossUploadTaskMap.get(rmtCmdContent.getOperateId());
            if (ossUploadTask != null) {
                ossUploadTask.cancelUploadFile();
                // Entries are removed only here, when a cancel finds one; uploadFile never removes
                // its entry.
                ossUploadTaskMap.remove(rmtCmdContent.getOperateId());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "cancelUploadFile error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }
}
