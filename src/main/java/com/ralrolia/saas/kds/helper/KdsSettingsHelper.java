/*
 * Helpers for KDS settings: a check on a module value, and a map of settings keyed by module code.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class KdsSettingsHelper {

    /**
     * True only when the value equals the ONLY_DOUBLE_UNIT_WEIGHT_DISH code; blank values are
     * rejected first.
     */
    public static boolean isDivide(String moduleValue){
        return StringUtil.isNotBlank(moduleValue) && StringUtil.equals(moduleValue, DivideDishFulfilTypeEnum.ONLY_DOUBLE_UNIT_WEIGHT_DISH.getCode());
    }

    /**
     * A null or empty list gives an empty map, and a repeated module code keeps the last setting
     * in list order.
     */
    public static Map<String, KdsSettingsModel> getMapByCode(List<KdsSettingsModel> kdsSettingsModelList){
        if (CollectionUtil.isEmpty(kdsSettingsModelList)){
            return MapUtil.empty();
        }
        Map<String, KdsSettingsModel> mapSettingModel = MapUtil.newHashMap();
        for (KdsSettingsModel kdsSettingsModel : kdsSettingsModelList){
            mapSettingModel.put(kdsSettingsModel.getModuleCode() , kdsSettingsModel);
        }
        return mapSettingModel;
    }

}
