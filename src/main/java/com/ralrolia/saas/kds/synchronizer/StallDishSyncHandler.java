/*
 * Applies stall-dish rows pulled down by sync to local storage. The transaction callback wipes all
 * stored stall-dish rows on a full sync, then feeds the staged module items from fetchTempData to
 * doConsume. doConsume parses each data item's row JSON into a KdsStallDishModel and stores the
 * collected list with one batchSyncStallDishData call.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StallDishSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsStallDishService kdsStallDishService;

    @Override
    public SyncBusiEnum getBusi() {
        // Names the sync business this handler serves: stall dishes.
        return SyncBusiEnum.SYNC_STALL_DISH;
    }

    @Override
    public <T> CommonBizResult syncData(SyncModeEnum syncMode) {
        // Success is returned once the transaction call completes; the Boolean from doAction is
        // not used.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only a full sync deletes stored stall-dish rows before the write; other modes
                // leave them in place.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsStallDishService.deleteAll();
                }
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList);
                    }
                });
                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(Boolean.TRUE);
    }

    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<KdsStallDishModel> stallModelList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Modules with an empty data list are skipped, and the batch call runs even with
            // nothing collected.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsStallDishModel model = convert(syncDataItem);
                stallModelList.add(model);
            }
        }
        // The rows of all modules go into one batch call rather than one call per module.
        kdsStallDishService.batchSyncStallDishData(stallModelList);
    }

    private static KdsStallDishModel convert(SyncDataItem item) {
        // Fields come from the row JSON; dataId is then overwritten with the sync item's dataId.
        KdsStallDishModel model = JsonUtil.parseObject(item.getRowJson(), KdsStallDishModel.class);
        model.setDataId(item.getDataId());
        return model;
    }
}
