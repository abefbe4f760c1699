/*
 * Holds the string keys used for an order's prepayment extension data as static fields.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

public class OrderPrepaymentExtKeys {

    public static String OPEN_TABLE_AUTO_JOIN_FLAG = "open_table_auto_join_flag";
    public static String PREPAYMENT_IDS = "prepayment_ids";
    public static String CONFIG_VERSION = "config_version";

}
