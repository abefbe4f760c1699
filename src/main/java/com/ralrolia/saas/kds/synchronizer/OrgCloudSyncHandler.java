/*
 * Replaces the local merchant organisation data with the single shop record held by the account
 * service. download clears the SHOP_INFO staging rows for this domain and fetches the ShopInfoDTO
 * for the context's brand and shop. It stores that record as one JSON staging row. syncData runs
 * in one transaction callback: it deletes every merchant org row, reads staged rows back in
 * batches, converts each record into a MerchantOrgModel with fixed placeholder id and version,
 * inserts it, and finally refreshes the merchant org cache.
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
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 老板云数据下载处理
 */
@Component
public class OrgCloudSyncHandler extends AbstractSyncDownDataHandler {

    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private MerchantOrgService merchantOrgService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;

    @Autowired
    private AccountServiceClient accountServiceClient;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_INFO;
    }

    @Override
    public boolean cloudOverwrite() {
        return true;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        try {
            // Staging is cleared before the fetch, so a later syncData only sees the record
            // fetched now, or nothing at all.
            kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
            LocalServerSpringContext ctx = LocalServerSpringHolder.get();
            ShopInfoDTO shopInfoDTO = accountServiceClient.getKdsShopClient(ctx.getBrandId(), ctx.getShopId());
            // An empty shop record counts as success with nothing staged. Because the staging rows
            // were already deleted, the next syncData removes every org row and inserts none.
            if (ObjectUtil.isEmpty(shopInfoDTO)) {
                LoggerUtil.warn(LOGGER, "OrgCloudSyncHandler downloadData is null domain:{0},busi:{1}", getDomain(),
                        getBusi());
                return CommonBizResult.success(null);
            }
            String content = JsonUtil.toJSONString(shopInfoDTO);
            // The count is fixed at 1 because exactly one record is staged.
            int size = 1;
            LoggerUtil.info(LOGGER,
                    "OrgCloudSyncHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}",
                    getDomain(), getBusi(), size, size, content);

            KdsSyncDataTempModel kdsSyncDataTemp = buildKdsSyncDataTemp(content);
            kdsSyncDataTempService.addKdsSyncDataTemp(kdsSyncDataTemp);

        } catch (Exception e) {
            // Unlike an empty record, any exception is reported as SYNC_ERROR.
            LoggerUtil.error(e, LOGGER, "OrgCloudSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
        }

        return CommonBizResult.success(null);
    }


    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {

        // Deletion, reloading and the cache refresh all run in the same transaction callback, and
        // the cache is refreshed only after every staged row has been inserted.
        basicDaoFactory.getTransactionTemplate().
                execute(new TransactionExecuteCallback<Object>() {
                    @Override
                    public Boolean doAction() {
                        /** 覆盖云端，删除所有 */
                        merchantOrgService.deleteAll();

                        fetchTempData(new FetchTempDataCallback<ShopInfoDTO>() {
                            @Override
                            public void doAction(ShopInfoDTO shopInfoDTO) {
                                /** 进行数据消费 */
                                doConsume(shopInfoDTO);
                            }

                        }, SYNC_DATE_SIZE);

                        /** 刷新缓存 */
                        merchantOrgService.refreshCache();
                        return Boolean.TRUE;
                    }
                });

        return CommonBizResult.success(true);
    }

    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer limit) {
        // Each pass reads up to limit staged rows, parses each row as one ShopInfoDTO, and deletes
        // the batch after all its rows are consumed. The loop ends when the query returns no rows.
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.
                    queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(), limit);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                break;
            }

            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                ShopInfoDTO shopInfoDTO = JsonUtil.parseObject(kdsSyncDataTempModel.getContent(), ShopInfoDTO.class);

                callback.doAction(shopInfoDTO);
            }

            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    /**
     * 进行消费数据
     */
    private void doConsume(ShopInfoDTO shopInfoDTO) {
        // Each call inserts a list holding at most one model.
        List<MerchantOrgModel> models = ListUtil.list(true);
        MerchantOrgModel model = convert(shopInfoDTO);
        if (model != null) {
            models.add(model);
        }

        merchantOrgService.insert(models);
    }

    private static MerchantOrgModel convert(ShopInfoDTO shopInfoDTO) {
        MerchantOrgModel model = AccountConvert.INSTANCE.convertShopInfoDTODTOToModel(shopInfoDTO);
        // Cloud records carry no sync id or version, so each gets a data id built from -1 and
        // version -1, status Y, and creation and modification times set to now.
        model.setDataId(StringUtil.toString(Long.valueOf(-1L)));
        model.setVersion(-1L);
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        return model;
    }
}
