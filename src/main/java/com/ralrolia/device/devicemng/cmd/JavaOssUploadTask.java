/*
 * Uploads one local file to an OSS bucket for a remote command and turns the outcome into status
 * reports through RmtOpsStatusReport. uploadFile builds a client from either STS temporary
 * credentials or a fixed access id and secret. It derives the object key from a base path plus the
 * file's own name and runs a blocking putObject with a progress listener attached. The listener
 * adds up transferred bytes, reports progress at set percentages, and reports success or failure
 * on the transfer's final events. Exceptions from putObject are reported as upload failures, and
 * the client is shut down afterwards on every path that built one.
 */
package com.ralrolia.device.devicemng.cmd;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.event.ProgressEvent;
import com.aliyun.oss.event.ProgressEventType;
import com.aliyun.oss.event.ProgressListener;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.PutObjectResult;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaOssUploadTask {
    private static final String TAG = JavaOssUploadTask.class.getSimpleName();

    public JavaOssUploadTask() {
    }

    public void uploadFile(RmtCmdContent rmtCmdContent, String fullFilePath, RmtOpsCallback callback) {
        LogUtil.i(TAG, "uploadLogFile, fullFilePath = " + fullFilePath);
        RmtCmdContent.OssInfo ossInfo = rmtCmdContent.getOssInfo();
        // A missing OssInfo is reported as a failure and returns before any client is built, so
        // the finally block below is never reached with no client.
        if (ossInfo == null) {
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_INFO_EMPTY, "OssInfo is null!",
                    callback);
            return;
        }

        OSS ossClient;
        String basePath;
        // STS credentials win when present: both the client's credentials and the base path then
        // come from the STS parameters, otherwise from the fixed access id, secret and
        // ossInfo.getPath().
        if (ossInfo.getStsParam() != null) {
            ossClient = new OSSClientBuilder().build(ossInfo.getEndPoint(),
                    ossInfo.getStsParam().getAccessKeyId(),
                    ossInfo.getStsParam().getAccessKeySecret(),
                    ossInfo.getStsParam().getSecurityToken());
            basePath = ossInfo.getStsParam().getStsPath();
        } else {
            ossClient = new OSSClientBuilder().build(ossInfo.getEndPoint(), ossInfo.getAccessId(),
                    ossInfo.getAccessSecret());
            basePath = ossInfo.getPath();
        }

        try {
            // Example: base path "logs/dev" and file "/data/a/app.zip" with "/" as separator give
            // key "logs/dev/app.zip". With no separator in the path, lastIndexOf returns -1 and
            // the whole path is used as the name.
            String key = basePath + "/" + fullFilePath.substring(fullFilePath.lastIndexOf(File.separator) + 1);
            File temFile = new File(fullFilePath);
            PutObjectRequest putObjectRequest = new PutObjectRequest(ossInfo.getBucketName(), key,
                    temFile).withProgressListener(new PutObjectProgressListener(rmtCmdContent, key, callback));
            // putObject blocks until the transfer ends, and the listener's events fire during this
            // call, so the success report comes from the listener rather than from here.
            PutObjectResult putObjectResult = ossClient.putObject(putObjectRequest);
            LogUtil.i(TAG, "uploadFile putObjectResult = " + new Gson().toJson(putObjectResult));
        } catch (OSSException oe) {
            LogUtil.e(TAG, "uploadFile OssUploader: Caught an OSSException, which means your request made it to OSS, "
                            + "but was rejected with an error response for some reason.");
            LogUtil.w(TAG, "Error Message: " + oe.getErrorMessage());
            LogUtil.w(TAG, "Error Code:       " + oe.getErrorCode());
            LogUtil.w(TAG, "Request ID:      " + oe.getRequestId());
            LogUtil.w(TAG, "Host ID:           " + oe.getHostId());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, oe.getMessage(),
                    callback);
        } catch (ClientException ce) {
            LogUtil.e(TAG, "uploadFile OssUploader: Caught an ClientException, which means the client encountered "
                            + "a serious internal problem while trying to communicate with OSS, "
                            + "such as not being able to access the network.");
            LogUtil.e(TAG, "Error Message: " + ce.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, ce.getMessage(),
                    callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadFile OssUploader: Caught an Exception: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, e.getMessage(),
                    callback);
        } finally {
            // Shutdown runs after success and after every caught exception, releasing the client
            // built for this single upload.
            ossClient.shutdown();
        }
    }

    public void cancelUploadFile() {

    }

    /**
     * One listener per upload request, so the byte counters and last reported percent belong to
     * that upload alone.
     */
    private static class PutObjectProgressListener implements ProgressListener {

        private long currentBytes = 0L;
        /**
         * -1 means the request length is not known yet; until the content-length event sets it,
         * byte events only add to currentBytes and report nothing.
         */
        private long totalBytes = -1L;
        /**
         * Holds the last reported percent so several byte events landing on the same percent
         * produce only one report. Starting at 0, it also means a 0% reading is never reported.
         */
        private final AtomicInteger duplicatePercent = new AtomicInteger(0);
        private final RmtCmdContent rmtCmdContent;
        private final String key;
        private final RmtOpsCallback callback;

        /**
         * 用于监听的调用
         */
        public PutObjectProgressListener(RmtCmdContent rmtCmdContent, String key, RmtOpsCallback callback) {
            this.rmtCmdContent = rmtCmdContent;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void progressChanged(ProgressEvent progressEvent) {
            long bytes = progressEvent.getBytes();
            ProgressEventType eventType = progressEvent.getEventType();
            switch (eventType) {
                case TRANSFER_STARTED_EVENT:
                    LogUtil.i(TAG, "Start to upload......");
                    break;
                case REQUEST_CONTENT_LENGTH_EVENT:
                    totalBytes = bytes;
                    LogUtil.i(TAG, totalBytes + " bytes in total will be uploaded to OSS");
                    break;
                case REQUEST_BYTE_TRANSFER_EVENT:
                    currentBytes = currentBytes + bytes;
                    if (totalBytes != -1) {
                        // Computed in double before the cast so integer division does not drop the
                        // fraction early. Example: 350 of 1000 bytes gives 35.
                        int percent = (int) (currentBytes * 100.0 / totalBytes);
                        // Only multiples of 35 are reported. Example: with 1000 bytes in total,
                        // reaching 350 gives 35 and is reported, while 360 gives 36 and is
                        // skipped. A multiple stepped over by one large chunk is never reported.
                        if (duplicatePercent.get() != percent && percent % 35 == 0) {
                            duplicatePercent.set(percent);
                            LogUtil.i(TAG, bytes + " bytes have been written at this time, upload progress: " + percent + "%(" + currentBytes + "/" + totalBytes + ")");
                            RmtOpsStatusReport.uploadingStatus(rmtCmdContent, totalBytes, currentBytes, callback);
                        }
                    }
                    break;
                case TRANSFER_COMPLETED_EVENT:
                    LogUtil.i(TAG, "succeed to upload: " + currentBytes + " bytes have been transferred in total");
                    // The success report carries the object key so the receiver knows where the
                    // file was stored.
                    RmtOpsStatusReport.successStatus(rmtCmdContent, key, callback);
                    break;
                case TRANSFER_FAILED_EVENT:
                    String errorMsg = "failed to upload: " + currentBytes + " bytes have been transferred";
                    LogUtil.e(TAG, errorMsg);
                    // The failure report carries the byte count reached before the transfer
                    // failed.
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_TRANSFER_FILE_FAIL, errorMsg, callback);
                    break;
                default:
                    break;
            }
        }
    }
}
