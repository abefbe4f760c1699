/*
 * Database table names. The first ten match the tables registered in SyncTableConfig; the stock,
 * operate-record and sync-record tables have no sync module mapping there.
 */
package com.ralrolia.saas.pos.goods.common.constants;

public interface DishTableNameConstants {

    String COOKBOOK_DISH = "cookbook_dish";

    String COOKBOOK_DISH_SKU = "cookbook_dish_sku";

    String COOKBOOK_CATEGORY = "cookbook_category";

    String COOKBOOK = "cookbook";

    String DICT_DETAIL = "dish_dict_detail";

    String DICT_GROUP = "dish_dict_group";

    String DISH_CATEGORY = "dish_category";

    String DISH_UNIT = "dish_unit";

    String PLATFORM_GOODS = "platform_goods";

    String COOKBOOK_MUTUAL_EXCLUSION = "cookbook_mutual_exclusion";

    String DISH_STOCK = "dish_stock";

    String DISH_STOCK_CONFIG = "dish_stock_config";

    String STOCK_OPERATE_RECORD = "stock_operate_record";

    String DISH_SYNC_RECORD = "dish_sync_record";

    String SUPPLY_DISH_CONFIG = "supply_dish_config";

    String SUPPLY_DISH_STOCK_FLOW = "supply_dish_stock_flow";


}
