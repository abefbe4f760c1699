/*
 * Downloads the shop's account list from the cloud account service into a temporary sync table,
 * then rebuilds local accounts from it. download clears earlier temp rows for this domain and
 * business code, asks accountServiceClient for the list using the brand and shop ids in the
 * thread's LocalServerSpringContext, and stores the whole response as one JSON row. syncData later
 * deletes every account inside one transaction, reads temp rows in batches through fetchTempData,
 * converts and saves them, and refreshes the account cache. If there are no temp rows when
 * syncData runs, the delete still happens and nothing replaces the accounts.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.kpos.account.AccountServiceClient;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountCloudSyncHandler extends AbstractSyncDownDataHandler {

    /**
     * Logs to the shared "SYNC_DOWN_MODULE" channel rather than a per-class logger, so output
     * follows that channel's configuration.
     */
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private AccountService accountService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;
    @Autowired
    private AccountServiceClient accountServiceClient;

    @Override
    public SyncBusiEnum getBusi() {
        // The business code is also part of the key used to clear temp rows in download.
        return SyncBusiEnum.SHOP_PERMISSION;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    @Override
    public boolean cloudOverwrite() {
        return true;
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        try {
            kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
            LocalServerSpringContext ctx = LocalServerSpringHolder.get();

            AccountListDTO accountListDTO = accountServiceClient.queryAccountList(ctx.getBrandId(),
                    ctx.getShopId(), ctx.getOutBrandId(), ctx.getOutShopId());
            if (ObjectUtil.isEmpty(accountListDTO)) {
                LoggerUtil.warn(LOGGER, "AccountCloudSyncHandler downloadData is null domain:{0},busi:{1}", getDomain(), getBusi());
            } else {
                String content = JsonUtil.toJSONString(accountListDTO);

                // The whole list arrives in one response, so the same size is logged as both the
                // module total and the response size.
                int size = CollectionUtil.size(accountListDTO.getAccountList());
                LoggerUtil.info(LOGGER, "AccountCloudSyncHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}",
                        getDomain(), getBusi(), size, size, content);
                // The entire account list becomes a single temp row, so fetchTempData sees one row
                // and makes one callback for it.
                kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(content));
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "AccountCloudSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
        }
        return CommonBizResult.success(null);
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        // The syncMode argument is ignored and deleteAll always runs, unlike AccountSyncHandler.
        // Deleting, consuming and refreshing run in one callback of the transaction template, and
        // success is returned whatever the callback yields.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {

            @Override
            public Boolean doAction() {
                accountService.deleteAll();
                // 消费下载数据
                fetchTempData(new FetchTempDataCallback<AccountListDTO>() {

                    @Override
                    public void doAction(AccountListDTO accountListDTO) {
                        doConsume(accountListDTO);
                    }
                }, SYNC_DATE_SIZE);
                //刷新缓存
                accountService.refreshCache();
                return Boolean.TRUE;
            }

        });
        return CommonBizResult.success(Boolean.TRUE);
    }

    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer size) {
        // Reads up to size rows, parses each as AccountListDTO, passes it to the callback and then
        // deletes that batch. Deleting is what moves the loop forward: without it the same rows
        // would be fetched on every pass. The loop ends only when a query returns no rows. If the
        // callback throws, the batch is not deleted.
        while (Boolean.TRUE) {
            // Rows are looked up by the business's enum name and the domain code.
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(), size);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                //保护机制 避免死循环
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                return;
            }
            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                AccountListDTO accountListDTO = JsonUtil.parseObject(kdsSyncDataTempModel.getContent(), AccountListDTO.class);
                callback.doAction(accountListDTO);
            }
            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    /**
     * Converted accounts are saved with one accountService.syncData call. When convert returns
     * null, syncData still runs with an empty list.
     */
    private void doConsume(AccountListDTO accountListDTO) {
        List<AccountModel> models = ListUtil.list(true);
        List<String> dataId = ListUtil.list(true);
        //转换
        List<AccountModel> accounts = convert(accountListDTO);
        if (CollectionUtil.isNotEmpty(accounts)) {
            for (AccountModel account : accounts) {
                models.add(account);
                //存储 dataId
                if (StringUtil.isNotBlank(account.getDataId())) {
                    dataId.add(account.getDataId());
                }
            }
        }
        //存储
        accountService.syncData(models);
    }

    /**
     * Returns null when the response holds no accounts. Every model gets dataId "-1" and version
     * -1 instead of values from a sync item, status flag Y, and both timestamps set to now. The
     * two Date objects are created separately, so gmtCreate and gmtModified can differ by a
     * millisecond.
     */
    private static List<AccountModel> convert(AccountListDTO accountListDTO) {
        if (CollectionUtil.isEmpty(accountListDTO.getAccountList())) {
            return null;
        }
        List<AccountModel> accounts = AccountConvert.INSTANCE.convertEmployeeDTOToModel(accountListDTO.getAccountList());
        for (AccountModel account : accounts) {
            account.setDataId(StringUtil.toString(-1L));
            account.setVersion(-1L);

            account.setStatusFlag(YesOrNoEnum.Y.getCode());
            account.setGmtCreate(new Date());
            account.setGmtModified(new Date());
        }
        return accounts;
    }
}
