/*
 * Stores dish warning settings downloaded by the sync flow. Inside one transaction template,
 * syncData deletes all dish warnings only for a full sync, then runs the fetched rows through
 * doConsume, which parses each row and batch-saves the result.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DishSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsDishWarnService kdsDishWarnService;

    /**
     * This busi is the key under which DataSyncServiceImpl registers this handler.
     */
    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_DISH_WARN;
    }

    /**
     * ALL_SYNC empties the dish warning table first, while a partial sync sends the rows to
     * batchSyncData with existing data left in place. The success result is returned whenever the
     * template call does not throw.
     */
    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsDishWarnService.deleteAll();
                }
                // doConsume receives the module item lists that fetchTempData delivers.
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

    /**
     * Rows from all non-empty modules go into one list and one batchSyncData call, which is made
     * even when the list is empty.
     */
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<KdsDishWarnModel> dishWarnList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsDishWarnModel model = convert(syncDataItem);
                dishWarnList.add(model);
            }
        }
        kdsDishWarnService.batchSyncData(dishWarnList);
    }

    /**
     * The dataId from the sync item overwrites whatever the row JSON held.
     */
    private static KdsDishWarnModel convert(SyncDataItem item) {
        KdsDishWarnModel model = JsonUtil.parseObject(item.getRowJson(), KdsDishWarnModel.class);
        model.setDataId(item.getDataId());
        return model;
    }
}
