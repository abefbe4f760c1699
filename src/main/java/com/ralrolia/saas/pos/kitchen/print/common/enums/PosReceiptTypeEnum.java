/*
 * Maps POS-side receipt codes to the receipt types each one covers, so one POS code can stand for
 * several ReceiptTypeEnum values. Each constant holds a lowercase string code, a Chinese
 * description and a list of receipt types. Entries with a single type go through a constructor
 * that wraps it in a one-element list. getByCode finds a constant by exact, case-sensitive code
 * match with a linear scan and returns null when nothing matches. The fields are non-final with
 * public setters, so a change to a constant is seen by every user of it in the JVM, including
 * later getByCode lookups.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Arrays;
import java.util.List;

/**
 * pos端打印类型
 *
 */
public enum PosReceiptTypeEnum {

    GUEST_WATCH_RECEIPT("guest_watch_receipt", "客看单", ReceiptTypeEnum.GUEST_WATCH_RECEIPT),
    PRE_SETTLE_RECEIPT("pre_settle_receipt","预结单", ReceiptTypeEnum.PRE_SETTLE_RECEIPT),
    /**
     * Example: the POS code settle_receipt covers both SETTLE_RECEIPT and OUT_DINNER_RECEIPT, so
     * getReceiptTypeList() returns a two-element list for it.
     */
    SETTLE_RECEIPT("settle_receipt", "结账单", Arrays.asList(ReceiptTypeEnum.SETTLE_RECEIPT, ReceiptTypeEnum.OUT_DINNER_RECEIPT)),
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", "预订单", Arrays.asList(ReceiptTypeEnum.ADVANCE_ORDER_RECEIPT, ReceiptTypeEnum.BOOK_ORDER)),
    PRE_GUEST_WATCH_RECEIPT("pre_guest_watch_receipt", "预览单",  ReceiptTypeEnum.PRE_GUEST_WATCH_RECEIPT),
    REFUND_DISH_RECEIPT("refund_dish_receipt", "退菜单", ReceiptTypeEnum.REFUND_DISH_RECEIPT),
    REFUND_RECEIPT("refund_receipt", "退单", Arrays.asList(ReceiptTypeEnum.REFUND_RECEIPT,ReceiptTypeEnum.REFUND_OUT_DINNER_RECEIPT)),
    CANCEL_RECEIPT("cancel_receipt", "作废单", ReceiptTypeEnum.CANCEL_RECEIPT),
    WRITE_OFF_RECEIPT("write_off_receipt", "销账单", Arrays.asList(ReceiptTypeEnum.WRITE_OFF_RECEIPT, ReceiptTypeEnum.WRITE_OFF)),
    TAKEOUT_RECEIPT("takeout_receipt", "外卖单", Arrays.asList(ReceiptTypeEnum.TAKEOUT_RECEIPT, ReceiptTypeEnum.TAKEOUT_GROUP_BUYING_RECEIPT)),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", "储值单", Arrays.asList(ReceiptTypeEnum.MEMBER_RECHARGE_RECEIPT,ReceiptTypeEnum.REPAIR_MEMBER_RECHARGE_RECEIPT)),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", "储值退款单", ReceiptTypeEnum.MEMBER_REFUND_RECHARGE_RECEIPT),
    DEPOSIT_RECEIPT("deposit_receipt", "订金凭证", ReceiptTypeEnum.DEPOSIT_RECEIPT),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", "退订金凭证", ReceiptTypeEnum.REFUND_DEPOSIT_RECEIPT),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", "储值消费单", Arrays.asList(ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT,ReceiptTypeEnum.REPAIR_MEMBER_CONSUME_RECEIPT)),
    /**
     * The base, V2 and V3 shift-handover receipt types all share this one POS code, kept in the
     * order written here.
     */
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", "交班单", Arrays.asList(ReceiptTypeEnum.SHIFT_HANDOVER_RECEIPT,
            ReceiptTypeEnum.SHIFT_HANDOVER_V2_RECEIPT,
            ReceiptTypeEnum.SHIFT_HANDOVER_V3_RECEIPT)),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", "挂账单", ReceiptTypeEnum.ACCOUNT_CONSUME_RECEIPT),
    /**
     * Four day-over receipt types share this POS code; the list keeps them in the order written
     * here.
     */
    DAY_OVER_RECEIPT("day_over_receipt", "日结单", Arrays.asList(ReceiptTypeEnum.DAY_OVER_RECEIPT,
            ReceiptTypeEnum.DAY_OVER_V2_RECEIPT,
            ReceiptTypeEnum.DAY_OVER_V3_RECEIPT,
            ReceiptTypeEnum.DAY_OVER_V4_RECEIPT)),
    /**
     * Wrapped in a one-element list directly rather than through the single-type constructor; the
     * result has the same shape either way.
     */
    EVALUATE_BILL("evaluate_bill", "评价单", Arrays.asList(ReceiptTypeEnum.EVALUATE_BILL)),
    INVOICE_RECEIPT("invoice_receipt", "电子发票", Arrays.asList(ReceiptTypeEnum.INVOICE_RECEIPT, ReceiptTypeEnum.INVOICE_COMMON_RECEIPT)),
    SCAN_PAY("scan_pay", "扫码支付单", ReceiptTypeEnum.SCAN_PAY),
    PLACE_ORDER("place_order", "寄存单", Arrays.asList(ReceiptTypeEnum.PLACE_ORDER, ReceiptTypeEnum.PLACE_OUT)),
    HISTORY_ORDER_BILL("history_order_bill", "历史订单", Arrays.asList(ReceiptTypeEnum.HISTORY_ORDER_BILL)),
    DISH_ESTIMATE_BILL("dish_estimate_bill", "菜品估清单", Arrays.asList(ReceiptTypeEnum.DISH_ESTIMATE_BILL)),
    BOOK_LIST("book_list", "预订列表", Arrays.asList(ReceiptTypeEnum.BOOK_LIST)),
    PREPAYMENT_RECEIPT("prepayment_receipt", "押金单", Arrays.asList(ReceiptTypeEnum.PREPAYMENT_RECEIPT)),
    EQUITY_CARD("equity_card", "权益卡购买单", Arrays.asList(ReceiptTypeEnum.EQUITY_CARD)),
    PAID_COUPON_PACKAGE("paid_coupon_package", "付费券包购买单", Arrays.asList(ReceiptTypeEnum.PAID_COUPON_PACKAGE)),
    MEMBER_OPEN_CARD("member_open_card", "会员开卡单", Arrays.asList(ReceiptTypeEnum.MEMBER_OPEN_CARD)),
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", "厨总单", ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", "外卖厨总单", ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", "堂口单", ReceiptTypeEnum.KITCHEN_GATE_RECEIPT),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", "外卖堂口单", ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt",  "合台单", ReceiptTypeEnum.KITCHEN_MERGE_TABLE_RECEIPT),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", "转台单", ReceiptTypeEnum.KITCHEN_CHANGE_TABLE_RECEIPT),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", "起菜单", ReceiptTypeEnum.KITCHEN_CALL_DISH_RECEIPT),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", "催菜单", ReceiptTypeEnum.KITCHEN_URGE_DISH_RECEIPT),
    PASS_BILL("pass_bill", "传菜单", ReceiptTypeEnum.PASS_BILL),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", "移菜单", ReceiptTypeEnum.KITCHEN_MOVE_DISH_RECEIPT),
    /**
     * One POS notice code covers three kitchen notice receipt types.
     */
    KITCHEN_NOTICE("kitchen_notice", "通知单", Arrays.asList(ReceiptTypeEnum.KITCHEN_NOTICE, ReceiptTypeEnum.KITCHEN_NOTICE_DISH, ReceiptTypeEnum.KITCHEN_NOTICE_HEATING)),
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", "未上菜品汇总单", ReceiptTypeEnum.NOT_DISH_SUMMARY_BILL),
    LABEL_PRINT("label_print", "菜品标签", ReceiptTypeEnum.LABEL_PRINT),
    REFUND_LABEL_PRINT("refund_label_print", "菜品退菜标签", ReceiptTypeEnum.REFUND_LABEL_PRINT),
    EXPIRY_STICK_PRINT("expiry_stick_print", "效期标签", ReceiptTypeEnum.EXPIRY_STICK_PRINT),
    PLACE_LABEL("place_label", "存酒标签单", ReceiptTypeEnum.PLACE_LABEL),
    POS_REPORT("pos_report", "POS端报表", ReceiptTypeEnum.POS_REPORT);

    /**
     * Compared with equals in getByCode. Each code declared here is distinct, so at most one
     * constant can match, as long as setCode keeps the codes unique.
     */
    private String code;

    private String desc;

    /**
     * As built by the constructors, this is a fixed-size Arrays.asList list: add or remove on it
     * throws UnsupportedOperationException, but set on an index works and is visible to every
     * caller of this constant.
     */
    private List<ReceiptTypeEnum> receiptTypeList;

    /**
     * Delegates to the list constructor with a one-element list, so constants declared with a
     * single receipt type still expose a list like the others.
     */
    PosReceiptTypeEnum(String code, String desc, ReceiptTypeEnum receiptTypeEnum) {
        this(code, desc, Arrays.asList(receiptTypeEnum));
    }

    PosReceiptTypeEnum(String code, String desc, List<ReceiptTypeEnum> receiptTypeList) {
        this.code = code;
        this.desc = desc;
        this.receiptTypeList = receiptTypeList;
    }

    /**
     * Example: getByCode("refund_receipt") returns REFUND_RECEIPT, while
     * getByCode("REFUND_RECEIPT") or getByCode(null) returns null, since String.equals is
     * case-sensitive and false for null.
     */
    public static PosReceiptTypeEnum getByCode(String code) {
        PosReceiptTypeEnum[] values = PosReceiptTypeEnum.values();
        for (PosReceiptTypeEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code of a shared enum constant, so getByCode then matches the new value and no
     * longer matches the old one.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ReceiptTypeEnum> getReceiptTypeList() {
        return receiptTypeList;
    }

    /**
     * Replaces the list for every user of this constant; the list passed in is stored as given,
     * not copied.
     */
    public void setReceiptTypeList(List<ReceiptTypeEnum> receiptTypeList) {
        this.receiptTypeList = receiptTypeList;
    }
}
