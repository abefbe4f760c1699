/*
 * Catalogues every ticket kind the print service handles, pairing a string code and a numeric
 * business key with an optional template key, a description, and the request type strings sent by
 * clients for that kind. getByCode and getByKey scan the constants in declaration order and return
 * the first match or null, so where keys repeat, the earlier constant wins. getTemplateKey falls
 * back to the business key when no template key was supplied, which lets different kinds print
 * with one template. The setters change the constant itself, so a change is seen by every user of
 * that constant.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 小票类型
 */
public enum TicketTypeEnum {
    TAKEOUT_RECEIPT("takeout_receipt", 14, "外卖单", Arrays.asList("takeout_receipt", "takeout_group_buying_receipt")),
    GUEST_WATCH_RECEIPT("guest_watch_receipt", 1, "客看单", Arrays.asList("guest_watch_receipt", "pre_guest_watch_receipt")),
    PRE_SETTLE_RECEIPT("pre_settle_receipt", 2, "预结单", Arrays.asList("pre_settle_receipt")),
    WRITE_OFF_RECEIPT("write_off_receipt", 23, "销账单", Arrays.asList("write_off", "write_off_receipt")),
    /**
     * The request types out_dinner_receipt and refund_out_dinner_receipt are listed both here and
     * under OUT_DINNER_RECEIPT, so a request type can belong to more than one constant.
     */
    SETTLE_RECEIPT("settle_receipt", 3, "结账单", Arrays.asList("settle_receipt", "refund_receipt", "out_dinner_receipt", "refund_out_dinner_receipt")),
    OUT_DINNER_RECEIPT("out_dinner_receipt", 61, "外带结账单", Arrays.asList("out_dinner_receipt", "refund_out_dinner_receipt")),
    CANCEL_RECEIPT("cancel_receipt", 10, "作废单", Arrays.asList("cancel_receipt")),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", 7, "储值单", Arrays.asList("member_recharge_receipt", "repair_member_recharge_receipt")),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", 29, "储值退款单", Arrays.asList("member_refund_recharge_receipt")),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", 8, "储值消费单", Arrays.asList("member_consume_receipt", "repair_member_consume_receipt", "common_member_consume_receipt")),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", 11, "交班单", Arrays.asList("shift_handover_receipt", "shift_handover_v2_receipt", "shift_handover_v3_receipt")),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", 22, "挂账单", Arrays.asList("account_consume_receipt")),
    DAY_OVER_RECEIPT("day_over_receipt", 31, "日结单", Arrays.asList("day_over_receipt", "day_over_v2_receipt", "day_over_v3_receipt", "day_over_v4_receipt")),
    INVOICE_RECEIPT("invoice_receipt", 41, "电子发票", Arrays.asList("invoice_receipt", "invoice_common_receipt")),
    SCAN_PAY("scan_pay", 44, "扫码支付单", Arrays.asList("scan_pay")),

    /**
     * Template key 1 makes getTemplateKey return the same value as GUEST_WATCH_RECEIPT's business
     * key, while getByKey still finds this constant only by 47.
     */
    REFUND_DISH_RECEIPT("refund_dish_receipt", 47, 1, "退菜单", Arrays.asList("refund_dish_receipt")),
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", 49, "预订单", Arrays.asList("advance_order_receipt", "book_order")),
    DEPOSIT_RECEIPT("deposit_receipt", 51, "订金凭证", Arrays.asList("deposit_receipt")),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", 52, "退订金凭证", Arrays.asList("refund_deposit_receipt")),
    PLACE_ORDER("place_order", 53, "存酒单", Arrays.asList("place_order", "place_out")),
    /**
     * Shares business key 53 and its request type list with PLACE_ORDER, so getByKey(53) returns
     * PLACE_ORDER; this constant is told apart by its code or by template key 54.
     */
    PLACE_OUT("place_out", 53, 54, "取酒单", Arrays.asList("place_order", "place_out")),
    HISTORY_ORDER_BILL("history_order_bill", 56, "历史订单", Arrays.asList("history_order_bill")),
    DISH_ESTIMATE_BILL("dish_estimate_bill", 57, "菜品估清单", Arrays.asList("dish_estimate_bill")),
    BOOK_LIST("book_list", 58, "预订列表", Arrays.asList("book_list")),
    PREPAYMENT_RECEIPT("prepayment_receipt", 59, "押金单", Arrays.asList("prepayment_receipt")),
    EQUITY_CARD("equity_card", 60, "权益卡购买单", Arrays.asList("equity_card")),

    PAID_COUPON_PACKAGE("paid_coupon_package", 62, "付费券包购买单", Arrays.asList("paid_coupon_package")),
    MEMBER_OPEN_CARD("member_open_card", 63, "会员开卡单", Arrays.asList("member_open_card")),
    EVALUATE_BILL("evaluate_bill", 65, "评价单", Arrays.asList("evaluate_bill")),

    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", 5, "厨总单", Arrays.asList("kitchen_summary_receipt", "kitchen_takeout_summary_receipt")),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", 6, "堂口单", Arrays.asList("kitchen_gate_receipt", "kitchen_takeout_gate_receipt")),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", 24, "合台单", Arrays.asList("kitchen_merge_table_receipt")),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", 25, "转台单", Arrays.asList("kitchen_change_table_receipt")),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", 27, "起菜单", Arrays.asList("kitchen_call_dish_receipt")),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", 28, "催菜单", Arrays.asList("kitchen_urge_dish_receipt")),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", 26, "移菜单", Arrays.asList("kitchen_move_dish_receipt")),
    KITCHEN_NOTICE("kitchen_notice", 30, "通知单", Arrays.asList("kitchen_notice", "kitchen_notice_dish", "kitchen_notice_heating")),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", 42, "外卖厨总单", Arrays.asList("kitchen_takeout_summary_receipt")),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", 43, "外卖堂口单", Arrays.asList("kitchen_takeout_gate_receipt")),
    PASS_BILL("pass_bill", 66, "传菜单", Arrays.asList("pass_bill")),
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", 67, "未上菜品汇总单", Arrays.asList("not_dish_summary_bill")),
    LABEL_PRINT("label_print", 15, "菜品标签", Arrays.asList("label_print")),
    /**
     * Template key 15 equals LABEL_PRINT's business key, so both constants report 15 from
     * getTemplateKey.
     */
    REFUND_LABEL_PRINT("refund_label_print", 64, 15, "菜品退菜标签", Arrays.asList("refund_label_print")),
    EXPIRY_STICK_PRINT("expiry_stick_print", 50, "效期标签", Arrays.asList("expiry_stick_print")),
    FOOD_SAFETY_SEAL("food_safety_seal", 16, "食安封签", Arrays.asList("food_safety_seal")),
    PLACE_LABEL("place_label", 55, "存酒标签", Arrays.asList("place_label")),
    POS_REPORT("pos_report", 46, "POS端报表", Arrays.asList("pos_report"))
    ;

    /**
     * 小票类型
     */
    private String code;

    /**
     * 对应的目标业务key
     */
    private int key;

    /**
     * 模板key(不同模板可能会映射到同一个关联打印)
     */
    private int templateKey = -1;

    /**
     * 含义
     */
    private String desc;

    /**
     * 各端真实请求type列表(根据code)
     */
    private List<String> receiptTypeList;

    /**
     * Passes -1 as the template key, the marker getTemplateKey reads as no template key given.
     */
    TicketTypeEnum(String code, int key, String desc, List<String> receiptTypeList) {
        this(code, key, -1, desc, receiptTypeList);
    }

    TicketTypeEnum(String code, int key, int templateKey, String desc, List<String> receiptTypeList) {
        this.code = code;
        this.key = key;
        this.templateKey = templateKey;
        this.desc = desc;
        this.receiptTypeList = receiptTypeList;
    }

    /**
     * Compares only against code, case-sensitively, not against receiptTypeList, so a request type
     * such as refund_receipt yields null; a null argument also yields null because equals never
     * matches it.
     */
    public static TicketTypeEnum getByCode(String code) {
        for (TicketTypeEnum ele : values()) {
            if (ele.code.equals(code)) {
                return ele;
            }
        }
        return null;
    }

    /**
     * Linear scan returning the first constant whose business key matches, or null when none does.
     */
    public static TicketTypeEnum getByKey(int key) {
        for (TicketTypeEnum ele : values()) {
            if (ele.key == key) {
                return ele;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so this rewrites the code for all callers and
     * changes what getByCode finds.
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

    public int getKey() {
        return key;
    }

    /**
     * Likewise changes what getByKey finds for every caller.
     */
    public void setKey(int key) {
        this.key = key;
    }

    /**
     * The list comes from Arrays.asList, so it is fixed-size: add or remove throws
     * UnsupportedOperationException, while set writes into the constant's own list.
     */
    public List<String> getReceiptTypeList() {
        return receiptTypeList;
    }

    public int getTemplateKey() {
        // Returns the business key when the stored template key is the -1 marker; for example
        // PLACE_OUT gives 54 and PLACE_ORDER gives 53.
        return templateKey == -1 ? key : templateKey;
    }
}
