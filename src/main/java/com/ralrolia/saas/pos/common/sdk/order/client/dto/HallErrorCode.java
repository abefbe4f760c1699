/*
 * Business error codes for the hall order flow. Each constant holds an error type, a number
 * string, a Chinese message and a monitoring level. getCode stores no finished code; on every call
 * it joins the hall application code, an underscore, the type's code and the number. getMsg and
 * getLevel return the stored fields. Every constant here passes ErrorTypeEnum.BUSINESS, so the
 * number string alone tells codes apart and must not repeat.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * Description: 大厅业务错误码，错误码格式：应用码_错误类型码+错误编号
 */
public enum HallErrorCode implements LevelErrorCode {

    /**
     * Example: for this constant getCode returns AppIdEnum.POS_HALL's code, then "_", then the
     * BUSINESS type code, then "1001", with nothing between the last two parts.
     */
    OPERATE_TERMINAL_ORDER_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1001", "已完结订单不允许此操作", MonitorLevelEnum.IGNORE),

    OPERATE_REFUND_ITEM_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1002", "已退货商品不允许此操作", MonitorLevelEnum.IGNORE),

    FIX_ORDER_DATE_FAIL(ErrorTypeEnum.BUSINESS, "1003", "修复订单数据失败，请拉取日志查看原因", MonitorLevelEnum.WARN),

    OPERATE_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1004", "操作不允许", MonitorLevelEnum.IGNORE),


    ORDER_RECEIVE_FEE_NOT_ENOUGH(ErrorTypeEnum.BUSINESS, "1105", "订单未足额收款", MonitorLevelEnum.WARN),

    OBTAIN_ORDER_LOCK_FAIL(ErrorTypeEnum.BUSINESS, "1106", "获取订单锁失败", MonitorLevelEnum.IGNORE),

    RELEASE_ORDER_LOCK_FAIL(ErrorTypeEnum.BUSINESS, "1107", "释放订单锁失败", MonitorLevelEnum.WARN),

    JOINING_ORDER_NOT_ALLOW_CHECKOUT(ErrorTypeEnum.BUSINESS, "1108", "联台中的订单不能结账，请稍后重试", MonitorLevelEnum.WARN),

    STOCK_CHECK_FAIL_ALLOW_OVERSOLD(ErrorTypeEnum.BUSINESS, "1109", "库存校验失败(允许超售)", MonitorLevelEnum.IGNORE),

    STOCK_CHECK_FAIL_DISALLOW_OVERSOLD(ErrorTypeEnum.BUSINESS, "1110", "库存校验失败(不允许超售)", MonitorLevelEnum.IGNORE),


    OPERATE_GIVE_ITEM_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1111", "不能对赠菜商品进行移菜", MonitorLevelEnum.IGNORE),

    QR_HAS_POS_PROMO(ErrorTypeEnum.BUSINESS, "1112", "POS已使用优惠", MonitorLevelEnum.IGNORE),

    FULL_REFUND_ASSET_FAILED(ErrorTypeEnum.BUSINESS, "1113", "全单退退资产失败", MonitorLevelEnum.IGNORE),

    FULL_REFUND_PAY_FAILED(ErrorTypeEnum.BUSINESS, "1114", "全单退退款失败", MonitorLevelEnum.IGNORE),

    FULL_REFUND_PAY_PROCESSING(ErrorTypeEnum.BUSINESS, "1115", "全单退退款处理中", MonitorLevelEnum.IGNORE),

    FULL_REFUND_SUCCESS(ErrorTypeEnum.BUSINESS, "1116", "订单已经完成整单退，不能重复退单", MonitorLevelEnum.IGNORE),

    NOT_ENOUGH_STOCK(ErrorTypeEnum.BUSINESS, "1117", "余量不足", MonitorLevelEnum.IGNORE),
    /**
     * This entry uses 1150 but is declared between 1117 and 1118. Declaration order fixes
     * ordinal() and the order of values(), not the code, so a new entry should take the next
     * unused number rather than follow its position.
     */
    OPEN_TABLE_FAIL_FOR_TABLE_INFO_CHANGED(ErrorTypeEnum.BUSINESS, "1150", "桌台数据有变更，请刷新后操作", MonitorLevelEnum.IGNORE),
    OPEN_TABLE_FAIL_FOR_NOT_SUPPORT_SHARE(ErrorTypeEnum.BUSINESS, "1118", "当前未开启拼桌开关，暂不可拼桌", MonitorLevelEnum.IGNORE),

