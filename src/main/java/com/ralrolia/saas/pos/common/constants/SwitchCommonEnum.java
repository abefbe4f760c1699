/*
 * Holds switch-name string constants; it is a plain class of constants, not a Java enum. Only
 * COMBO_SUPPORT_WEIGH_DISH is accepted as a business-switch key.
 */
package com.ralrolia.saas.pos.common.constants;

public class SwitchCommonEnum {

    public static final String USE_OFFLINE_CLOUD_ORDER_NO = "USE_OFFLINE_CLOUD_ORDER_NO";

    public static final String SHUT_OFF_ASYNC_REMOVE_PROMO = "SHUT_OFF_ASYNC_REMOVE_PROMO";

    public static final String POS_ORDER_TASK_QUERY_USE_DB = "POS_ORDER_TASK_QUERY_USE_DB";

    public static final String POS_ARCHIVE_DB_SIZE = "POS_ARCHIVE_DB_SIZE";

    public static final String POS_ARCHIVE_DB_SHOP_LIST = "POS_ARCHIVE_DB_SHOP_LIST";

    /**
     * new biz switch for ku combo to support weigh dish
     */
    public static final String COMBO_SUPPORT_WEIGH_DISH = "COMBO_SUPPORT_WEIGH_DISH";

    public static final String ORDER_LIST_QUERY_OLD_SORT_TIME_CHAIN = "ORDER_LIST_QUERY_OLD_SORT_TIME_CHAIN";

    public static final String DATE_CHECK_CONFIG = "DATE_CHECK_CONFIG";

    /**
     * 是否为业务开关信息支持的key
     */
    public static boolean validKeyForBusinessSwitchInfo(String switchKey){
        // Calling equals on the constant makes a null key return false, not throw.
        return COMBO_SUPPORT_WEIGH_DISH.equals(switchKey);
    }

}
