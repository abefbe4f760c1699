package com.ralrolia.saas.pos.base.capability.client;

/**
 * startSyncDataProcess opens a downlink flow and finishSyncDataProcess closes one by its process
 * id.
 */
public interface SyncDownClient {
    /**
     * 触发全量模块
     *
     * @param uuid 全链路id
     * @param code 触发下行模块code
     */
    void triggerAll(String uuid, String code);

    /**
     * 取消全量模块
     *
     * @param uuid 全链路id
     */
    void cancelTriggerAll(String uuid);

    /**
     * 查询下行流程是否完成
     *
     * @return true - 完成，false - 未完成
     */
    Boolean lastSyncProcessIsFinish();

    /**
     * 完成下行流程
     */
    void finishSyncDataProcess(String processId);

    /**
     * 开始下行流程
     */
    void startSyncDataProcess();
}
