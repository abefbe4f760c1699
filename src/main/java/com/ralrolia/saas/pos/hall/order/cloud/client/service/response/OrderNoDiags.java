/*
 * Constant keys for order diag entries: completion and promotion diags first, then join-related
 * ones tied to one orderman row, then reverse-order keys for a main order and its related order.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

/**
 * Fields in an interface are implicitly public static final, so every implementer and caller
 * shares these exact key strings.
 */
public interface OrderNoDiags {
    //======= orderman 相关的diag  所有join的表放在后面

    String COMPLETE_STATUS_TIME_DIAG = "completeStatusTimeDiag"; // 订单完成时间
    String ORDER_MEMBER_PROM_NAMES_DIAG = "orderMemberPromNamesDiag"; // 会员营销活动名称
    String ORDER_OTHER_PROM_NAMES_DIAG = "orderOtherPromNamesDiag"; // 其他营销活动名称

    //======= join相关的diag， 关联orderman表的一条数据，注意 joinMapping 里 mustRecover的行为
    String JOIN_TABLES_DIAG = "joinTablesDiag"; // 关联表
    String JOIN_MAIN_TABLE_FLAG_DIAG = "joinMainTableFlagDiag";// 是否并台主台
    String ORDER_PAY_NOS_DIAG = "orderPayNosDiag";  // 一个csOrder 关联的所有支付单号
    String ORDER_EXCESS_FEE_FLAG_DIAG = "orderPayExcessFeeFlagDiag"; // 是否是超时订单

    /**
     * This key and the three after it have no description, so their meaning rests only on where
     * they are used.
     */
    String JOIN_TABLE_NO_DIAG = "joinTableNoDiag";

    String CLOSE_TIME_DIAG = "closeTimeDiag";
    String JOIN_TABLE_FLAG_DIAG = "joinTableFlagDiag";
    String JOIN_TABLE_STATED_DIAG = "joinTableStatedDiag";

    /**
     * From here on the keys describe reverse orders. A main order and its related order each get
     * an order-id key and a cloud-order-number key.
     */
    String REVERSE_ORDER_TYPE_DIAG = "reverseOrderTypeDiag";
     // 主订单的reserve key
    String REVERSE_ORDER_ID_DIAG = "reverseOrderIdDiag";
    String REVERSE_CLOUD_ORDER_NO_DIAG = "reverseCloudOrderNoDiag";
    // 关联的订单的key
    String REVERSE_RELATED_ORDER_ID_DIAG = "reverseRaltedOrderIdDiag";
    String REVERSE_RELATED_CLOUD_ORDER_NO_DIAG = "reverseRaltedCloudOrderNoDiag";

}