    OPEN_TABLE_FAIL_FOR_TABLE_IS_DELETED(ErrorTypeEnum.BUSINESS, "1119", "桌台已被删除，请刷新后操作", MonitorLevelEnum.IGNORE),

    VERIFY_ASSET_EXCEPTION(ErrorTypeEnum.BUSINESS, "1120", "正在核销会员券或积分，请五分钟后重试", MonitorLevelEnum.IGNORE),

    BOOKING_OPEN_TABLE_FAIL_FOR_TABLE_IS_BOOKING(ErrorTypeEnum.BUSINESS, "1121", "同一预订相同桌台，不可重复开台", MonitorLevelEnum.IGNORE),

    BOOKING_OPEN_TABLE_FAIL_FOR_TABLE_HAS_UNFINISHED_ORDER(ErrorTypeEnum.BUSINESS, "1122", "预订桌台存在用餐中的桌台,无法直接开台", MonitorLevelEnum.IGNORE),

    BOOKING_OPEN_TABLE_FAIL_FOR_BOOKING_ORDER_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "1123", "预订单状态已变更,不可进行开台", MonitorLevelEnum.IGNORE),

    INVALID_COUPON_EXCEPTION(ErrorTypeEnum.BUSINESS, "1124", "优惠已失效，请撤销后结账", MonitorLevelEnum.IGNORE),

    NOT_ABOLISH_INVOICE_EXCEPTION(ErrorTypeEnum.BUSINESS, "1125", "订单已开发票，请作废后退单", MonitorLevelEnum.IGNORE),

    ITEM_NOT_SUPPORT_CHANGE_PRICE(ErrorTypeEnum.BUSINESS, "1126", "该商品不允许改价", MonitorLevelEnum.IGNORE),

    ORDER_OPERATE_AUTO_CHECK(ErrorTypeEnum.BUSINESS, "1127", "附加费和必点菜核对错误", MonitorLevelEnum.IGNORE),
    CONTAIN_PROMO_CAN_NOT_PART_REFUND(ErrorTypeEnum.BUSINESS, "1128", "订单包含优惠、抹零、尾数处理，无法部分退菜", MonitorLevelEnum.IGNORE),
    HAS_ASSET_PROMO(ErrorTypeEnum.BUSINESS, "1129", "加菜不可以使用资产类优惠", MonitorLevelEnum.IGNORE),
    BOOKING_DISH_VERIFY_EXCEPTION(ErrorTypeEnum.BUSINESS, "1130", "预订单预点菜校验失败，确认是否继续开台", MonitorLevelEnum.IGNORE),
    PART_REFUND_DEPOSIT_UN_SUPPORT(ErrorTypeEnum.BUSINESS, "1131", "订单含特殊支付方式，请使用【修改订单】进行部分退菜和退款", MonitorLevelEnum.IGNORE),
    /**
     * The message has a MessageFormat-style {0} placeholder that getMsg returns unfilled. The
     * caller must substitute the sub-table name before showing it.
     */
    NON_MAIN_ORDER_BIND_DEPOSIT_JOINING_ORDER_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1132", "联台子桌台【{0}】已关联订金，不可进行联台", MonitorLevelEnum.WARN),
    PART_REFUND_ATTACH_FEE_PART_ITEMS_UN_SUPPORT(ErrorTypeEnum.BUSINESS, "1133", "订单含部分商品可用/不可用的附加费，请使用【修改订单】进行部分退菜和退款", MonitorLevelEnum.IGNORE),
    SWITCH_TABLE_ATTACH_FEE_CHANGE(ErrorTypeEnum.BUSINESS, "1134", "所选桌台服务费规则不同", MonitorLevelEnum.IGNORE),

    JOINING_TABLE_ORDER_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1135", "联台中订单不允许操作", MonitorLevelEnum.IGNORE),

    ORDER_OVER_FLOW(ErrorTypeEnum.BUSINESS, "1136", "订单存在溢收", MonitorLevelEnum.WARN),

    PAY_AMOUNT_NOT_SUPPORT_QR_CODE(ErrorTypeEnum.BUSINESS, "1137", "当前订单剩余应收金额为0，无需生成预结单", MonitorLevelEnum.IGNORE),

    JOIN_TABLE_NOT_SUPPORT_PRE_CODE(ErrorTypeEnum.BUSINESS, "1138", "订单已联台，请到收银机操作", MonitorLevelEnum.IGNORE),

    BATCH_DINNER_ORDER_PART_FAIL(ErrorTypeEnum.BUSINESS, "1139", "批量下单部分下单失败", MonitorLevelEnum.IGNORE),
    XHS_COUPON_TIMEOUT_ERROR(ErrorTypeEnum.BUSINESS, "1140", "小红书团购券超时不允许撤销", MonitorLevelEnum.IGNORE),
    FAST_FOOD_REVERSE_ORDER_NOT_ALLOW_ORDER(ErrorTypeEnum.BUSINESS, "1141", "反结账订单不允许下单，请完成反结操作", MonitorLevelEnum.IGNORE),
    MIXED_JOIN_ITEM_NOT_ALLOW_PART_REFUND(ErrorTypeEnum.BUSINESS, "1142", "订单含拼菜菜品，请使用【修改订单】进行部分退菜和退款", MonitorLevelEnum.IGNORE),
    ORDER_LOCK_TABLE_ACCESS_DENIED(ErrorTypeEnum.BUSINESS, "1143", "订单已被其他人锁台，仅锁台人及管理员可操作", MonitorLevelEnum.IGNORE),
    ORDER_LOCK_TABLE_OPERATE_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1144", "订单已被锁台，禁止操作", MonitorLevelEnum.IGNORE),
    ORDER_LOCK_TABLE_REPEAT_UPDATE(ErrorTypeEnum.BUSINESS, "1145", "订单锁台或清除锁台重复操作", MonitorLevelEnum.IGNORE),
    MULTI_EATING_JOINED_ITEM_NOT_ALLOW_PART_REFUND(ErrorTypeEnum.BUSINESS, "1146", "订单含一品多吃菜品，请使用【修改订单】进行部分退菜和退款", MonitorLevelEnum.IGNORE),
    ORDER_LIMIT_RULE_ERROR(ErrorTypeEnum.BUSINESS, "1147", "超出菜品限购数量", MonitorLevelEnum.IGNORE),
    ORDER_DISCOUNT_LIMIT_FLOW(ErrorTypeEnum.BUSINESS, "1148", "超出权限额度", MonitorLevelEnum.IGNORE),
    HANDOVER_UN_PASS(ErrorTypeEnum.BUSINESS, "1149", "收银员需要开班", MonitorLevelEnum.IGNORE),
    ;

    /**
     * Supplies the middle part of the code through its getCode. All current constants use
     * BUSINESS.
     */
    private final ErrorTypeEnum type;
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    /**
     * Placed only between the application code and the type code. The type code and the number are
     * appended with no separator.
     */
    private static final String SEPARATOR = "_";

    /**
     * Stores the arguments as given. Nothing checks that errorNum is numeric or unique, and two
     * constants with the same type and number would produce identical codes.
     */
    HallErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // Built afresh on each call and never cached, so the result always reflects
        // AppIdEnum.POS_HALL and this constant's type code at call time.
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.POS_HALL.getCode());
        sb.append(SEPARATOR);
        sb.append(this.type.getCode());
        sb.append(this.errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }

    /**
     * Prints the assembled code of one constant, which shows the format getCode produces.
     */
    public static void main(String[] args) {
        System.out.println(HallErrorCode.MIXED_JOIN_ITEM_NOT_ALLOW_PART_REFUND.getCode());
    }
}
