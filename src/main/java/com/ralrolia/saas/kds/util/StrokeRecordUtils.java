/*
 * Links stroke item rows to the operate records that stroked them. Each record's JSON data is
 * parsed into detail entries, building a map from task flow detail id to record id, which is then
 * applied to every item and, recursively, to its sub items.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrokeRecordUtils {


    /**
     * Builds the map first and returns without change if there are no items or no mappings.
     */
    public static void fillRecordIds(List<StrokeRecordItemModel> strokeRecordItemModels, List<OperateRecordModel> strokeRecords) {
        Map<String, String> flowDetailIdToStrokeRecordIdMap = getMapFlowDetailIdToStrokeRecordId(strokeRecords);
        if (CollectionUtil.isEmpty(strokeRecordItemModels) || CollectionUtil.isEmpty(flowDetailIdToStrokeRecordIdMap)) {
            return;
        }
        for (StrokeRecordItemModel strokeRecordItemModel : strokeRecordItemModels) {
            fillRecordId(strokeRecordItemModel, flowDetailIdToStrokeRecordIdMap);
        }
    }

    /**
     * Never returns null; records with unparsable or empty data add nothing. When two records list
     * the same flow detail id, the later record in the list wins.
     */
    public static Map<String, String> getMapFlowDetailIdToStrokeRecordId(List<OperateRecordModel> strokeRecords) {
        Map<String, String> flowDetailIdToStrokeRecordIdMap = new HashMap<>();
        if (CollectionUtil.isEmpty(strokeRecords)) {
            return flowDetailIdToStrokeRecordIdMap;
        }
        for (OperateRecordModel strokeRecord:strokeRecords) {
            StrokeRecordModel strokeRecordModel = JsonUtil.parseObject(strokeRecord.getData(), StrokeRecordModel.class);
            if (strokeRecordModel == null || CollectionUtil.isEmpty(strokeRecordModel.getStrokeItemRecord())) {
                continue;
            }
            for (StrokeItemRecordModel strokeItemRecordModel:strokeRecordModel.getStrokeItemRecord()) {
                if (CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemDetailRecord())) {
                    continue;
                }
                for (StrokeItemDetailModel strokeItemDetailModel:strokeItemRecordModel.getStrokeItemDetailRecord()) {
                    flowDetailIdToStrokeRecordIdMap.put(strokeItemDetailModel.getFlowDetailId(), strokeRecord.getId());
                }
            }
        }
        return flowDetailIdToStrokeRecordIdMap;
    }

    /**
     * Children are filled before the parent. An item with a blank detail id keeps its record id,
     * but an unmatched id sets it to null, since Map.get returns null.
     */
    private static void fillRecordId(StrokeRecordItemModel strokeRecordItemModel, Map<String, String> flowDetailIdToStrokeRecordIdMap) {
        List<StrokeRecordItemModel> subStrokeItems = strokeRecordItemModel.getSubStrokeItems();
        if (CollectionUtil.isNotEmpty(subStrokeItems)){
            for (StrokeRecordItemModel subStrokeItem:subStrokeItems) {
                fillRecordId(subStrokeItem, flowDetailIdToStrokeRecordIdMap);
            }
        }
        if (StringUtil.isBlank(strokeRecordItemModel.getTaskFlowDetailId())) {
            return;
        }
        strokeRecordItemModel.setRecordId(flowDetailIdToStrokeRecordIdMap.get(strokeRecordItemModel.getTaskFlowDetailId()));
    }
}
