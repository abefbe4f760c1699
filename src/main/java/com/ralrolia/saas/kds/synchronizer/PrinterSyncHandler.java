/*
 * Applies printer configuration rows pulled down by sync to local storage. syncData runs one
 * transaction callback. On a full sync it first clears all stored printers, then asks the
 * inherited fetchTempData for the staged module items and passes them to doConsume. doConsume
 * flattens every module's data items into printer models through convert and writes them all with
 * one batch call.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrinterSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_PRINTER;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // The result of execute is not inspected. Once it returns, success with TRUE is reported,
        // and an exception from the callback passes up to the caller.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only a full sync deletes existing printers before the batch write; any other
                // mode leaves stored rows in place.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsPrinterService.deleteAll();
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
        List<KdsPrinterModel> printerModelList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Modules whose data list is empty are skipped. If every module is empty,
            // batchSyncData still runs with an empty list.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsPrinterModel model = convert(syncDataItem);
                printerModelList.add(model);
            }
        }
        kdsPrinterService.batchSyncData(printerModelList);
    }

    private static KdsPrinterModel convert(SyncDataItem item) {
        // The row JSON supplies the printer fields, and dataId is then set from the sync item,
        // replacing any dataId the JSON carried.
        KdsPrinterModel model = JsonUtil.parseObject(item.getRowJson(), KdsPrinterModel.class);
        model.setDataId(item.getDataId());
        return model;
    }
}
