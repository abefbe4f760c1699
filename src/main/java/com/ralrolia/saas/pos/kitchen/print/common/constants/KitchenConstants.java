/*
 * Holds the shared constants for kitchen ticket printing: bracketed Chinese tags and captions
 * printed on ticket lines, field-name keys, `#`-prefixed command codes, sort values for extra
 * categories, and a batch size. An interface is used only as a holder, so every field is
 * implicitly public, static and final.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface KitchenConstants {

    /**
     * Java copies String fields set from literals into each class that uses them, because they are
     * compile-time constants. A changed value therefore takes effect in a using class only after
     * that class is recompiled.
     */
    String BODY = "body";
    String BIZ_ACTION = "bizAction";
    /**
     * This is the full-width yen sign, not the half-width ¥, so text compared against the other
     * form does not match.
     */
    String CURRENCY = "￥";
    String REFUND_DISH_TXT = "[退]";
    String REFUND_DISH_AMT_TXT = "[退款]";
    String REPAIR_TXT = "[补]";
    String TAKE_OUT_TXT = "[外卖]";
    String TEMP_TXT = "[临时]";
    String GIVE_TXT = "[赠送]";
    String WAIT_CALL_TXT = "[等叫]";
    String PACK_TXT = "[打包]";
    String SWITCH_TABLE_TXT = "[转]";
    String ORDER_PROMO_NAME = "整单优惠";
    String SINGLE_PROMO_NAME = "单品优惠";
    String PAY_PROMO_NAME = "支付优惠";
    String PROMO_NAME = "优惠信息";
    String DEFAULT_MEMBER_NAME = "匿名用户";
    String DEFAULT_MEMBER_PHONE = "VIP";
    String CHANGE_WEIGHT_TXT = "[改重]";
    String TITLE_WEIGHT_TXT = "【改重】";
    String SUBSCRIBE_TICKET_TXT = "【预约单】";
    String INSTANT_ORDER_TXT = "【立即送达】";
    String PICK_ORDER_TXT = "【立即取餐】";
    String REFUND_HEADER = "【退】";
    String REFUND_TXT = "【退单】";
    String REFUND_ADD_SPICE_TXT = "【仅退加料】";
    String REFUND_DISH_HEADER = "退菜单";
    String ADD_DISH_TXT = "【加菜】";
    String ROUNDING_TXT = "系统取整";
    String ROUNDING_SCRAP_TXT = "系统抹零";
    String OFFLINE_TXT = "该笔订单存在离线付款，请以实际付款金额为准";
    String OTHER_TXT = "其他";
    /**
     * 冗余分类排序-临时菜分类
     */
    Integer TEMP_CATEGORY_SORT = 99998;
    /**
     * 冗余分类排序-打包费分类
     */
    Integer BOX_CATEGORY_SORT = 99999;
    /**
     * 冗余分类排序-餐标分类
     */
    Integer MEAL_LABEL_SORT = -1000;
    String TWO_CODE_SCAN_SELF_TAKEOUT = "小程序外卖";
    String OPEN_PLATFORM_TAKEOUT = "开放平台外卖";
    String CALL_DISH_TXT = "【起】";
    /**
     * Each command prefix is `#` plus two digits: 01 and 02 here, and 07 in
     * CREATE_QR_CODE_CODE_PREFIX. A new prefix needs a number not already taken.
     */
    String PRINT_BAR_CODE_PREFIX = "#01";
    String PREPAYMENT_CODE_PREFIX = "#02";
    String CASH_CHANGE_TXT = "找零";
    String MEAL_LABEL_TXT = "[餐标]";
    String PHF_TXT = "(拼好饭)";
    String GROUP_BUYING = "(拼团)";
    String NUMBER_PLATE_CATEGORY_PREFIX = "号牌";
    /**
     * BATCH_DB_SIZE is a primitive int, so it is a compile-time constant. The Integer sort values
     * above are boxed objects and are not.
     */
    int BATCH_DB_SIZE = 200;


    String CANCEL_TASK_REASON = "主动取消";

    // 组餐主菜前缀
    String MAIN_ITEM_TYPE_TXT = "[主]";
    // 组餐子菜前缀
    String JOINED_ITEM_TYPE_TXT = "[拼]";
    // 默认开票提示
    String DEFAULT_LIFESPAN_TXT = "如需发票,请尽快扫码申请";

    // 生成二维码指令编号
    String CREATE_QR_CODE_CODE_PREFIX = "#07";

    String MULTI_EATING_MAIN_TXT = "[多吃]";
    String MULTI_EATING_JOINED_TXT = "[子]";
    String URGENT_TXT = "[加急]";
    // 开票有效期模板
    String LIFESPAN_DATE_TXT = "开票有效期至%s，请尽快扫码开票";
    // 默认开票有效期标识
    String DEFAULT_LIFESPAN_FLAG = "1";
    // 订单总额
    String ORDER_TOTAL_FILE = "orderTotal";
    // 商品总额
    String GOODS_TOTAL_PRICE_FILE = "goodsTotalPrice";
    // 附加项总额
    String ADDITION_AMOUNT_FILE = "additionAmount";
    // 附加项
    String ADDITIONS_FILE = "additions";
    // 优惠类型
    String PRIVILEGE_TYPES_FILE = "privilegeTypes";
    // 优惠总计
    String PREFERENTIAL_ALL_FILE = "preferentialAll";
    // 实收金额
    String REAL_PAY_AMOUNT_FILE = "realPayAmount";

}
