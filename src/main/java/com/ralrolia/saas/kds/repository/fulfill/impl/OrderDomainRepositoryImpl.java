/*
 * Keeps each order's temporary record on local disk under FileOrderTempDAO.dbPath and mirrors a
 * kitchen order id to order id mapping in a cache. saveToTemp inserts a record with refresh flag N
 * and a new random version. saveToTempAndSetFlagInVersion updates that record for a given version
 * with flag Y. delFromTemp removes a record by order id and version and drops its mapping. The
 * listing and clearing methods walk the directory, using each entry name as the business key. At
 * startup, init rebuilds the mapping from disk and removes entries whose content cannot be
 * deserialized.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.error.OrderDBErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.file.FileOrderTempDAO;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.transform.order.OrderDomainTransform;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderDomainRepositoryImpl implements OrderTempRepository {
    protected final static Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private FileOrderTempDAO posOrderTempDAO;

    @Autowired
    private OrderDomainTransform orderDomainTransform;
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Entries are keyed by kitchen order id under the KDS_ORDER_ID_MAPPING_POS prefix and hold the
     * order id; they are added on every save and startup scan and removed on delete.
     */
    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> KdsOrderIdCache;

    /**
     * Any exception from the disk scan is logged as a warning and swallowed, so bean creation
     * still completes.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        LoggerAsynUtil.info(logger, "开始检测订单临时文件");
        try {
            checkOrderFile();
        } catch (Exception e) {
            LoggerAsynUtil.warn(e, logger, "检测订单历史文件出错");
        }
        LoggerAsynUtil.info(logger, "检测订单历史文件结束");
    }

    @Override
    public void saveToTemp(CompleteOrderModel completeOrderModel) {
        OrderTempDO orderTempDO = orderDomainTransform.toOrderTempDO(completeOrderModel);
        // Flag N marks the record as not yet synchronized; queryUnSynOrderIds returns only records
        // carrying it.
        orderTempDO.setRefreshFlag(YesOrNoEnum.N.getCode());
        // The random version is what callers must later pass to saveToTempAndSetFlagInVersion or
        // delFromTemp.
        orderTempDO.setVersion(UUID.randomUUID().toString());
        posOrderTempDAO.insert(orderTempDO);
        addOrderIdMapping(orderTempDO);
    }

    @Override
    public List<String> queryUnSynOrderIds() {
        File file = new File(FileOrderTempDAO.dbPath);
        File[] files = file.listFiles();
        // listFiles returns null when the directory is missing or unreadable; both that and an
        // empty directory yield an empty list.
        if (null == files || files.length == 0) {
            return ListUtil.list(false);
        }
        List<String> ids = new ArrayList<>();
        for (File file1 : files) {
            try {
                // The entry name serves as the business key, so each directory entry maps to one
                // order id; a read failure only skips that entry.
                OrderTempDO orderTempDO = posOrderTempDAO.getByBizPrimaryKey(file1.getName());
                if (null != orderTempDO && YesOrNoEnum.N.getCode().equals(orderTempDO.getRefreshFlag())) {
                    ids.add(orderTempDO.getOrderId());
                }
            } catch (Exception e) {
                LoggerAsynUtil.info(logger, "queryUnSynOrderIds 批量读取订单失败：" + file1.getName());
            }
        }
        return ids;
    }

    @Override
    public void saveToTempAndSetFlagInVersion(CompleteOrderModel completeOrderModel, String version) {
        OrderTempDO orderTempDO = orderDomainTransform.toOrderTempDO(completeOrderModel);
        // Flag Y keeps this record out of later queryUnSynOrderIds results; the DAO receives the
        // version to match against.
        orderTempDO.setRefreshFlag(YesOrNoEnum.Y.getCode());
        orderTempDO.setVersion(version);
        posOrderTempDAO.updateFlagInVersion(orderTempDO, version);
        addOrderIdMapping(orderTempDO);
    }

    @Override
    public CompleteOrderModel queryFromTemp(String orderId) {
        OrderTempDO OrderTempDO = posOrderTempDAO.getByBizPrimaryKey(orderId);
        // Returns null when no record exists for the order id.
        if (null == OrderTempDO) { return null; }
        return OrderTempDO.getCompleteOrderModel();
    }

    @Override
    public void delFromTemp(String orderId, String version) {
        // The cache mapping is removed only when the DAO hands back the deleted record.
        OrderTempDO orderTempDO = posOrderTempDAO.deleteByVersionAndOrderId(orderId, version);
        if (null != orderTempDO) {removeOrderIdMapping(orderTempDO);}
    }

    @Override
    public List<String> clearFulfillFinishOrder(Integer beforeHour) {
        File file = new File(FileOrderTempDAO.dbPath);
        File[] files = file.listFiles();
        if (null == files || files.length == 0) {
            return ListUtil.list(false);
        }

        // Default cutoff for records not in the fulfilling state; fulfilling records use the valid
        // fulfill date instead.
        long clearFileTime = shopConfig.getClearFileTime().getTime();
        List<String> delOrderIds = new ArrayList<>();

        //遍历清理
        for (File file1 : files) {
            try {
                OrderTempDO orderTempDO = posOrderTempDAO.getByBizPrimaryKey(file1.getName());
                if (null == orderTempDO){
                    continue;
                }

                // Example: a FINISH record with end time 09:00 and a clear time of 10:00 gives
                // 10:00 >= 09:00, so it is deleted. Statuses other than FULFILLING, FINISH, BROKEN
                // and REFUND leave fulfillTime at 0 and are never deleted. A FINISH record with a
                // blank end time is also never deleted.
                long beforeTime = clearFileTime;
                //履约中的，按有效履约时间与最后修改时间比较
                long fulfillTime = 0;
                if(FulfillStatusEnum.FULFILLING.getCode().equals(orderTempDO.getFulfillStatus())){
                    // Records without an order model are skipped, because gmtModified is read from
                    // it.
                    if(ObjectUtil.isNull(orderTempDO.getCompleteOrderModel())||
                            ObjectUtil.isNull(orderTempDO.getCompleteOrderModel().getOrderModel())){
                        continue;
                    }
                    beforeTime = shopConfig.getValidFulfillDate().getTime();
                    fulfillTime = orderTempDO.getCompleteOrderModel().getOrderModel().getGmtModified().getTime();
                }

                //履约完成的，使用fulfillEndTime
                if(FulfillStatusEnum.FINISH.getCode().equals(orderTempDO.getFulfillStatus())
                        && StringUtil.isNotBlank(orderTempDO.getFulfillEndTime())){
                    fulfillTime = DateUtil.parseDate(orderTempDO.getFulfillEndTime()).getTime();
                }

                //破损或退款的，使用最后修改时间
                if(FulfillStatusEnum.BROKEN.getCode().equals(orderTempDO.getFulfillStatus())
                        ||  FulfillStatusEnum.REFUND.getCode().equals(orderTempDO.getFulfillStatus())){
                    // Same guard as for fulfilling records, since BROKEN and REFUND also compare
                    // the order model's gmtModified.
                    if(ObjectUtil.isNull(orderTempDO.getCompleteOrderModel())||
                            ObjectUtil.isNull(orderTempDO.getCompleteOrderModel().getOrderModel())){
                        continue;
                    }
                    fulfillTime = orderTempDO.getCompleteOrderModel().getOrderModel().getGmtModified().getTime();
                }

                // fulfillTime > 0 keeps records with no usable time; deletion goes through
                // delFromTemp so that the cache mapping is dropped too.
                if(fulfillTime > 0 && beforeTime >= fulfillTime){
                    delFromTemp(orderTempDO.getOrderId(), orderTempDO.getVersion());
                    delOrderIds.add(orderTempDO.getOrderId());
                }
            } catch (Exception e) {
                LoggerAsynUtil.info(logger, "queryUnSynOrderIds 批量读取订单失败：" + file1.getName());
            }
        }
        return delOrderIds;
    }


    private void checkOrderFile() {
        // Without a shop id in the local server context, the scan is skipped entirely.
        if (StringUtil.isBlank(LocalServerSpringHolder.get().getShopId())) { return; }
        //本地磁盘文件订单
        File file = new File(FileOrderTempDAO.dbPath);
        File[] files = file.listFiles();
        if (null == files || files.length == 0) { return;}
        for (File file1 : files) {
            try {
                // Reads without retrying, so that a corrupt entry surfaces at once as a
                // CommonBizException.
                OrderTempDO orderTempDO = posOrderTempDAO.readOrderNoReTry(file1.getName());
                if (null != orderTempDO) {addOrderIdMapping(orderTempDO);}
            } catch (CommonBizException ex) {
                // Only the deserialize error code causes deletion. Other CommonBizException codes
                // leave the entry in place. Other exception types propagate to init and end the
                // scan.
                if (ex.getErrorCode() == OrderDBErrorCode.DB_DESERIALIZE_ERROR) {
                    //内容无法反序列化，删除临时订单目录
                    LoggerAsynUtil.info(logger, "初始化检测文件内容异常，删除临时订单目录:{0}", file1.getName());
                    posOrderTempDAO.deleteFolder(file1);
                }
            }
        }
    }


    private void addOrderIdMapping(OrderTempDO orderTempDO) {
        // Records without a kitchen order id are never put into the cache.
        if (null != orderTempDO && null != orderTempDO.getKitchenOrderId()) {
            KdsOrderIdCache.simplePut(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, orderTempDO.getKitchenOrderId(), orderTempDO.getOrderId());
        }
    }

    private void removeOrderIdMapping(OrderTempDO orderTempDO) {
        // Mirrors addOrderIdMapping, so only records with a kitchen order id have a cache entry to
        // remove.
        if (null != orderTempDO && null != orderTempDO.getKitchenOrderId()) {
            KdsOrderIdCache.simpleDel(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, orderTempDO.getKitchenOrderId());
        }
    }
}
