/*
 * Static lookup from a sync module name to its primary table and, for one module, its child
 * tables. Both maps are filled once in the static block and only read afterwards. The module keys
 * equal the values in SyncDownModuleNameConstants.
 */
package com.ralrolia.saas.pos.goods.common.config;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncTableConfig {

    /**
     * Eleven entries stay below the resize threshold of 16 × 0.75 = 12, so this map never grows.
     */
    private static final Map<String, String> moduleAndTableMap = new HashMap<>(16);
    private static final Map<String, List<String>> moduleAndChildTableMap = new HashMap<>(8);

    static {
        moduleAndTableMap.put("COOKBOOK", "cookbook");
        moduleAndTableMap.put("COOKBOOK_CATEGORY", "cookbook_category");
        moduleAndTableMap.put("COOKBOOK_DISH", "cookbook_dish");
        // COOKBOOK_DISH is the only module with child tables; its SKU table is synced alongside
        // the dish table.
        moduleAndChildTableMap.put("COOKBOOK_DISH", ListUtil.toList("cookbook_dish_sku"));
        moduleAndTableMap.put("DISH_CATEGORY", "dish_category");
        moduleAndTableMap.put("UNIT", "dish_unit");
        moduleAndTableMap.put("PLATFORM_GOODS", "platform_goods");
        moduleAndTableMap.put("DICT_GROUP", "dish_dict_group");
        moduleAndTableMap.put("DICT_DETAIL", "dish_dict_detail");
        moduleAndTableMap.put("MUTUAL_EXCLUSION", "cookbook_mutual_exclusion");

        moduleAndTableMap.put("DISH_CONFIG_FORMULA", "supply_dish_config");

        moduleAndTableMap.put("FLOW_FORMULA", "supply_dish_stock_flow");
    }

    /**
     * Returns null for any module not registered above.
     */
    public static String getTableName(String module) {
        return moduleAndTableMap.get(module);
    }

    /**
     * Returns null, not an empty list, for every module except COOKBOOK_DISH.
     */
    public static List<String> getChildTableNames(String module) {
        return moduleAndChildTableMap.get(module);
    }

}
