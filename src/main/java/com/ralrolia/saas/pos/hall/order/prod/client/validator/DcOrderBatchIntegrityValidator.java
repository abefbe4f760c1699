/*
 * Checks the dish batches of an order in two passes. The first asks each batch for its OrderBatch
 * and hands its items to OrderItemIntegrityValidator under the given business format and skip
 * config. The second counts every orderItemId across all batches. It counts top-level items, the
 * items inside packages, and the add-spice and packing-box entries on both. Any id seen more than
 * once makes it fail. Counting flows from per-list maps up to one order-wide map through
 * mergeMapValue, which adds the counts together.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批次信息完整性校验器
 *
 */
public class DcOrderBatchIntegrityValidator {

    /**
     * 校验菜品批次信息
     *
     * @param dcOrderBatchDTOS
     */
    public static void validateDcOrderBatch(List<DcOrderBatchDTO> dcOrderBatchDTOS, String businessFormat, OrderIntegrityValidateConfig validatorConfig) {
        // A null or empty batch list passes. A null element in a non-empty list throws when its
        // getOrderBatch is read.
        if (CollectionUtil.isEmpty(dcOrderBatchDTOS)) {
            return;
        }
        for (DcOrderBatchDTO dcOrderBatchDTO : dcOrderBatchDTOS) {
            AssertUtils.notNull(dcOrderBatchDTO.getOrderBatch(), CommonErrorCode.ILLEGAL_PARAMETERS, "批次下的OrderBatch不能为空");
            // 校验菜品完整性数据
            OrderItemIntegrityValidator.validateOrderItems(dcOrderBatchDTO.getOrderItemList(), businessFormat, validatorConfig);
        }
    }


    /**
     * 校验orderItemId（outDishNo）是否具有重复现象
     *
     * 根据菜品ID（orderItemId）校验菜品不允许重复
     *
     * @param dcOrderBatchList
     */
    public static void validateOrderItemId(List<DcOrderBatchDTO> dcOrderBatchList) {
        // Counts are order-wide, so the same id in two different batches fails just like a repeat
        // within one batch. HashMap takes null keys, so two items with no orderItemId also count
        // as a repeat.
        Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByDcBatch(dcOrderBatchList);
        if (CollectionUtil.isEmpty(orderItemIdCountMap)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : orderItemIdCountMap.entrySet()) {
            Integer orderItemIdCount = entry.getValue();
            if (orderItemIdCount != null) {
                AssertUtils.isTrue(orderItemIdCount<=1, CommonErrorCode.ILLEGAL_PARAMETERS, "orderItemId不能重复（outDishNo），orderItemId: " + entry.getKey());
            }
        }
    }

