/*
 * Base class for handlers that pull one domain/business data set from the cloud in pages, stage
 * each page in a temp table, and later replay it locally. download drives downloadData, which
 * reads the stored version, clears old staged rows and requests pages until the server reports
 * completion. It returns the highest data version seen. saveSyncData then runs the subclass's
 * syncData, which can drain staged rows through fetchTempData, and only afterwards records that
 * version through updateSyncVersion. Subclasses supply syncData and getBusi, from which every key
 * here is derived, and may override syncFullMust to force a full pull.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.synchronizer.SyncDownDataHandler;
import com.ralrolia.saas.kds.common.synchronizer.SynchronizerHolder;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractSyncDownDataHandler implements SyncDownDataHandler {
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * The page size asked of the server on every fetch request.
     */
    private static final Integer REQUESTED_SIZE = 100;
    protected static final Integer SYNC_DATE_SIZE = 1;

    @Autowired
    private KdsSyncRecordRepository syncRecordRepository;
    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;


    /**
     * When a subclass returns true, querySyncVersion reports -1, and requests are built as full
     * syncs that exclude invalid records.
     */
    protected boolean syncFullMust() {
        return false;
    }

    protected abstract <T> CommonBizResult<T> syncData(SyncModeEnum syncMode);

    @Override
    public boolean cloudOverwrite() {
        return false;
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        try {
            Long maxVersion = downloadData(type, mode, messageId);
            return CommonBizResult.success(maxVersion);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "SyncDownDataHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
        }
        return CommonBizResult.error(CommonErrorCode.SYNC_ERROR);
    }

    @Override
    public <T> CommonBizResult saveSyncData(SyncModeEnum syncMode, Long maxVersion) {
        syncData(syncMode);
        updateSyncVersion(maxVersion);
        return CommonBizResult.success(true);
    }

    protected SyncDomainEnum getDomain() {
        return getBusi().getDomain();
    }

    /**
     * The -1 override changes only the returned model, not the stored record, so the next query
     * returns the real value again.
     */
    protected KdsSyncVersionModel querySyncVersion() {
        KdsSyncVersionModel model = syncRecordRepository.querySyncVersion(getDomain().getCode(), getBusi().getCode());
        if (ObjectUtil.isNotNull(model) && syncFullMust()) {
            model.setMaxVersion(-1L);
        }
        return model;
    }

    protected void deleteSyncVersion() {
        syncRecordRepository.deleteSyncVersion(getDomain().getCode(), getBusi().getCode());
    }

    /**
     * Upsert: updates the existing record for this domain/business, or inserts a new one when none
     * exists yet.
     */
    protected void updateSyncVersion(Long maxVersion) {
        KdsSyncVersionModel model = syncRecordRepository.querySyncVersion(getDomain().getCode(), getBusi().getCode());
        if (ObjectUtil.isNotNull(model)) {
            syncRecordRepository.updateSyncVersion(getDomain().getCode(), getBusi().getCode(), maxVersion);
        } else {
            model = new KdsSyncVersionModel();
            model.setMaxVersion(maxVersion);
            model.setBusi(getBusi().getCode());
            model.setDomain(getDomain().getCode());
            syncRecordRepository.insertSyncVersion(model);
        }
    }

    /**
     * 分页拉取云端数据写入临时表，返回拉取到的最大数据版本
     */
    private long downloadData(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        // A full sync clears the stored version before it is read, so the request starts from
        // scratch rather than from the last saved version.
        if (ObjectUtil.equal(mode, SyncModeEnum.ALL_SYNC)) {
            deleteSyncVersion();
        }

        // maxVersion stays fixed as the starting point for every page request, while
        // maxVersionResult tracks the highest version seen. For example, with a stored version of
        // 50 and pages reporting 80 and 120, the method returns 120. If no page exceeds 50, it
        // returns 50.
        Long maxVersion = -1L;
        KdsSyncVersionModel syncVersionModel = querySyncVersion();
        if (ObjectUtil.isNotNull(syncVersionModel)) {
            maxVersion = syncVersionModel.getMaxVersion();
        }
        Long maxVersionResult = maxVersion;
        // Staged rows left over from an earlier run are removed, so fetchTempData later sees only
        // this download's pages.
        kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
        int offset = 0;
        while (true) {
            SyncDataRequest request = getSyncDataRequest(type, mode, messageId, maxVersion, offset);
            SyncDataResult result = SynchronizerHolder.getSynchronizer().fetchSync(request);
            // The loop is left only through a null or empty response, which ends in NETWORK_ERROR.
            // This applies even after earlier pages succeeded, as long as allCompleted was never
            // reported.
            if (ObjectUtil.isNull(result) || CollectionUtil.isEmpty(result.getModules())) {
                break;
            }
            List<DataModuleItem> items = result.getModules();
            if (CollectionUtil.isNotEmpty(items)) {
                // The offset advances by the record count of the first module only, e.g. 100
                // records here means the next request asks from offset 100.
                offset += CollectionUtil.size(items.get(0).getData());
            }
            String content = JsonUtil.toJSONString(items);
            LoggerUtil.info(LOGGER, "SyncDownDataHandler downloadData domain:{0},busi:{1},moduleTotal:{2},respondSize:{3},data:{4}", getDomain(),
                getBusi(), result.getModuleTotal(), result.getRespondSize(), content);
            // Each page is stored as one temp row holding the JSON of that page's module items.
            kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(content));
            if (CollectionUtil.isNotEmpty(items)) {
                for (DataModuleItem item : items) {
                    if (ObjectUtil.isNotNull(item) && ObjectUtil.isNotNull(item.getMaxDataVersion())
                        && item.getMaxDataVersion() > maxVersionResult) {
                        maxVersionResult = item.getMaxDataVersion();
                    }
                }
            }
            boolean allCompleted = result.isAllCompleted();
            if (BooleanUtil.isFalse(allCompleted)) {
                continue;
            }
            return maxVersionResult;
        }
        LoggerUtil.warn(LOGGER, "SyncDownDataHandler downloadData is null domain:{0},busi:{1}", getDomain(), getBusi());
        throw new CommonBizException(CommonErrorCode.NETWORK_ERROR);
    }

    interface FetchTempDataCallback<T> {
        void doAction(T data);
    }

    /**
     * Drains staged rows one at a time by default, using SYNC_DATE_SIZE.
     */
    public void fetchTempData(FetchTempDataCallback callback) {
        fetchTempData(callback, SYNC_DATE_SIZE);
    }

    /**
     * Repeatedly reads up to limit staged rows, hands each row's parsed item list to the callback,
     * then deletes that batch. It stops when the query comes back empty, so termination depends on
     * the delete removing the rows just returned. If the callback throws, the batch is not deleted
     * and stays staged.
     */
    public void fetchTempData(FetchTempDataCallback callback, Integer limit) {
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(),
                limit);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                break;
            }
            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                List<DataModuleItem> moduleItemList = JsonUtil.parseArray(kdsSyncDataTempModel.getContent(), DataModuleItem.class);
                callback.doAction(moduleItemList);
            }
            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    public DataModule buildDataModule(Long maxVersion, int offset) {
        DataModule dataModule = new DataModule();
        dataModule.setBusiName(getBusi().getCode());
        dataModule.setDomain(getDomain().getCode());
        dataModule.setStrategy(0);
        dataModule.setDataVersion(maxVersion);
        dataModule.setOffset(offset);
        return dataModule;
    }

    /**
     * One module per request, carrying the starting version and the running offset. Invalid
     * records are requested only for incremental syncs; a full sync, forced or via ALL_SYNC,
     * excludes them.
     */
    private SyncDataRequest getSyncDataRequest(SyncTypeEnum syncType, SyncModeEnum syncMode, String messageId, Long maxVersion, int offset) {
        List<DataModule> dataModules = ListUtil.list(true);
        dataModules.add(buildDataModule(maxVersion, offset));
        SyncDataRequest request = new SyncDataRequest();
        request.setRequestedSize(REQUESTED_SIZE);
        request.setTriggerType(syncType.getTriggerType());
        request.setRequestId(StringUtil.isNotBlank(messageId) ? messageId : PosEagleEye.getTraceId());
        request.setRequestId(UUIDUtil.generateRandomUUID());
        boolean syncFull = syncFullMust() || ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC);
        request.setIncludeInvalid(!syncFull);
        request.setModules(dataModules);
        return request;
    }

    /**
     * Each staged page gets a fresh random record id, a Y status flag and identical creation and
     * modification times.
     */
    protected KdsSyncDataTempModel buildKdsSyncDataTemp(String content) {
        KdsSyncDataTempModel kdsSyncDataTempModel = new KdsSyncDataTempModel();
        kdsSyncDataTempModel.setRecordId(UUIDUtil.generateRandomUUID());
        kdsSyncDataTempModel.setDomain(getDomain().getCode());
        kdsSyncDataTempModel.setBusi(getBusi().getCode());
        kdsSyncDataTempModel.setContent(content);
        kdsSyncDataTempModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        kdsSyncDataTempModel.setGmtCreate(new Date());
        kdsSyncDataTempModel.setGmtModified(new Date());
        return kdsSyncDataTempModel;
    }

}
