/*
 * Rebuilds local accounts for the SHOP_EMPLOYEE business from downloaded sync items. Each item's
 * row JSON is parsed as merchant info, and its employee list becomes account models stamped with
 * that item's dataId and version. In ALL_SYNC mode all accounts are deleted first. Otherwise the
 * new models go to accountService.syncData on top of the existing rows. The account cache is
 * refreshed at the end, in the same transaction.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.basic.MerchantInfoDTO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private AccountService accountService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_EMPLOYEE;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {

            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    accountService.deleteAll();
                }
                // 消费下载数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {

                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList);
                    }
                });
                //刷新缓存
                accountService.refreshCache();
                return Boolean.TRUE;
            }

        });
        return CommonBizResult.success(Boolean.TRUE);
    }

    /**
     * Modules with no data are skipped. All accounts from every item in one callback are gathered
     * and saved with a single syncData call, which also runs when the list is empty.
     */
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<AccountModel> models = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                //转换JSON
                List<AccountModel> accounts = convert(syncDataItem);
                if (CollectionUtil.isNotEmpty(accounts)) {
                    for (AccountModel account : accounts) {
                        models.add(account);
                    }
                }
            }
        }
        accountService.syncData(models);
    }

    /**
     * Returns null when the merchant info has no employees. Every account from one item shares
     * that item's dataId and version. For example, an item with three employees yields three
     * models carrying the same dataId.
     */
    private static List<AccountModel> convert(SyncDataItem item) {
        MerchantInfoDTO merchantInfo = JsonUtil.parseObject(item.getRowJson(), MerchantInfoDTO.class);
        if (CollectionUtil.isEmpty(merchantInfo.getEmployees())) {
            return null;
        }
        List<AccountModel> accounts = AccountConvert.INSTANCE.convertEmployeeDTOToModel(merchantInfo.getEmployees());
        for (AccountModel account : accounts) {
            account.setDataId(item.getDataId());
            account.setVersion(item.getVersion());

            account.setStatusFlag(YesOrNoEnum.Y.getCode());
            account.setGmtCreate(new Date());
            account.setGmtModified(new Date());
        }
        return accounts;
    }
}
