/*
 * String keys for extra order and item information: table changes, added items and their refunds,
 * extra spice, cooking practice, packing boxes, whole-order remarks, merged-order sources and the
 * order's channel name. Most values equal their field names. CHANGE_TABLE is the exception, using
 * "changeTable", so code should refer to the constant rather than retype the name.
 */
package com.ralrolia.saas.kds.base.constants;

public class ExtraKey {

    //换桌
    public static String CHANGE_TABLE = "changeTable";


    //加菜
    public static String ADDITIONAL_ITEM = "ADDITIONAL_ITEM";

    //加菜 退货
    public static String ADDITIONAL_ITEM_REFUND = "ADDITIONAL_ITEM_REFUND";

    /**
     * 加辣
     */
    public static String EXTRA_ADD_SPICE = "EXTRA_ADD_SPICE";

    /**
     * 做法
     */
    public static String PRACTICE = "PRACTICE";

    /**
     * 打包盒
     */
    public static String PACKING_BOX = "PACKING_BOX";

    /**
     * 整单备注
     */
    public static String ORDER_REMARK = "ORDER_REMARK";

    // 合单管理 - 被拼接的订单简明信息
    public static String JOIN_SOURCE_ITEMS = "JOIN_SOURCE_ITEMS";

    /**
     * 订单 渠道来源
     */
    public static String ORDER_SOURCE_NAME = "ORDER_SOURCE_NAME";
}
