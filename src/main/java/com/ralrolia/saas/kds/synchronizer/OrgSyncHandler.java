/*
 * Rebuilds local merchant organisation rows for SHOP_INFO from staged sync-platform data modules.
 * syncData runs in one transaction callback: it deletes every merchant org row, then receives
 * staged data as lists of DataModuleItem. Each module's SyncDataItem rows become MerchantOrgModels
 * carrying the item's data id and version, and each list is inserted. The merchant org cache is
 * refreshed only after all staged data has been inserted.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 品牌信息数据下载处理
 */
@Component
public class OrgSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private MerchantOrgService merchantOrgService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_INFO;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncModeEnum) {
        basicDaoFactory.getTransactionTemplate().
                execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                /** 覆盖云端，删除所有 */
                merchantOrgService.deleteAll();

                // The callback is typed for lists of DataModuleItem, and each list is inserted as
                // one batch.
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {

                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList){
                        /** 进行数据消费 */
                        doConsume(moduleItemList);
                    }

                });

                /** 刷新缓存 */
                merchantOrgService.refreshCache();
                return Boolean.TRUE;
            }
        });

        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<MerchantOrgModel> models = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            // Modules without data rows are skipped, so a list made only of such modules leads to
            // an insert of an empty list.
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                MerchantOrgModel model = convert(syncDataItem);
                models.add(model);
            }
        }

        merchantOrgService.insert(models);
    }

    private static MerchantOrgModel convert(SyncDataItem item) {
        // The row JSON is bound to MerchantOrgModel. dataId and version are then taken from the
        // sync item, overriding any values in the JSON, and status and timestamps are set locally.
        JSONObject json = JsonUtil.parseObject(item.getRowJson());
        MerchantOrgModel model = JsonUtil.parseObject(json.toJSONString(), MerchantOrgModel.class);

        model.setDataId(item.getDataId());
        model.setVersion(item.getVersion());

        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());

        return model;
    }
}
