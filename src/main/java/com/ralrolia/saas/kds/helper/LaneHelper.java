/*
 * Resolves the lane that a kitchen item is grouped under. A lane is keyed by the worker's user id
 * or by the stall id, depending on the worker flag. getLaneKey computes that key and
 * getMapByLaneId indexes the known lanes. getLaneModel looks the key up and otherwise builds a
 * lane from the item's own user or stall fields. getDefaultLaneModel supplies the fallback lane
 * for items without a user: the session account's lane if listed, else a newly built one.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class LaneHelper {

    /**
     * Matches the session's account id against the lane ids. When the list is empty, the session
     * is null or no lane matches, toDefaultModel builds a new lane.
     */
    public static LaneModel getDefaultLaneModel(List<LaneModel> laneModels , SessionModel sessionModel){
        if (CollectionUtil.isEmpty(laneModels) || ObjectUtil.isNull(sessionModel)){
            return toDefaultModel(sessionModel);
        }
        for (LaneModel laneModel : laneModels){
            if (StringUtil.equals(laneModel.getLaneId(), sessionModel.getAccountId()))
                return laneModel;
        }
        return toDefaultModel(sessionModel);
    }

    /**
     * Duplicate lane ids keep the last lane in the list; null or empty input gives an empty map.
     */
    public static Map<String, LaneModel> getMapByLaneId(List<LaneModel> laneModels){
        if (CollectionUtil.isEmpty(laneModels)){
            return MapUtil.empty();
        }
        Map<String, LaneModel> mapLane = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels){
            mapLane.put(laneModel.getLaneId(), laneModel);
        }
        return mapLane;
    }

    /**
     * In worker mode, items with a blank user id fall under the default lane's id, so defaultLane
     * must be non-null there. In stall mode the stall id is turned into a string, for example
     * stall 12 gives "12".
     */
    public static String getLaneKey(TaskStallItemModel taskStallItemModel , boolean isWorker , LaneModel defaultLane){
        if (isWorker){
            if (StringUtil.isBlank(taskStallItemModel.getUserId())){
                return defaultLane.getLaneId();
            }
            return taskStallItemModel.getUserId();
        }
        return String.valueOf(taskStallItemModel.getStallId());
    }

    /**
     * Same key rule as the TaskStallItemModel overload, applied to a stroke record item.
     */
    public static String getLaneKey(StrokeRecordItemModel recordItemModel , boolean isWorker , LaneModel defaultLane){
        if (isWorker){
            if (StringUtil.isBlank(recordItemModel.getUserId())){
                return defaultLane.getLaneId();
            }
            return recordItemModel.getUserId();
        }
        return String.valueOf(recordItemModel.getStallId());
    }

    /**
     * Lanes missing from the map are built on the fly and never added to it, so repeated calls
     * with the same key return separate LaneModel objects. In worker mode, an item with a blank
     * user id returns the default lane itself when the map lacks it.
     */
    public static LaneModel getLaneModel(StrokeRecordItemModel stallItemModel , Map<String , LaneModel> mapLaneModel , LaneModel defaultLaneModel , boolean isWorkerModel){
        String laneKey = getLaneKey(stallItemModel , isWorkerModel , defaultLaneModel);
        LaneModel laneModel = mapLaneModel.get(laneKey);
        if (ObjectUtil.isNotNull(laneModel)){
            return laneModel;
        }
        laneModel = new LaneModel();
        if (isWorkerModel){
            // 未知员工
            if (StringUtil.isBlank(stallItemModel.getUserId())){
                return defaultLaneModel;
            }
            laneModel.setLaneId(stallItemModel.getUserId());
            laneModel.setLaneName(stallItemModel.getUserName());
            // Worker lanes take the user's sort value, while stall lanes take the item's sort.
            laneModel.setSort(stallItemModel.getUserSort());
        } else {
            laneModel.setLaneId(String.valueOf(stallItemModel.getStallId()));
            laneModel.setLaneName(stallItemModel.getStallName());
            laneModel.setSort(stallItemModel.getSort());
        }
        return laneModel;
    }

    /**
     * Mirrors the StrokeRecordItemModel overload for task stall items, with the same lookup and
     * fallback rules.
     */
    public static LaneModel getLaneModel(TaskStallItemModel stallItemModel , Map<String , LaneModel> mapLaneModel , LaneModel defaultLaneModel , boolean isWorkerModel){
        String laneKey = getLaneKey(stallItemModel , isWorkerModel , defaultLaneModel);
        LaneModel laneModel = mapLaneModel.get(laneKey);
        if (ObjectUtil.isNotNull(laneModel)){
            return laneModel;
        }
        laneModel = new LaneModel();
        if (isWorkerModel){
            // 未知员工
            if (StringUtil.isBlank(stallItemModel.getUserId())){
                return defaultLaneModel;
            }
            laneModel.setLaneId(stallItemModel.getUserId());
            laneModel.setLaneName(stallItemModel.getUserName());
            laneModel.setSort(stallItemModel.getUserSort());
        } else {
            laneModel.setLaneId(String.valueOf(stallItemModel.getStallId()));
            laneModel.setLaneName(stallItemModel.getStallName());
            laneModel.setSort(stallItemModel.getSort());
        }
        return laneModel;
    }

    /**
     * Fallback lanes get sort -1. Without a session the lane id is a random UUID, so each call
     * yields a different id and the lane will not match any map key.
     */
    private static LaneModel toDefaultModel(SessionModel sessionModel){
        LaneModel laneModel = new LaneModel();
        if (ObjectUtil.isNotNull(sessionModel)){
            laneModel.setLaneId(sessionModel.getAccountId());
            laneModel.setLaneName(sessionModel.getName());
            laneModel.setSort(-1);
        } else {
            laneModel.setLaneId(KdsIDUtil.generateRandomUUID());
            laneModel.setLaneName("未知员工");
            laneModel.setSort(-1);
        }
        return laneModel;
    }

}
