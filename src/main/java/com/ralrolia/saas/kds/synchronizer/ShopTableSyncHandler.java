/*
 * Applies shop table rows pulled down by sync to local storage. Within one transaction callback, a
 * full sync first removes all tables, then the staged module items from fetchTempData reach
 * doConsume. doConsume turns each data item into a TableModel and writes the whole list through
 * batchSyncTable. Each model gets the local brand, shop and environment, plus status, version and
 * ids taken from the sync item.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.TableModel;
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
public class ShopTableSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private TableService tableService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_TABLE;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {

        // The callback's return value is not checked; success with TRUE follows whenever execute
        // returns without throwing.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only ALL_SYNC deletes every stored table before writing; other modes keep
                // existing rows.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    tableService.deleteAllTable();
                }
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList , syncMode);
                    }
                });
                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(Boolean.TRUE);
    }


    private void doConsume(List<DataModuleItem> moduleItemList, SyncModeEnum syncMode) {
        List<TableModel> tableList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Modules with no data contribute nothing, and batchSyncTable is still called if the
            // list is empty.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                TableModel model = convert(syncDataItem);
                tableList.add(model);
            }
        }
        tableService.batchSyncTable(tableList);
    }

    private static TableModel convert(SyncDataItem item) {
        TableModel model = JsonUtil.parseObject(item.getRowJson(), TableModel.class);
        // Ownership fields come from the local server context, not from the row JSON.
        model.setBrandId(LocalServerSpringHolder.get().getBrandId());
        model.setShopId(LocalServerSpringHolder.get().getShopId());
        model.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        // Status 1 becomes Y and every other value becomes N; the version is copied from the sync
        // item as is.
        model.setStatusFlag(ObjectUtil.equal(item.getStatusFlag(), 1) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        model.setVersion(item.getVersion());
        // id and dataId are both set to the item's dataId.
        model.setId(item.getDataId());
        model.setDataId(item.getDataId());
        return model;
    }
}
