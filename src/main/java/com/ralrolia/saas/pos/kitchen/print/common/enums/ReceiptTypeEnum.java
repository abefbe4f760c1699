/*
 * Catalogues printable receipt and label types, each keyed by a lowercase string code. Each
 * constant binds its code to a layout version, a display description, a broader TicketTypeEnum
 * category, a ReceiptPurposeEnum destination (LOBBY, KITCHEN or LABEL) and a PrintDimensionEnum
 * grouping level. Several constants can share one ticket type and description while differing in
 * code, version or grouping, so the code, not the ticket type, is what identifies a constant.
 * getByCode turns a code back into its constant and getDescByCode into its description; both
 * return null for a code that matches nothing.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintDimensionEnum;

/**
 * 小票类型
 */
public enum ReceiptTypeEnum {

    /**
     * TAKEOUT
     * 外卖单
     */
    TAKEOUT_RECEIPT("takeout_receipt", 1, "外卖单", TicketTypeEnum.TAKEOUT_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * Shares ticket type, description, purpose and grouping with TAKEOUT_RECEIPT; only the code
     * tells the two apart.
     */
    TAKEOUT_GROUP_BUYING_RECEIPT("takeout_group_buying_receipt", 1, "外卖单", TicketTypeEnum.TAKEOUT_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * 客看
     */
    GUEST_WATCH_RECEIPT("guest_watch_receipt", 1, "客看单", TicketTypeEnum.GUEST_WATCH_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * 预览
     */
    PRE_GUEST_WATCH_RECEIPT("pre_guest_watch_receipt", 1, "预览单", TicketTypeEnum.GUEST_WATCH_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * 退菜
     */
    REFUND_DISH_RECEIPT("refund_dish_receipt", 1, "退菜单", TicketTypeEnum.REFUND_DISH_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * 预结
     */
    PRE_SETTLE_RECEIPT("pre_settle_receipt", 1, "预结单", TicketTypeEnum.PRE_SETTLE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),

    /**
     * 销账
     */
    @Deprecated
    WRITE_OFF_RECEIPT("write_off_receipt", 1, "销账单", TicketTypeEnum.WRITE_OFF_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * Has the same ticket type, description and grouping as the deprecated WRITE_OFF_RECEIPT
     * above, under a different code.
     */
    WRITE_OFF("write_off", 1, "销账单", TicketTypeEnum.WRITE_OFF_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * Grouped at OTHER, whereas MEMBER_CONSUME_RECEIPT further down has the same ticket type and
     * description but groups at ORDER.
     */
    COMMON_MEMBER_CONSUME_RECEIPT("common_member_consume_receipt", 1, "储值消费单", TicketTypeEnum.MEMBER_CONSUME_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * 结账类
     * 退单和结账单
     */
    REFUND_RECEIPT("refund_receipt", 1, "退单", TicketTypeEnum.SETTLE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * Refund and settle receipts both map to TicketTypeEnum.SETTLE_RECEIPT, so only the code tells
     * a refund from a settlement.
     */
    SETTLE_RECEIPT("settle_receipt", 1, "结账单", TicketTypeEnum.SETTLE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    // 外带
    OUT_DINNER_RECEIPT("out_dinner_receipt", 1, "外带结账单", TicketTypeEnum.OUT_DINNER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * As with REFUND_RECEIPT, the refund variant shares the OUT_DINNER_RECEIPT ticket type with
     * its settle counterpart.
     */
    REFUND_OUT_DINNER_RECEIPT("refund_out_dinner_receipt", 1, "外带退单", TicketTypeEnum.OUT_DINNER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    // 作废单
    CANCEL_RECEIPT("cancel_receipt", 1, "作废单", TicketTypeEnum.CANCEL_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    // 储值单+储值退款
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", 1, "储值单", TicketTypeEnum.MEMBER_RECHARGE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * Recharge refunds have a ticket type of their own rather than reusing
     * MEMBER_RECHARGE_RECEIPT's.
     */
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", 1, "储值退款单", TicketTypeEnum.MEMBER_REFUND_RECHARGE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", 1, "储值消费单", TicketTypeEnum.MEMBER_CONSUME_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * 交班单
     */
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", 1, "交班单", TicketTypeEnum.SHIFT_HANDOVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * In the versioned variants the version field carries the number from the code suffix (v2
     * gives 2, v3 gives 3). Ticket type, description, purpose and grouping stay those of
     * SHIFT_HANDOVER_RECEIPT, which is version 1.
     */
    SHIFT_HANDOVER_V2_RECEIPT("shift_handover_v2_receipt", 2, "交班单", TicketTypeEnum.SHIFT_HANDOVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    SHIFT_HANDOVER_V3_RECEIPT("shift_handover_v3_receipt", 3, "交班单", TicketTypeEnum.SHIFT_HANDOVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),

    /**
     * 挂账单
     */
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", 1, "挂账单", TicketTypeEnum.ACCOUNT_CONSUME_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),

    // 日结
    DAY_OVER_RECEIPT("day_over_receipt", 1, "日结单", TicketTypeEnum.DAY_OVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * The day-over variants follow the same pattern, with versions 2 to 4 beside the version 1
     * DAY_OVER_RECEIPT, and all four share one ticket type and description.
     */
    DAY_OVER_V2_RECEIPT("day_over_v2_receipt", 2, "日结单", TicketTypeEnum.DAY_OVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    DAY_OVER_V3_RECEIPT("day_over_v3_receipt", 3, "日结单", TicketTypeEnum.DAY_OVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    DAY_OVER_V4_RECEIPT("day_over_v4_receipt", 4, "日结单", TicketTypeEnum.DAY_OVER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),

    // 电子发票
    INVOICE_RECEIPT("invoice_receipt", 1, "电子发票", TicketTypeEnum.INVOICE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    /**
     * Same ticket type and description as INVOICE_RECEIPT, but grouped at OTHER instead of ORDER.
     */
    INVOICE_COMMON_RECEIPT("invoice_common_receipt", 1, "电子发票", TicketTypeEnum.INVOICE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    SCAN_PAY("scan_pay", 1, "扫码支付单", TicketTypeEnum.SCAN_PAY, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    // 补单
    REPAIR_MEMBER_CONSUME_RECEIPT("repair_member_consume_receipt", 1, "储值消费单", TicketTypeEnum.MEMBER_CONSUME_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * Like REPAIR_MEMBER_CONSUME_RECEIPT above, this reuses an existing ticket type and
     * description, here MEMBER_RECHARGE_RECEIPT's, under its own code and grouped at OTHER.
     */
    REPAIR_MEMBER_RECHARGE_RECEIPT("repair_member_recharge_receipt", 1, "储值单", TicketTypeEnum.MEMBER_RECHARGE_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 预订单
    @Deprecated
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", 1, "预订单", TicketTypeEnum.ADVANCE_ORDER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * Shares ticket type, description and grouping with the deprecated ADVANCE_ORDER_RECEIPT
     * above, under a different code.
     */
    BOOK_ORDER("book_order", 1, "预订单", TicketTypeEnum.ADVANCE_ORDER_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 订金凭证
    DEPOSIT_RECEIPT("deposit_receipt", 1, "订金凭证", TicketTypeEnum.DEPOSIT_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 退订金凭证
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", 1, "退订金凭证", TicketTypeEnum.REFUND_DEPOSIT_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 存酒单
    PLACE_ORDER("place_order", 1, "存酒单", TicketTypeEnum.PLACE_ORDER, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 取酒单
    PLACE_OUT("place_out", 1, "取酒单", TicketTypeEnum.PLACE_OUT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 历史订单
    HISTORY_ORDER_BILL("history_order_bill", 1, "历史订单", TicketTypeEnum.HISTORY_ORDER_BILL, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),

    // 菜品估清单
    DISH_ESTIMATE_BILL("dish_estimate_bill", 1, "菜品估清单", TicketTypeEnum.DISH_ESTIMATE_BILL, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    BOOK_LIST("book_list", 1, "预订列表", TicketTypeEnum.BOOK_LIST, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    PREPAYMENT_RECEIPT("prepayment_receipt", 1, "押金单", TicketTypeEnum.PREPAYMENT_RECEIPT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),
    // 权益卡购买单
    EQUITY_CARD("equity_card", 1, "权益卡购买单", TicketTypeEnum.EQUITY_CARD, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    // 付费券包购买单
    PAID_COUPON_PACKAGE("paid_coupon_package", 1, "付费券包购买单", TicketTypeEnum.PAID_COUPON_PACKAGE, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    MEMBER_OPEN_CARD("member_open_card", 1, "会员开卡单", TicketTypeEnum.MEMBER_OPEN_CARD, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    EVALUATE_BILL("evaluate_bill", 1, "评价单", TicketTypeEnum.EVALUATE_BILL, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.ORDER),

    /**
     * 厨房小票
     */
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", 1, "厨总单", TicketTypeEnum.KITCHEN_SUMMARY_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", 1, "堂口单", TicketTypeEnum.KITCHEN_GATE_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    /**
     * Groups at ORDER, while the kitchen types declared around it group at ORDER_ITEM.
     */
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", 1, "合台单", TicketTypeEnum.KITCHEN_MERGE_TABLE_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", 1, "转台单", TicketTypeEnum.KITCHEN_CHANGE_TABLE_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", 1, "起菜单", TicketTypeEnum.KITCHEN_CALL_DISH_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", 1, "催菜单", TicketTypeEnum.KITCHEN_URGE_DISH_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", 1, "移菜单", TicketTypeEnum.KITCHEN_MOVE_DISH_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    /**
     * The three notice constants share the KITCHEN_NOTICE ticket type and one description and
     * differ only in code and grouping: ORDER here, ORDER_ITEM for the dish variant, OTHER for the
     * heating variant.
     */
    KITCHEN_NOTICE("kitchen_notice", 1, "通知单", TicketTypeEnum.KITCHEN_NOTICE, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER),
    KITCHEN_NOTICE_DISH("kitchen_notice_dish", 1, "通知单", TicketTypeEnum.KITCHEN_NOTICE, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_NOTICE_HEATING("kitchen_notice_heating", 1, "通知单", TicketTypeEnum.KITCHEN_NOTICE, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.OTHER),
    /**
     * The takeout kitchen tickets have ticket types of their own rather than reusing
     * KITCHEN_SUMMARY_RECEIPT's and KITCHEN_GATE_RECEIPT's.
     */
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", 1, "外卖厨总单", TicketTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", 1, "外卖堂口单", TicketTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    PASS_BILL("pass_bill", 1, "传菜单", TicketTypeEnum.PASS_BILL, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.ORDER_ITEM),
    /**
     * Grouped at OTHER, the only kitchen type outside the notice constants that is not split by
     * order or by order item.
     */
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", 1, "未上菜品汇总单", TicketTypeEnum.NOT_DISH_SUMMARY_BILL, ReceiptPurposeEnum.KITCHEN, PrintDimensionEnum.OTHER),
    /**
     * Label 标签
     */
    LABEL_PRINT("label_print", 1, "菜品标签", TicketTypeEnum.LABEL_PRINT, ReceiptPurposeEnum.LABEL, PrintDimensionEnum.ORDER_ITEM),
    /**
     * Refund labels share the LABEL_PRINT ticket type and ORDER_ITEM grouping with ordinary dish
     * labels. The LABEL purpose is set only on the four label constants.
     */
    REFUND_LABEL_PRINT("refund_label_print", 1, "菜品退菜标签", TicketTypeEnum.LABEL_PRINT, ReceiptPurposeEnum.LABEL, PrintDimensionEnum.ORDER_ITEM),
    EXPIRY_STICK_PRINT("expiry_stick_print", 1, "效期标签", TicketTypeEnum.EXPIRY_STICK_PRINT, ReceiptPurposeEnum.LABEL, PrintDimensionEnum.OTHER),
    // 存酒标签单
    PLACE_LABEL("place_label", 1, "存酒标签单", TicketTypeEnum.PLACE_LABEL, ReceiptPurposeEnum.LABEL, PrintDimensionEnum.OTHER),

    /**
     * pos端报表
     */
    POS_REPORT("pos_report", 1, "POS端报表", TicketTypeEnum.POS_REPORT, ReceiptPurposeEnum.LOBBY, PrintDimensionEnum.OTHER),
    /**
     * This semicolon ends the constant list, so new constants go above it, each passing code,
     * version, desc, ticket type, purpose and grouping in that order.
     */
    ;
    /**
     * 编码
     */
    private String code;

    /**
     * 描述
     */
    private String desc;

    /**
     * 版本
     * 小票&标签
     */
    private Integer version;

    /**
     * 小票种类
     */
    private final TicketTypeEnum ticketType;

    /**
     * 打印方向
     */
    private final ReceiptPurposeEnum receiptPurpose;

    /**
     * 分组字段
     */
    private PrintDimensionEnum printDimension;

    /**
     * Arguments arrive as code, version, desc, which is not the order the fields are declared in,
     * so a new constant must put the version second and the description third. ticketType and
     * receiptPurpose are final and have no setters; the other four fields can be reassigned later
     * through setters.
     */
    ReceiptTypeEnum(String code, Integer version,
                    String desc,
                    TicketTypeEnum ticketType, ReceiptPurposeEnum receiptPurpose, PrintDimensionEnum printDimension) {
        this.code = code;
        this.version = version;
        this.desc = desc;
        this.ticketType = ticketType;
        this.receiptPurpose = receiptPurpose;
        this.printDimension = printDimension;
    }

    /**
     * Makes a linear scan in declaration order using String.equals, so matching is exact and
     * case-sensitive, and a null or unknown code returns null. The codes are distinct as declared,
     * so at most one constant matches unless setCode has given two constants the same code.
     */
    public static ReceiptTypeEnum getByCode(String code) {
        ReceiptTypeEnum[] values = ReceiptTypeEnum.values();
        for (ReceiptTypeEnum value : values) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Example: "day_over_v3_receipt" resolves to DAY_OVER_V3_RECEIPT and yields the same
     * description as the other three day-over constants. An unrecognised code yields null rather
     * than an exception.
     */
    public static String getDescByCode(String code) {
        ReceiptTypeEnum receiptTypeEnum = getByCode(code);
        return receiptTypeEnum != null ? receiptTypeEnum.getDesc() : null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each enum constant is a single instance shared across the JVM, so this reassigns the code
     * for every user of the constant and changes what getByCode matches.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * As with setCode, this changes the description every caller sees, including the result of
     * getDescByCode.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public TicketTypeEnum getTicketType() {
        return ticketType;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Reassigns the version on the shared constant, so every later getVersion call on it sees the
     * new value.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    public ReceiptPurposeEnum getReceiptPurpose() {
        return receiptPurpose;
    }

    /**
     * Changes the grouping for every user of this constant. ticketType and receiptPurpose have no
     * such setter because they are final.
     */
    public void setPrintDimension(PrintDimensionEnum printDimension) {
        this.printDimension = printDimension;
    }

    public PrintDimensionEnum getPrintDimension() {
        return printDimension;
    }
}
