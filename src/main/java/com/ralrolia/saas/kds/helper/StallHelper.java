/*
 * Two helpers over stall settings: one indexes stalls by their Long id, the other keeps only the
 * enabled ones.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StallHelper {

    /**
     * Later stalls with a repeated id replace earlier ones in the map.
     */
    public static Map<Long, KdsStallModel> getMapById(List<KdsStallModel> stallModels) {
        if (CollectionUtil.isEmpty(stallModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsStallModel> mapStallModelById = MapUtil.newHashMap();
        for (KdsStallModel stallModel : stallModels) {
            mapStallModelById.put(stallModel.getId(), stallModel);
        }
        return mapStallModelById;
    }

    /**
     * Keeps stalls whose status flag YesOrNoEnum.isTrue accepts, in input order, in a new list;
     * empty input also yields a new ArrayList rather than a shared empty one.
     */
    public static List<KdsStallModel> getValidStall(List<KdsStallModel> stallModels) {
        if (CollectionUtil.isEmpty(stallModels)) {
            return new ArrayList<>();
        }
        List<KdsStallModel> validStallModels = new ArrayList<>();
        for (KdsStallModel stallModel : stallModels) {
            if (YesOrNoEnum.isTrue(stallModel.getStatusFlag())) {
                validStallModels.add(stallModel);
            }
        }
        return validStallModels;
    }

}