    /**
     * 组合所有批次下的菜品，并返回相应的 orderItemId 与 orderItemId 数量的映射关系
     *
     * @param dcOrderBatchList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByDcBatch(List<DcOrderBatchDTO> dcOrderBatchList) {
        Map<String, Integer> resultMap = new HashMap<>();
        // Each batch's counts are added into one map. The list is read without a null check, so
        // callers must pass a non-null list.
        for (DcOrderBatchDTO dcOrderBatchDTO : dcOrderBatchList) {
            Map<String, Integer> itemMap = mapOrderItemIdCount(dcOrderBatchDTO.getOrderItemList());
            mergeMapValue(itemMap, resultMap);
        }
        return resultMap;
    }

    /**
     * 组合菜品、套餐、加料、包装盒，并返回相应的 orderItemId 与 orderItemId 数量映射关系
     *
     * @param orderItemList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCount(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        // Each of the four passes counts a different group of entries, and adding them together
        // catches an id that is reused between groups. For example, an add-spice entry with the
        // same id as a dish gives a count of 2.
        Map<String, Integer> itemOrderItemIdCountMap = mapOrderItemIdCountByItem(orderItemList);
        Map<String, Integer> itemPackageOrderItemIdCountMap = mapOrderItemIdCountByItemPackage(orderItemList);
        Map<String, Integer> addSpiceOrderItemIdCountMap = mapOrderItemIdCountByAddSpice(orderItemList);
        Map<String, Integer> packingBoxOrderItemIdCountMap = mapOrderItemIdCountByPackingBox(orderItemList);
        // 合并计算数据
        Map<String, Integer> resultMap = new HashMap<>();
        mergeMapValue(itemOrderItemIdCountMap, resultMap);
        mergeMapValue(itemPackageOrderItemIdCountMap, resultMap);
        mergeMapValue(addSpiceOrderItemIdCountMap, resultMap);
        mergeMapValue(packingBoxOrderItemIdCountMap, resultMap);
        return resultMap;
    }

    /**
     * 对菜品进行映射 OrderItemId 与 OrderItemId 数量的映射关系
     *
     * @param orderItemList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByItem(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> resultMap = new HashMap<>();
        for (PosOrderItemDTO posOrderItemDTO : orderItemList) {
            String orderItemId = posOrderItemDTO.getOrderItemId();
            // mapValueIncrementAndGet only reads the map, so storing the result here is what
            // records the new count.
            resultMap.put(orderItemId, mapValueIncrementAndGet(resultMap, orderItemId));
        }
        return resultMap;
    }

    /**
     * 对套餐内单品的计算-遍历套餐信息中的 getOrderItemPackageList 获取 orderItemId 和 orderItemId 数量的映射关系
     *
     * @param orderItemList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByItemPackage(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> resultMap = new HashMap<>();
        for (PosOrderItemDTO posOrderItemDTO : orderItemList) {
            List<PosOrderItemDTO> orderItemPackageList = posOrderItemDTO.getOrderItemPackageList();
            if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                // Only one level of nesting is counted here: the items directly inside each
                // top-level package.
                Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByItem(orderItemPackageList);
                mergeMapValue(orderItemIdCountMap, resultMap);
            }
        }
        return resultMap;
    }

    /**
     * 对加料的计算
     *
     * @param orderItemList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByAddSpice(List<PosOrderItemDTO> orderItemList) {
        return mapOrderItemIdCountByAddSpice(orderItemList ,false);
    }

    /**
     * 对加料的重复计算
     *
     * @param orderItemList
     * @param mapItemPackage 是否映射套餐中的加料
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByAddSpice(List<PosOrderItemDTO> orderItemList, boolean mapItemPackage) {
        // mapItemPackage marks a call that is already inside a package. It stops the search after
        // one level, so add-spice entries are counted on top-level items and on their package
        // items, and nowhere deeper.
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> resultMap = new HashMap<>();
        for (PosOrderItemDTO posOrderItemDTO : orderItemList) {
            List<PosOrderItemDTO> orderAddSpiceList = posOrderItemDTO.getOrderAddSpiceList();
            if (CollectionUtil.isNotEmpty(orderAddSpiceList)) {
                Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByItem(orderAddSpiceList);
                mergeMapValue(orderItemIdCountMap, resultMap);
            }
            if (!mapItemPackage) {
                List<PosOrderItemDTO> orderItemPackageList = posOrderItemDTO.getOrderItemPackageList();
                if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                    Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByAddSpice(orderItemPackageList, true);
                    mergeMapValue(orderItemIdCountMap, resultMap);
                }
            }
        }
        return resultMap;
    }

    /**
     * 对包装盒的计算
     *
     * @param orderItemList
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByPackingBox(List<PosOrderItemDTO> orderItemList) {
        return mapOrderItemIdCountByPackingBox(orderItemList, false);
    }

    /**
     * 对包装盒映射计算
     *
     * @param orderItemList
     * @param mapItemPackage 是否映射套餐中的包装盒
     * @return
     */
    private static Map<String, Integer> mapOrderItemIdCountByPackingBox(List<PosOrderItemDTO> orderItemList, boolean mapItemPackage) {
        // Uses the same one-level package search as the add-spice count, but for
        // getOrderPackingBoxList.
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> resultMap = new HashMap<>();
        for (PosOrderItemDTO posOrderItemDTO : orderItemList) {
            List<PosOrderItemDTO> orderAddPackingBoxList = posOrderItemDTO.getOrderPackingBoxList();
            if (CollectionUtil.isNotEmpty(orderAddPackingBoxList)) {
                Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByItem(orderAddPackingBoxList);
                mergeMapValue(orderItemIdCountMap, resultMap);
            }
            if (!mapItemPackage) {
                List<PosOrderItemDTO> orderItemPackageList = posOrderItemDTO.getOrderItemPackageList();
                if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                    Map<String, Integer> orderItemIdCountMap = mapOrderItemIdCountByPackingBox(orderItemPackageList, true);
                    mergeMapValue(orderItemIdCountMap, resultMap);
                }
            }
        }
        return resultMap;
    }


    /**
     * 合并 OrderItemId 与 OrderItemId 数量映射关系：将第一个参数的sourceMap 合并到 targetMap
     *
     * @param sourceMap
     * @param targetMap
     */
    private static void mergeMapValue(Map<String, Integer> sourceMap, Map<String, Integer> targetMap) {
        if (CollectionUtil.isEmpty(sourceMap)) {
            return;
        }
        // Counts for the same id are added. For example, source {a:1} merged into target {a:2,
        // b:1} makes target {a:3, b:1}. The target map is changed in place and the source is left
        // as it is.
        for (Map.Entry<String, Integer> entry : sourceMap.entrySet()) {
            String sourceKey = entry.getKey();
            Integer sourceValue = entry.getValue();
            Integer targetValue = targetMap.get(sourceKey);
            // 目标中尚无该 key 时按 0 计算
            if (targetValue == null) {
                targetValue = 0;
            }
            targetMap.put(sourceKey, sourceValue+targetValue);
        }
    }

    /**
     * Returns the next count for key, starting at 1, without writing to the map.
     */
    private static int mapValueIncrementAndGet(Map<String, Integer> map, String key) {
        Integer value = map.get(key);
        return (value==null ? 1 : value+1);
    }
}
