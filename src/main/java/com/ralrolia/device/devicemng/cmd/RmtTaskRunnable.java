/*
 * Serves as the base for remote-ops tasks. Subclasses supply execute(), and run() wraps it so a
 * cancellation ends quietly while any other exception is reported as a failure with an error code
 * chosen by command type. Cancellation is cooperative: cancel() reports the cancel status and then
 * sets a flag that execute() can poll through isCancel(). The task name is the command's operate
 * id.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.DiskCleanTypeEnum;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCancelException;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;

/**
 * 远程运维任务类
 *
 */
public abstract class RmtTaskRunnable implements Runnable {

    private static final String TAG = RmtTaskRunnable.class.getSimpleName();
    private final String taskName;
    private final RmtCmdContent rmtCmdContent;
    private final OperateTypeEnum operateTypeEnum;
    private final RmtOpsCallback callback;
    /**
     * volatile so a flag set by the cancelling thread is seen by the thread running execute().
     */
    private volatile boolean cancel = false;

    public RmtTaskRunnable(final RmtCmdContent rmtCmdContent, final RmtOpsCallback callback) {
        taskName = rmtCmdContent.getOperateId();
        // The operation type is resolved once here, while getOpsCommandErrorCode() resolves it
        // again from the content.
        operateTypeEnum = OperateTypeEnum.getByCode(rmtCmdContent.getType());
        this.rmtCmdContent = rmtCmdContent;
        this.callback = callback;
    }

    /**
     * 任务执行
     */
    @Override
    public void run() {
        try {
            LogUtil.d(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " start");
            execute();
        } catch (OpsCancelException e) {
            LogUtil.i(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " stop!");
        } catch (Exception e) {
            LogUtil.e(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " error: " + e.getMessage());
            // 上报失败
            RmtOpsStatusReport.failedStatus(rmtCmdContent, getOpsCommandErrorCode(), e.getMessage(), callback);
        }
    }

    /**
     * 任务执行体，由子类实现
     */
    public abstract void execute() throws OpsCancelException;

    /**
     * 任务取消
     */
    public void cancel() {
        // The cancel status is reported before the flag is set, so the report goes out before a
        // running execute() can see the flag and stop.
        RmtOpsStatusReport.cancelStatus(rmtCmdContent, callback);
        cancel = true;
    }

    /**
     * 任务已被取消?
     */
    public boolean isCancel() {
        return cancel;
    }

    /**
     * 返回任务名称
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * 获取操作类型
     */
    public OperateTypeEnum getOperateTypeEnum() {
        return operateTypeEnum;
    }

    /**
     * 获取操作错误码
     */
    private OpsCommandErrorCode getOpsCommandErrorCode() {
        // TASK_EXECUTOR_FAIL is the fallback for null content and for types that have no specific
        // code.
        OpsCommandErrorCode errorCode = OpsCommandErrorCode.TASK_EXECUTOR_FAIL;
        if (rmtCmdContent == null) {
            return errorCode;
        }
        switch (OperateTypeEnum.getByCode(rmtCmdContent.getType())) {
            case LOG_PULL:
                errorCode = OpsCommandErrorCode.LOG_PULL_EXECUTE_FAIL;
                break;
            case DB_PULL:
                errorCode = OpsCommandErrorCode.DB_PULL_EXECUTE_FAIL;
                break;
            case JVM_DUMP_PULL:
                errorCode = OpsCommandErrorCode.JVM_DUMP_PULL_EXECUTE_FAIL;
                break;
            case SQL_MODIFY:
                errorCode = OpsCommandErrorCode.SQL_MODIFY_EXECUTE_FAIL;
                break;
            case SQL_QUERY:
                errorCode = OpsCommandErrorCode.SQL_QUERY_EXECUTE_FAIL;
                break;
            case DISK_CLEAN:
                // Log cleaning is checked first, so a command asking for both cleanups gets the
                // log-file code. If it asks for neither, the fallback stays.
                if (RemoteCommandBiz.shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_LOG_CLEAN)) {
                    errorCode = OpsCommandErrorCode.CLEAN_LOG_FILE_FAIL;
                } else if (RemoteCommandBiz.shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_BACKUP_DB_CLEAN)) {
                    errorCode = OpsCommandErrorCode.CLEAN_DB_FILE_FAIL;
                }
                break;
            default:
                break;
        }
        return errorCode;
    }
}
