/*
 * Applies shop table-area rows pulled down by sync to local storage. One transaction callback
 * clears all table areas on a full sync, then passes the staged module items from fetchTempData to
 * doConsume. doConsume converts every data item and writes them in one batchSyncTableArea call.
 * Conversion stamps each row with the local brand, shop and environment and maps the sync item's
 * status, version and ids onto the model.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShopTableAreaSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private TableService tableService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_AREA;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // Success is reported once execute returns; exceptions from the callback are not caught
        // here.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    tableService.deleteAllTableArea();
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
        List<TableAreaModel> tableAreaModels = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Empty modules are skipped, and the batch call runs even when the list ends up empty.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                TableAreaModel model = convert(syncDataItem);
                tableAreaModels.add(model);
            }
        }
        tableService.batchSyncTableArea(tableAreaModels);
    }

    private static TableAreaModel convert(SyncDataItem item) {
        TableAreaModel model = JsonUtil.parseObject(item.getRowJson(), TableAreaModel.class);
        // Brand, shop and environment always come from the local server context, replacing
        // whatever the row JSON held.
        model.setBrandId(LocalServerSpringHolder.get().getBrandId());
        model.setShopId(LocalServerSpringHolder.get().getShopId());
        model.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        // Only a status flag equal to 1 maps to Y; any other value, for example 0 or 2, maps to N.
        model.setStatusFlag(ObjectUtil.equal(item.getStatusFlag(), 1) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        model.setVersion(item.getVersion());
        // Both the primary id and dataId take the sync item's dataId, so the stored id and the
        // sync key are the same value.
        model.setId(item.getDataId());
        model.setDataId(item.getDataId());
        return model;
    }


}
