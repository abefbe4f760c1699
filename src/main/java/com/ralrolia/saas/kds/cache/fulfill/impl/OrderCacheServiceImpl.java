/*
 * Keeps kitchen order state in a key-value cache through the KdsOrderCacheIntegration beans and
 * logs each operation. Complete orders are stored one per key under the COMPLETE_ORDER prefix,
 * keyed by their orderId, so the put, get and delete methods all address the same entry. Each of
 * the three order-id sets is held as a single hash, whose hash key is the prefix enum's code and
 * whose fields are order ids. Set methods write a field, del methods remove it, and get methods
 * read the whole hash back into a list.
 */
package com.ralrolia.saas.kds.cache.fulfill.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderCacheServiceImpl extends BaseCacheService implements OrderCacheService {
    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Injected with the same bean name as KdsOrderIdCache below. This field is used for
     * CompleteOrderModel entries and that one for String order ids, and each get call passes the
     * value class it expects.
     */
    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<CompleteOrderModel> kdsCompleteOrderModelCache;

    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> KdsOrderIdCache;

    @Resource(name = "KdsOrderItemCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> fulfillingKdsOrderItemIdsCache;

    @Autowired
    private OrderRepository orderRepository;

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private OrderTransform orderTransform;

    @Override
    public void putOrders(List<OrderModel> orderModels) {

    }

    @Override
    public void removeOrders(List<OrderModel> orderModels) {

    }

    @Override
    public void putOrder(OrderModel orderModel) {

    }

    @Override
    public OrderModel getOrderByOrderId(String orderId) {
        return null;
    }

    @Override
    public OrderModel getOrderById(String id) {
        return null;
    }

    @Override
    public void putOrderItem(OrderItemModel orderItemModel) {

    }

    @Override
    public void putOrderItems(List<OrderItemModel> orderItemModels) {

    }

    @Override
    public OrderItemModel getOrderItemByOrderItemId(String orderItemId) {
        return null;
    }

    @Override
    public OrderItemModel getOrderItemById(String id) {
        return null;
    }

    @Override
    public void putCompleteOrder(CompleteOrderModel completeOrderModel) {
        // The entry key is the nested OrderModel's orderId, so a second put for the same order
        // overwrites the first. A null completeOrderModel, or one whose getOrderModel() is null,
        // throws NullPointerException here.
        kdsCompleteOrderModelCache.simplePut(CachePrefixEnum.COMPLETE_ORDER, completeOrderModel.getOrderModel().getOrderId(), completeOrderModel);
        LoggerUtil.info(LOGGER, "putCompleteOrder->更新订单缓存成功，orderId:{0}", completeOrderModel.getOrderModel().getOrderId());
    }

    @Override
    public CompleteOrderModel getCompleteOrder(String orderId, Boolean needCopy) {
        CompleteOrderModel completeOrderModel = kdsCompleteOrderModelCache.simpleGetC(CachePrefixEnum.COMPLETE_ORDER, orderId, CompleteOrderModel.class);

        if (ObjectUtil.isNull(completeOrderModel)) {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存不存在，orderId:{0}", orderId);
            return null;
        }

        // needCopy is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here, after the cache has been read.
        if (!needCopy) {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存查询成功，无需序列化，orderId:{0}", orderId);
            return completeOrderModel;
        } else {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存查询成功，需要序列化，orderId:{0}", orderId);
            // Serializing to JSON and parsing back builds a new object graph, so the caller can
            // change the result without touching the object simpleGetC returned.
            return JsonUtil.parseObject(JsonUtil.toJSONString(completeOrderModel), CompleteOrderModel.class);
        }
    }

    @Override
    public List<CompleteOrderModel> getCompleteOrders(List<String> orderIds, Boolean needCopy) {
        List<CompleteOrderModel> models = new ArrayList<>();
        // Orders missing from the cache are skipped rather than added as null, so the result can
        // be shorter than orderIds and its positions need not match. For example, ids [A, B, C]
        // with B absent give [A, C]. A null orderIds list throws NullPointerException at the loop.
        for (String orderId : orderIds) {
            CompleteOrderModel completeOrderModel = kdsCompleteOrderModelCache.simpleGetC(CachePrefixEnum.COMPLETE_ORDER, orderId, CompleteOrderModel.class);

            if (ObjectUtil.isNull(completeOrderModel)) {
                LoggerUtil.info(LOGGER, "getCompleteOrders->批量从缓存获取订单信息，订单缓存不存在，orderId:{0}", orderId);
                continue;
            }
            models.add(completeOrderModel);
        }
        if (!needCopy) {
            return models;
        } else {
            // One JSON round trip copies the whole collected list at once rather than each order
            // separately.
            return JsonUtil.parseArray(JsonUtil.toJSONString(models), CompleteOrderModel.class);
        }
    }

    @Override
    public void delCompleteOrder(String orderId) {
        kdsCompleteOrderModelCache.simpleDel(CachePrefixEnum.COMPLETE_ORDER, orderId);
        LoggerUtil.info(LOGGER, "delCompleteOrder->删除订单缓存成功，orderId:{0}", orderId);
    }


    @Override
    public void setUnSaveDbOrderId(String orderId) {
        // Writes the order id as a field of one shared hash keyed by the enum's code, with value N
        // meaning not yet saved. Setting the same id again overwrites its field, so duplicates
        // collapse to one entry.
        KdsOrderIdCache.simpleHset(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), orderId, YesOrNoEnum.N.getCode());
        LoggerUtil.info(LOGGER, "setUnSaveDbOrderId->插入未同步数据库订单ID成功:{0}", orderId);
    }


    @Override
    public void delSavedDbOrderId(String orderId) {
        // Removes the field entirely, so the id no longer appears in the hash that
        // getUnSaveDbOrderIds reads.
        KdsOrderIdCache.simpleHdel(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), orderId);
        LoggerUtil.info(LOGGER, "delSavedDbOrderId->删除未同步数据库订单ID成功:{0}", orderId);
    }

    @Override
    public List<String> getUnSaveDbOrderIds() {
        // The anonymous TypeReference subclass carries the String value type to the hash read,
        // because a plain generic argument is erased at runtime.
        Map<String, String> orderIdMap = KdsOrderIdCache.simpleHgetAll(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), new TypeReference<String>() {
        });

        // A missing or empty hash yields a new empty list rather than null, so callers can iterate
        // the result directly.
        if (MapUtils.isEmpty(orderIdMap)) {
            LoggerUtil.info(LOGGER, "getUnSaveDbOrderIds->查询未同步数据库订单ID为空");
            return Lists.newArrayList();
        }

        List<String> unSyncOrderIds = Lists.newArrayList();
        for (Map.Entry<String, String> entry : orderIdMap.entrySet()) {
            // Only fields whose value equals N are returned. In this class setUnSaveDbOrderId is
            // the only writer of this hash and it writes N, so a field holding any other value
            // would be left out.
            if (StringUtil.equals(entry.getValue(), YesOrNoEnum.N.getCode())) { // value为n表示未同步db
                unSyncOrderIds.add(entry.getKey());
            }
        }
        LoggerUtil.info(LOGGER, "getUnSaveDbOrderIds->查询未同步数据库订单ID，unSyncOrderIds:{0}", JsonUtil.toJSONString(unSyncOrderIds));

        return unSyncOrderIds;
    }

    @Override
    public String getPosOrderIdByKitchenOrderId(String kitchenOrderId) {
        // Plain key lookup under KDS_ORDER_ID_MAPPING_POS using the kitchenOrderId as key; this
        // class reads this mapping but never writes it.
        return KdsOrderIdCache.simpleGetC(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, kitchenOrderId, String.class);
    }

    @Override
    public void setUnPushKitchenOrderId(String orderId) {
        // Same hash pattern as setUnSaveDbOrderId, but under UN_PUSH_KITCHEN_ORDER_ID: the field
        // is the order id and N marks it as still waiting to be pushed.
        KdsOrderIdCache.simpleHset(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), orderId, YesOrNoEnum.N.getCode());

        LoggerUtil.info(LOGGER, "setUnPushKitchenOrderId->插入推送履约中心订单ID成功:{0}", orderId);
    }

    @Override
    public void delPushKitchenOrderId(String orderId) {
        KdsOrderIdCache.simpleHdel(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), orderId);

        LoggerUtil.info(LOGGER, "delPushKitchenOrderId->删除推送履约中心订单ID成功:{0}", orderId);
    }

    @Override
    public List<String> getUnPushKitchenOrderIds() {
        Map<String, String> orderIdMap = KdsOrderIdCache.simpleHgetAll(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), new TypeReference<String>() {
        });

        if (MapUtils.isEmpty(orderIdMap)) {
            LoggerUtil.info(LOGGER, "getUnPushKitchenOrderIds->查询推送履约中心订单ID为空");
            return Lists.newArrayList();
        }

        List<String> unPushKitchenOrderIds = Lists.newArrayList();
        for (Map.Entry<String, String> entry : orderIdMap.entrySet()) {
            // As in getUnSaveDbOrderIds, only fields valued N count, and setUnPushKitchenOrderId
            // is the only writer here and writes N.
            if (StringUtil.equals(entry.getValue(), YesOrNoEnum.N.getCode())) {
                unPushKitchenOrderIds.add(entry.getKey());
            }
        }
        LoggerUtil.info(LOGGER, "getUnPushKitchenOrderIds->查询推送旅游中心订单ID，unPushKitchenOrderIds:{0}", JsonUtil.toJSONString(unPushKitchenOrderIds));

        return unPushKitchenOrderIds;
    }

    @Override
    public synchronized void setFulfillingOrderId(String orderId) {
        // Unlike the other two sets, fulfilling ids are stored with value Y, and the reader
        // ignores the value.
        KdsOrderIdCache.simpleHset(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(), orderId, YesOrNoEnum.Y.getCode());

        LoggerUtil.info(LOGGER, "setFulfillingOrderId->插入履约中订单ID成功:{0}", orderId);
    }

    @Override
    public synchronized void delFulfillingOrderId(String orderId) {
        KdsOrderIdCache.simpleHdel(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(), orderId);

        LoggerUtil.info(LOGGER, "delFulfillingOrderId->删除履约中订单ID成功:{0}", orderId);
    }

    @Override
    public List<String> getFulfillingOrderIds() {
        Map<String, String> orderIdMap = KdsOrderIdCache.simpleHgetAll(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(),
                new TypeReference<String>() {
                }
        );

        if (MapUtils.isEmpty(orderIdMap)) {
            LoggerUtil.info(LOGGER, "getFulfillingOrderIds->查询缓存履约中订单ID为空");
            return Lists.newArrayList();
        }

        List<String> fulfillingOrderIds = Lists.newArrayList();

        // Every field key is returned whatever its value, so presence in the hash alone marks an
        // order as fulfilling. The list follows the map's iteration order.
        for (Map.Entry<String, String> entry : orderIdMap.entrySet()) {
            fulfillingOrderIds.add(entry.getKey());
        }

        LoggerUtil.info(LOGGER, "getFulfillingOrderIds->查询缓存履约中订单ID，fulfillingOrderIds:{0}", JsonUtil.toJSONString(fulfillingOrderIds));
        return fulfillingOrderIds;
    }
}
