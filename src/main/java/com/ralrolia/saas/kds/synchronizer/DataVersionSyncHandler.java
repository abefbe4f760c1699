/*
 * Rebuilds the local data-version table from downloaded sync data. Inside one transaction
 * template, syncData deletes every stored version and then, through fetchTempData, parses each
 * downloaded row into a version model and batch-saves it.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataVersionSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    /**
     * This busi is the key DataSyncServiceImpl uses to pick this handler.
     */
    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_VERSION;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    /**
     * Unlike the agreement and dish handlers, the delete runs for every syncMode, so even a
     * partial sync replaces the whole table. The success result is returned whenever the template
     * call does not throw.
     */
    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //清理数据
                kdsSettingsService.deleteDataVersionAll();
                //数据重写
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
     * Flattens all rows of the delivered modules and skips modules with empty data. The batch save
     * is called even when the resulting list is empty.
     */
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<KdsDataVersionModel> dataVersionModelList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsDataVersionModel model = convert(syncDataItem);
                dataVersionModelList.add(model);
            }
        }
        kdsSettingsService.batchSyncDataVersion(dataVersionModelList);
    }

    /**
     * A version present in the row JSON wins; the item's own version only fills a null.
     */
    private static KdsDataVersionModel convert(SyncDataItem item) {
        KdsDataVersionModel dataVersionModel = JsonUtil.parseObject(item.getRowJson(), KdsDataVersionModel.class);
        if (dataVersionModel.getVersion() == null) {
            dataVersionModel.setVersion(item.getVersion());
        }
        return dataVersionModel;
    }
}
