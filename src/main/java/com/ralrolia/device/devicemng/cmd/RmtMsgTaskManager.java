/*
 * Keeps a process-wide registry of remote-command tasks, keyed by task name. executeTask records a
 * task and hands it to a worker thread. cancelTask asks a registered task to cancel, removeTask
 * drops it only once its status marks the final step, and getTask looks it up. cancelTask,
 * removeTask and getTask look tasks up by operate id. The map is concurrent, so these calls may
 * come from different threads.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RmtMsgTaskManager {
    private static final String TAG = RmtMsgTaskManager.class.getSimpleName();

    private final Map<String, RmtTaskRunnable> rmtTaskRunnableMap;

    private RmtMsgTaskManager() {
        this.rmtTaskRunnableMap = new ConcurrentHashMap<>();
    }

    /**
     * The holder creates the instance on the first getInstance call, and class initialization
     * guarantees only one is ever built.
     */
    private static class SingletonHolder {
        private static final RmtMsgTaskManager instance = new RmtMsgTaskManager();
    }

    public static RmtMsgTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 执行多线程任务
     *
     * @param rmtTaskRunnable 多线程
     */
    public void executeTask(RmtTaskRunnable rmtTaskRunnable) {
        if (rmtTaskRunnable == null) {
            LogUtil.w(TAG, "executeTask runnable is null!");
            return;
        }
        LogUtil.i(TAG, "executeTask operateId=" + rmtTaskRunnable.getTaskName() +
                " taskType=" + rmtTaskRunnable.getOperateTypeEnum().getDesc());
        // The task is registered before the worker starts so a cancel during its run can find it;
        // a task with the same name replaces the earlier entry.
        rmtTaskRunnableMap.put(rmtTaskRunnable.getTaskName(), rmtTaskRunnable);
        // 执行任务
        JavaThreadUtil.runOnWorkThread(rmtTaskRunnable);
    }


    /**
     * 取消多线程任务
     *
     * @param operateId 任务编号
     */
    public void cancelTask(String operateId) {
        RmtTaskRunnable rmtTaskRunnable = rmtTaskRunnableMap.get(operateId);
        if (rmtTaskRunnable != null) {
            LogUtil.i(TAG, "cancelTask operateId=" + operateId +
                    " taskType=" + rmtTaskRunnable.getOperateTypeEnum().getDesc());
            // A cancelled task stays in the map; it leaves only through removeTask.
            rmtTaskRunnable.cancel();
        }
    }

    /**
     * 移除多线程任务
     *
     * @param rmtCmdContent 指令内容
     */
    public void removeTask(RmtCmdContent rmtCmdContent) {
        // A status that is not the final step keeps the entry, so intermediate progress reports do
        // not drop a task that is still running.
        if (rmtCmdContent.getOpsStatus().getFinalStep()) {
            rmtTaskRunnableMap.remove(rmtCmdContent.getOperateId());
        }
    }

    /**
     * 获取多线程任务
     *
     * @param rmtCmdContent 指令内容
     */
    public RmtTaskRunnable getTask(RmtCmdContent rmtCmdContent) {
        return rmtTaskRunnableMap.get(rmtCmdContent.getOperateId());
    }
}
