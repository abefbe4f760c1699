/*
 * Carries one shop's cache refresh message. It holds a stock-refresh flag, a map from module name
 * to a delete flag, the highest version, SKU change records and the standard SKU ids whose supply
 * stopped. All three query methods read only the module map, and each returns false when
 * CollectionUtil treats that map as empty.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.model.stock.DishSkuChangeModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * @Description 缓存消息
 */

@Getter
@Setter
public class CacheMsgDTO {


    /**
     * 是否需要刷新库存
     */
    private boolean needRefreshStock = false;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 模块信息
     */
    private Map<String, Boolean> moduleMap;

    /**
     * 最大version
     */
    private Long maxVersion;

    /**
     * sku变更记录
     */
    private List<DishSkuChangeModel> dishSkuChangeModels;

    /**
     * 停止提供服务的standardSkuId集合
     */
    private List<String> cancelSupplyStandardSkuIds;

    /**
     * 是否包含对应模块
     * @param module
     * @return
     */
    public boolean containModule(String module) {
        if (CollectionUtil.isEmpty(moduleMap)) {
            return false;
        }
        // Only the key's presence counts here, so a module mapped to false still counts as
        // contained.
        return moduleMap.containsKey(module);
    }

    /**
     * 是否包含任一模块
     * @param modules 模块信息
     * @return
     */
    public boolean containModuleAny(List<String> modules) {
        if (CollectionUtil.isEmpty(moduleMap) || CollectionUtil.isEmpty(modules)) {
            return false;
        }

        // Stops at the first module found in the map; an empty module list gives false even when
        // the map has entries.
        for (String module : modules) {
            if (moduleMap.containsKey(module)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 通过module信息，判断是删除还是刷新
     * @param module
     * @return true：删除 false：刷新
     */
    public boolean getDeleteByModule(String module) {
        if (CollectionUtil.isEmpty(moduleMap)) {
            return false;
        }

        Boolean delete = moduleMap.get(module);

        // A null from get covers both an absent key and a key stored with a null value, so both
        // mean refresh; e.g. with {"menu": true}, "menu" gives true and "stock" gives false.
        return delete != null && delete;
    }

}
