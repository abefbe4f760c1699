/*
 * Restores local kitchen orders from cloud copies, but only while the ops disaster-recovery switch
 * equals Y's code. download runs only for AUTO_SYNC and needs KposVCHelper to allow order sync; it
 * clears this handler's staging rows, then pages through the remote facade for FULFILLING orders
 * created since syncDateTime and stores each page as one JSON staging row. syncData loads local
 * orders by the same syncDateTime and reads the staged pages back in batches. It restores each
 * order that is missing locally or has a higher remote kdsOrderVersion, then rebuilds the order
 * and allocation caches. syncDateTime is the shared time bound, so download must stage rows before
 * syncData has anything to consume.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.fulfill.client.request.sync.QueryKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.response.sync.KdsOrderSyncResult;
import com.ralrolia.saas.fulfill.facade.KdsOrderSyncFacade;
import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.pos.common.util.CompressUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderSyncHandler extends AbstractSyncDownDataHandler {

    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private ShopConfig shopConfig;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    /** 同步数据的时间 */
    private String syncDateTime = "";

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_ORDER;
    }

    /**
     * Runs once after injection; the blank check keeps a value that is already set, otherwise the
     * shop's fulfill date becomes the time bound for both the remote query and the local query. No
     * other method in this class assigns it.
     */
    @PostConstruct
    private void initSyncDateTime() {
        if (StringUtil.isBlank(syncDateTime)) {
            syncDateTime = shopConfig.getFulfillDate();
        }
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        // Any other sync type returns success with null data and does no work, so orders are
        // pulled only on automatic runs.
        if (SyncTypeEnum.AUTO_SYNC != type) {
            LoggerUtil.info(LOGGER, "OrderSyncHandler is not AUTO_SYNC! SyncTypeEnum:{0}", type.getCode());
            return CommonBizResult.success(null);
        }
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        LoggerUtil.info(LOGGER, "download KDS数据容灾开关：{0}", disasterRecoverySwitch);
        boolean allowOrderSync = KposVCHelper.allowOrderSync();
        // Both conditions must hold; otherwise nothing is cleared or staged and the call still
        // returns success.
        if(YesOrNoEnum.Y.getCode().equals(disasterRecoverySwitch)  && allowOrderSync) {
            // Old staged order rows for this domain and busi are removed first, so syncData only
            // sees pages fetched by this download.
            kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());
            try {
                doDownload();
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "OrderSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
                return CommonBizResult.success(null);
            }
        }
        return CommonBizResult.success(null);
    }

    @Override
    protected CommonBizResult syncData(SyncModeEnum syncMode) {
        /** 需确认是否开启容灾 */
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        LoggerUtil.info(LOGGER, "syncData KDS数据容灾开关：{0}", disasterRecoverySwitch);
        // With the switch off, local orders and staged rows are left untouched and success(true)
        // is returned.
        if (!YesOrNoEnum.Y.getCode().equals(disasterRecoverySwitch)) {
            return CommonBizResult.success(true);
        }

        /** 查询本地订单 */
        LoggerUtil.info(LOGGER, "syncDateTime:{0}", syncDateTime);
        List<OrderModel> orderModels = orderService.queryByModifyTime(syncDateTime);
        final Map<String, OrderModel> orderModelMap = new HashMap<>(16);

        // Orders are indexed by order id; when ids repeat, the first one in the query's order is
        // kept and later ones are ignored.
        if (CollectionUtil.isNotEmpty(orderModels)) {
            for (OrderModel orderModel : orderModels) {
                if (ObjectUtil.isNull(orderModelMap.get(orderModel.getOrderId()))) {
                    orderModelMap.put(orderModel.getOrderId(), orderModel);
                }
            }
        }

        // Each staged row's order list is consumed separately. An exception inside one row is
        // logged and swallowed, so later rows are still processed and the batch is still deleted.
        fetchTempData(new FetchTempDataCallback<List<KdsOrderSyncDTO>>() {
            @Override
            public void doAction(List<KdsOrderSyncDTO> kdsOrderSyncDTOS) {
                /** 进行数据消费 */
                try {
                    /** 刷新本地缓存 */
                    int orderNum = doConsume(kdsOrderSyncDTOS, orderModelMap);
                    // Caches are rebuilt only if this row restored at least one order; e.g. a row
                    // of 10 orders whose versions all match locally restores 0 and leaves both
                    // caches alone.
                    if(orderNum > 0) {
                        orderService.initOrderCache();
                        smartAllocationService.resetCache();
                    }
                } catch (Exception e) {
                    LoggerUtil.error(LOGGER, "数据恢复失败:{0}", e);
                }
            }

        }, SYNC_DATE_SIZE);

        return CommonBizResult.success(true);
    }

    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer limit) {
        // Each pass reads up to limit staged rows, hands every non-empty parsed list to the
        // callback, then deletes the whole batch, including rows whose content parsed empty. The
        // loop ends only when the query returns no rows, so it depends on that delete removing the
        // batch.
        while (true) {
            List<KdsSyncDataTempModel> kdsSyncDataTempModels = kdsSyncDataTempService.
                    queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(), limit);
            if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                break;
            }

            for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
                // Each staging row holds one JSON array of KdsOrderSyncDTO, matching the
                // one-row-per-page layout written by doDownload.
                List<KdsOrderSyncDTO> kdsOrderSyncDTOS = JsonUtil.parseArray(kdsSyncDataTempModel.getContent(), KdsOrderSyncDTO.class);

                if (CollectionUtil.isEmpty(kdsOrderSyncDTOS)) {
                    continue;
                }

                callback.doAction(kdsOrderSyncDTOS);
            }

            kdsSyncDataTempService.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
        }
    }

    /**
     * 下载数据
     */
    private void doDownload() {
        // Pages start at 1. The size is 10 unless SYNC_ORDER_SIZE is non-blank; a non-numeric
        // value makes parseInt throw, and download catches and logs that.
        int pageNo = 1;
        int pageSize = 10;
        String syncOrderSize = opsConfigService.getConfig(OpsConfigEnum.SYNC_ORDER_SIZE.getCode());
        if (StringUtil.isNotBlank(syncOrderSize)) {
            pageSize =Integer.parseInt(syncOrderSize);
        }

        QueryKdsOrderSyncRequest request = new QueryKdsOrderSyncRequest();
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();

        request.setGmtCreate(syncDateTime);
        request.setShopId(ctx.getShopId());
        request.setBrandId(ctx.getBrandId());
        request.setPageSize(pageSize);
        request.setFulfillStatus(Collections.singletonList(FulfillStatusEnum.FULFILLING.getCode()));

        /** 进行查询 */
        KdsOrderSyncFacade kdsOrderSyncFacade = ServerClientProxy.create(KdsOrderSyncFacade.class)
                .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
                .build();

        while (true) {
            request.setPageNo(pageNo);

            com.ralrolia.saas.pos.common.base.CommonBizResult<KdsOrderSyncResult> commonBizResult = kdsOrderSyncFacade.queryPageByGmtCreate(request);
            // Stops on an unsuccessful result, null data or an empty page; pages already stored
            // stay staged for syncData.
            if (!commonBizResult.isSuccess() || ObjectUtil.isNull(commonBizResult.getData()) ||
                    CollectionUtil.isEmpty(commonBizResult.getData().getKdsOrderSyncDTOS())) {
                break;
            }

            List<KdsOrderSyncDTO> kdsOrderSyncDTOS = commonBizResult.getData().getKdsOrderSyncDTOS();
            // One staging row per page, holding that page's order list as JSON.
            kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(JsonUtil.toJSONString(kdsOrderSyncDTOS)));

            // A short page is treated as the last. With pageSize 10 and 23 orders, the pages hold
            // 10, 10 and 3 and the loop stops after the third. With exactly 20 orders, a third
            // request returns empty and the check above ends the loop.
            if (kdsOrderSyncDTOS.size() < pageSize) {
                break;
            }

            pageNo++;
        }

    }

    /**
     * 进行数据消费
     */
    private int doConsume(List<KdsOrderSyncDTO> kdsOrderSyncDTOS, Map<String, OrderModel> orderModelMap) {
        // Returns how many orders were passed to restoreOrderInfo, or 0 when none qualify;
        // syncData uses this count to decide on the cache rebuild.
        List<SyncCompleteOrderModel> updateList = buildUpdateInfo(kdsOrderSyncDTOS, orderModelMap);
        if(CollectionUtil.isEmpty(updateList)) {
            return 0;
        }
        orderService.restoreOrderInfo(updateList);
        return updateList.size();
    }

    /**
     * 构建更新对象
     */
    private List<SyncCompleteOrderModel> buildUpdateInfo(List<KdsOrderSyncDTO> kdsOrderSyncDTOS,
                                                         Map<String, OrderModel> orderModelMap) {

        List<SyncCompleteOrderModel> updateList = new ArrayList<>();
        for (KdsOrderSyncDTO kdsOrderSyncDTO : kdsOrderSyncDTOS) {
            boolean needUpdate = false;
            if (ObjectUtil.isNull(orderModelMap)) {
                LoggerUtil.info(LOGGER, "本地订单Map为空，需要容灾:{0}", kdsOrderSyncDTO.getOrderId());
                needUpdate = true;
            } else {
                // An order absent from the local map is always restored.
                OrderModel orderModel = orderModelMap.get(kdsOrderSyncDTO.getOrderId());
                if (ObjectUtil.isNull(orderModel)) {
                    LoggerUtil.info(LOGGER, "本地没有此订单，需要容灾:{0}", kdsOrderSyncDTO.getOrderId());
                    needUpdate = true;
                } else {
                    Long kdsOrderVersion = orderModel.getKdsOrderVersion();
                    LoggerUtil.info(LOGGER, "本地订单:{0}，本地版本号:{1}，容灾订单版本号:{2}", kdsOrderSyncDTO.getOrderId(), kdsOrderVersion, kdsOrderSyncDTO.getKdsOrderVersion());
                    // A null version on either side skips the order entirely, even though a remote
                    // copy exists.
                    if (ObjectUtil.isNull(kdsOrderVersion) || ObjectUtil.isNull(kdsOrderSyncDTO.getKdsOrderVersion())) {
                        continue;
                    }

                    // Only a strictly newer remote version triggers a restore: local 3 with remote
                    // 5 restores, while local 5 with remote 5 or 4 is skipped.
                    if (kdsOrderSyncDTO.getKdsOrderVersion() > kdsOrderVersion) {
                        LoggerUtil.info(LOGGER, "订单:{0}需要更新", kdsOrderSyncDTO.getOrderId());
                        /** 需要同步 */
                        needUpdate = true;
                    }
                }
            }

            if (needUpdate) {
                // A candidate whose content cannot be built is dropped from updateList without
                // failing the batch.
                SyncCompleteOrderModel completeOrderModel = buildOrderModel(kdsOrderSyncDTO);
                if (ObjectUtil.isNotNull(completeOrderModel)) {
                    updateList.add(completeOrderModel);
                }
            }
        }

        return updateList;
    }

    /**
     * 构建CompleteOrderModel
     */
    private SyncCompleteOrderModel buildOrderModel(KdsOrderSyncDTO kdsOrderSyncDTO) {
        // Blank content or a null remote version yields null, which buildUpdateInfo skips.
        if (StringUtil.isBlank(kdsOrderSyncDTO.getContent()) || ObjectUtil.isNull(kdsOrderSyncDTO.getKdsOrderVersion())) {
            return null;
        }

        try {
            // Content is compressed; it is uncompressed with CompressUtils, then parsed as JSON.
            // Any exception is logged and turns into a null result.
            String orderJson = CompressUtils.uncompress(kdsOrderSyncDTO.getContent());
            return JsonUtil.parseObject(orderJson, SyncCompleteOrderModel.class);
        } catch (Exception e) {
            LoggerUtil.error(LOGGER, "订单解压失败:{0}", e);
        }

        return null;
    }


}
