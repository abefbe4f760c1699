/*
 * Works on fulfill-code relation models in two ways: one method groups them into lists keyed by
 * kitchen order item id, the other keeps only the models flagged as changed. Both return an empty
 * collection from MapUtil or ListUtil for null or empty input.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class FulfillCodeHelper {

    public static Map<String, List<FulfillCodeRelModel>> getMapByKOrderItemId(List<FulfillCodeRelModel> fulfillCodeRelModels){
        if (CollectionUtil.isEmpty(fulfillCodeRelModels)){
            return MapUtil.empty();
        }
        Map<String, List<FulfillCodeRelModel>> mapByKOrderItemId = MapUtil.newHashMap();
        for (FulfillCodeRelModel fulfillCodeRelModel : fulfillCodeRelModels){
            // A list is created the first time an item id appears and is stored in the map before
            // the add, so later models with the same id append to it and keep input order. For
            // example, models for ids A, B, A yield A with the first and third models and B with
            // the second.
            List<FulfillCodeRelModel> itemFulfillCodes = mapByKOrderItemId.get(fulfillCodeRelModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(itemFulfillCodes)){
                itemFulfillCodes = ListUtil.list(false);
                mapByKOrderItemId.put(fulfillCodeRelModel.getKitchenOrderItemId(), itemFulfillCodes);
            }
            itemFulfillCodes.add(fulfillCodeRelModel);
        }
        return mapByKOrderItemId;
    }

    /**
     * Keeps input order, and for non-empty input it returns a newly created list, which stays
     * empty when no model reports isChange().
     */
    public static List<FulfillCodeRelModel> getModifyFulfillCodeModels(List<FulfillCodeRelModel> fulfillCodeRelModels){
        if (CollectionUtil.isEmpty(fulfillCodeRelModels)){
            return ListUtil.empty();
        }
        List<FulfillCodeRelModel> modifyFulfillCode = ListUtil.list(false);
        for (FulfillCodeRelModel fulfillCodeRelModel : fulfillCodeRelModels){
            if (fulfillCodeRelModel.isChange()){
                modifyFulfillCode.add(fulfillCodeRelModel);
            }
        }
        return modifyFulfillCode;
    }

}
