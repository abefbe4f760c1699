/*
 * Applies stall rows pulled down by sync to local storage and, on partial syncs, to the allocation
 * service. Within one transaction callback, a full sync first deletes all stalls, then the staged
 * module items from fetchTempData go to doConsume along with the sync mode. doConsume converts
 * each data item and writes the list through batchSyncStallData. Only for PART_SYNC, it then
 * passes the same list to SmartAllocationService.updateStallInfo.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StallSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsStallService kdsStallService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STALL_ONLY;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // Success is reported once execute returns; the callback's Boolean is ignored.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // ALL_SYNC removes every stored stall before the write; PART_SYNC keeps existing
                // rows.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsStallService.deleteAll();
                }
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList, syncMode);
                    }
                });
                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(Boolean.TRUE);
    }

    private void doConsume(List<DataModuleItem> moduleItemList, SyncModeEnum syncMode) {
        List<KdsStallModel> stallModelList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Empty modules are skipped, and batchSyncStallData is still called with an empty
            // list.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsStallModel model = convert(syncDataItem);
                stallModelList.add(model);
            }
        }
        kdsStallService.batchSyncStallData(stallModelList);
        // The allocation service is updated only after the batch write and only for PART_SYNC; a
        // full sync, or any other mode, stores the stalls without calling updateStallInfo.
        // Example: a PART_SYNC with two fetched stalls passes both models to updateStallInfo.
        if (ObjectUtil.equal(syncMode, SyncModeEnum.PART_SYNC)) {
            smartAllocationService.updateStallInfo(stallModelList);
        }
    }

    private static KdsStallModel convert(SyncDataItem item) {
        // The dataId from the sync item replaces any value parsed from the row JSON.
        KdsStallModel model = JsonUtil.parseObject(item.getRowJson(), KdsStallModel.class);
        model.setDataId(item.getDataId());
        return model;
    }
}
