/*
 * Module names used by down sync; GOODS_MODULE_LIST holds nine of them and SUPPLY_MODULE_LIST the
 * other two, so together the lists cover all eleven constants exactly once.
 */
package com.ralrolia.saas.pos.goods.common.constants;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

public interface SyncDownModuleNameConstants {

    String COOKBOOK = "COOKBOOK";

    String COOKBOOK_CATEGORY = "COOKBOOK_CATEGORY";

    String COOKBOOK_DISH = "COOKBOOK_DISH";

    String DISH_UNIT = "UNIT";

    String DISH_CATEGORY = "DISH_CATEGORY";

    String PLATFORM_GOODS = "PLATFORM_GOODS";

    String DISH_DICT_DETAIL = "DICT_DETAIL";

    String DISH_DICT_GROUP = "DICT_GROUP";

    String MUTUAL_EXCLUSION = "MUTUAL_EXCLUSION";

    /**
     * The value differs from the constant name; SyncTableConfig keys on the value, mapping it to
     * the supply dish config table.
     */
    String SUPPLY_DISH_CONFIG = "DISH_CONFIG_FORMULA";

    String SUPPLY_DISH_STOCK_FLOW = "FLOW_FORMULA";

    List<String> GOODS_MODULE_LIST = ListUtil.of(COOKBOOK, COOKBOOK_CATEGORY, COOKBOOK_DISH, DISH_UNIT, DISH_CATEGORY, PLATFORM_GOODS, DISH_DICT_DETAIL, DISH_DICT_GROUP, MUTUAL_EXCLUSION);

    List<String> SUPPLY_MODULE_LIST = ListUtil.of(SUPPLY_DISH_CONFIG, SUPPLY_DISH_STOCK_FLOW);
}
