package com.ralrolia.saas.kds.service.sync;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

/**
 * Records kitchen order syncs. It marks batches of orders as succeeded or failed under a business
 * request id, and builds sync messages from order ids.
 */
public interface KdsOrderSyncService {

    /**
     * 插入同步记录
     *
     * @param kdsOrderSyncRecordModel
     * @return
     */
    boolean insert(KdsOrderSyncRecordModel kdsOrderSyncRecordModel);

    /**
     * 批量插入
     *
     * @param recordModelList
     * @return
     */
    boolean batchInsert(List<KdsOrderSyncRecordModel> recordModelList);

    /**
     * Returns at most one page of sync records, sized by pageSize.
     */
    List<KdsOrderSyncRecordModel> selectRecords(int pageSize);

    /**
     * 更新同步状态
     *
     * @param orderIdList
     * @return
     */
    boolean updateSuccess(List<String> orderIdList, String bizRequestId);

    /**
     * 更新失败
     *
     * @param orderIdList
     * @return
     */
    boolean updateFail(List<String> orderIdList, String bizRequestId, String errorMsg);

    /**
     * 系统挂掉
     */
    void disasterRecoveryToKitchen();

    /**
     * 按时间删除数据
     *
     * @return
     */
    boolean deleteByTime(String time);

    /**
     * 构建同步消息
     *
     * @param orderIdList
     * @return
     */
    EventMessage buildSyncMsg(List<String> orderIdList);

}
