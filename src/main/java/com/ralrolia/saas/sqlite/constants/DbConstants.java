/*
 * Names the SQLite database files, one per business area, and sorts many of them into two lists:
 * repairableDbList and deletableDbList. All the names except FAILOVER_PATH are public static but
 * not final. Both lists are built from the field values when the class is initialised, so later
 * reassigning a name field does not change either list. The lists come from Arrays.asList, so they
 * are fixed-size: set works, but add and remove throw.
 */
package com.ralrolia.saas.sqlite.constants;

import java.util.Arrays;
import java.util.List;

/**
 * BILL_DB_NAME has the same value as ORDER_DB_NAME, so the two names point at one file, and that
 * file is in repairableDbList through ORDER_DB_NAME.
 */
public class DbConstants {
    /**
     * 订单临时表
     */
    public static String TEMP_ORDER_DB_NAME = "temp_order.db";
    /**
     * 订单已生成同步数据库
     */
    public static String ORDER_SYN_DB_NAME = "offline-order-syn.db";
    /**
     * 订单db
     */
    public static String ORDER_DB_NAME = "offline-order.db";
    /**
     * 购物车db
     */
    public static String CART_DB_NAME = "offline-cart.db";
    /**
     * 接入db
     */
    public static String ACCESS_DB_NAME = "pos-access.db";
    /**
     * 履约
     */
    public static String FULFILL_DB_NAME = "offline-fulfill.db";
    /**
     * 出餐
     */
    public static String BILL_DB_NAME = "offline-order.db";

    /**
     * 任务
     */
    public static String TASK_DB_NAME = "offline-task.db";
    /**
     * 交接班
     */
    public static String HANDOVER_DB_NAME = "offline-handover.db";

    /**
     * 后厨打印
     */
    public static String KITCHEN_DB_NAME = "offline-kitchen-print.db";


    /***
     * 边缘系统
     */
    public static String SYSTEM_DB_NAME = "offline-system.db";
    /***
     * 基础版跨端基础数据
     */
    public static String BASIC_DB_NAME = "offline-basic.db";

    /***
     * 基础版基础数据
     */
    public static String BASE_DB_NAME = "offline-base.db";

    /***
     * 基础版基础数据
     */
    public static String BASE_SDK_DB_NAME = "offline-base-sdk.db";


    /***
     * 外卖db,外卖单独数据库
     */
    public static String TAKEOUT_DB_NAME = "takeout-order.db";

    /***
     * 营销db,营销单独数据库
     */
    public static String PROMO_DB_NAME = "alsc_saas_promo.db";

    /***
     * 营销POS侧相关
     */
    public static String OP_SDK_DB_NAME = "offline-op-sdk.db";
    /**
     * Listed in deletableDbList, not in repairableDbList.
     */
    public static String DISH_DB_NAME = "offline-dish.db";


    /**
     * This name and the four below it are all members of deletableDbList.
     */
    public static String POS_OPS_DB_NAME = "offline-ops.db";
    public static String MESSAGE_DB_NAME = "offline-message.db";
    public static String BOOKING_DB_NAME = "offline-booking.db";
    public static String MARKETING_DB_NAME = "alsc_saas_marketing.db";
    public static String MEMBER_DB_NAME = "alsc_saas_member.db";
    /**
     * The only final field here, and the only value without a ".db" suffix; it appears in neither
     * list.
     */
    public static final String FAILOVER_PATH = "failover";

    /***
     * 订单大对象独立表
     */
    public static String ENTITY_ORDER_DB_NAME = "offline-order-entity.db";

    /***
     * 供应链
     */
    public static String SUPPLY_DB_NAME = "offline-supply.db";

    /***
     * kds 业务状态同步db
     */
    public static String KDS_BIZ_SYNC = "offline-kds-sync.db";

    /***
     * 主动打印任务
     */
    public static String KDS_ACCESS_PRINT = "offline-access-print.db";


    /**
     * 需重建的db 列表
     */
    public static List<String> repairableDbList = Arrays.asList(
            TEMP_ORDER_DB_NAME,
            TEMP_ORDER_DB_NAME,
            ORDER_SYN_DB_NAME,
            ORDER_DB_NAME,
            CART_DB_NAME,
            ACCESS_DB_NAME,
            FULFILL_DB_NAME,
            TASK_DB_NAME,
            HANDOVER_DB_NAME,
            KITCHEN_DB_NAME,
            SUPPLY_DB_NAME,
            KDS_BIZ_SYNC,
            KDS_ACCESS_PRINT
    );

    /**
     * 需删除db列表
     */
    public static List<String> deletableDbList = Arrays.asList(
            SYSTEM_DB_NAME,
            BASIC_DB_NAME,
            BASE_DB_NAME, BASE_SDK_DB_NAME, TAKEOUT_DB_NAME,
            PROMO_DB_NAME, OP_SDK_DB_NAME, DISH_DB_NAME,
            POS_OPS_DB_NAME, MESSAGE_DB_NAME, BOOKING_DB_NAME,
            MARKETING_DB_NAME, MEMBER_DB_NAME, ENTITY_ORDER_DB_NAME
    );
}
