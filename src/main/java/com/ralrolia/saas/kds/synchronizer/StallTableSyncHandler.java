/*
 * Copies stall-table settings pulled down by the sync framework into local storage. syncData runs
 * inside one transaction callback from the DAO factory. On a full sync it first deletes every
 * stall-table row. Then fetchTempData hands lists of module items to doConsume, which turns each
 * row's JSON into a model and stores the list as one batch. Deleting before consuming is what
 * makes a full sync replace the stored rows rather than merge with them.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallTableService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StallTableSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsStallTableService kdsStallTableService;


    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STALL_TABLE;
    }

    @Override
    public <T> CommonBizResult syncData(SyncModeEnum syncMode) {
        // Both the full-sync deletion and the batch writes made from the fetch callback run inside
        // this one transaction callback.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsStallTableService.deleteAll();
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


        // The result is success(true) however many items were consumed, and the Boolean returned
        // by the callback is not read here.
        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> moduleItemList) {
        // Rows from all modules go into one list, so the service gets a single batch per callback.
        // Modules with no data add nothing, and input with no data at all still calls the service
        // with an empty list.
        List<KdsStallTableModel> stallTableList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsStallTableModel model = convert(syncDataItem);
                stallTableList.add(model);
            }
        }

        kdsStallTableService.batchSyncStallTableData(stallTableList);
    }

    private static KdsStallTableModel convert(SyncDataItem item) {
        KdsStallTableModel model = JsonUtil.parseObject(item.getRowJson(), KdsStallTableModel.class);
        // The data id comes from the sync envelope, not from the row JSON, and overwrites any id
        // the JSON carried.
        model.setDataId(item.getDataId());
        return model;
    }




}
