/*
 * Stores device agreement records downloaded by the sync flow. Inside one transaction template,
 * syncData clears every stored agreement only on a full sync, then feeds the fetched rows through
 * doConsume, which turns them into models and hands them to the agreement service in one call.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeviceAgreementSyncHandler extends AbstractSyncDownDataHandler {

    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    /**
     * DataSyncServiceImpl finds this handler by the busi returned here.
     */
    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.DEVICE_AGREEMENT;
    }

    /**
     * For ALL_SYNC the table is emptied first. Any other mode passes the rows to syncData over the
     * existing records. The success result is returned whenever the template call does not throw.
     */
    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    deviceAgreementService.deleteAll();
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
     * Modules with empty data are skipped, and the rows of all remaining modules are collected
     * into one list for a single service call.
     */
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<KdsDeviceAgreementModel> models = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsDeviceAgreementModel deviceAgreementModel = convert(syncDataItem);
                models.add(deviceAgreementModel);
            }
        }
        deviceAgreementService.syncData(models);
    }

    /**
     * The item's dataId always replaces any dataId parsed from the row JSON.
     */
    private static KdsDeviceAgreementModel convert(SyncDataItem item) {
        KdsDeviceAgreementModel model = JsonUtil.parseObject(item.getRowJson(), KdsDeviceAgreementModel.class);
        model.setDataId(item.getDataId());
        return model;
    }

}
