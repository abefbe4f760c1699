/*
 * Lists the string codes for order actions that the kitchen print flow handles, such as payment,
 * refunds, table switches, merged orders, dish returns, urging and receipt reprints. Every value
 * spells out its own constant name except TAKE_GROUP_BUYING_CONFIRM, so a code received as text is
 * matched against these by exact string equality.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface OrderKitchenConstants {
    String REFUND = "REFUND";
    String PAY_SUCCESS = "PAY_SUCCESS";

    String ABOLISH_ORDER = "ABOLISH_ORDER";
    String TAKE_AWAY_CONFIRM = "TAKE_AWAY_CONFIRM";
    /**
     * Here the value differs from the name: the code actually compared is
     * ORDER_KITCHEN_BATCH_PRINT. Code that checks for the literal "TAKE_GROUP_BUYING_CONFIRM"
     * would never match this action.
     */
    String TAKE_GROUP_BUYING_CONFIRM = "ORDER_KITCHEN_BATCH_PRINT";
    String SWITCH_TABLE = "SWITCH_TABLE";
    String MERGE_ORDER = "MERGE_ORDER";
    String UPDATE_CALL_DISH_STATE = "UPDATE_CALL_DISH_STATE";
    String ORDER_BY_BATCH = "ORDER_BY_BATCH";
    String DINNER_BATCH_ORDER = "DINNER_BATCH_ORDER";
    String DINNER_MODIFY = "DINNER_MODIFY";
    String OPEN_TABLE_AND_ORDER = "OPEN_TABLE_AND_ORDER";
    String MOVE_DISH = "MOVE_DISH";
    String RETURN_DISH = "RETURN_DISH";
    String REPEAL_RETURN_DISH = "REPEAL_RETURN_DISH";
    String URGE_DISH = "URGE_DISH";
    String PRINT_PRE_CHECK_OUT_ORDER = "PRINT_PRE_CHECK_OUT_ORDER";
    String REPRINT_RECEIPTS = "REPRINT_RECEIPTS";
    String NOTIFY_KITCHEN = "NOTIFY_KITCHEN";
    String PRINT_INVOICE_QR = "PRINT_INVOICE_QR";
    String MODIFY_ORDER_ITEM_NUM = "MODIFY_ORDER_ITEM_NUM";
    String ORDER_FULL_REFUND = "ORDER_FULL_REFUND";
    String PRINT_PRE_GUEST_WATCH = "PRINT_PRE_GUEST_WATCH";
    String SELF_TAKEOUT_CONFIRM = "SELF_TAKEOUT_CONFIRM";
    String LIGHT_FAST_FOOD_ORDER = "LIGHT_FAST_FOOD_ORDER";
    String MODIFY_ORDER_COMBO = "MODIFY_ORDER_COMBO";
    String FULFILL_COMMON_PRINT = "FULFILL_COMMON_PRINT";
    String THIRD_ONLINE_CONFIRM = "THIRD_ONLINE_CONFIRM";
    String THIRD_ONLINE_FULL_REFUND = "THIRD_ONLINE_FULL_REFUND";
    String PRINT_PRE_EVALUATE_RECEIPT = "PRINT_PRE_EVALUATE_RECEIPT";
}
