/*
 * Catalogs printable ticket types, from customer receipts and settlement bills to kitchen tickets,
 * labels and reports, giving each a lowercase string code, a numeric key and a Chinese
 * description. Either identifier can be turned back into a constant: getByCode matches the exact
 * string and getByKey matches the integer, and both return null when nothing matches.
 */
package com.ralrolia.saas.fulfill.common.enums;

import java.util.List;

public enum TicketTypeEnum {

    TAKEOUT_RECEIPT("takeout_receipt",14,"外卖单"),
    GUEST_WATCH_RECEIPT("guest_watch_receipt",1,"客看单"),
    PRE_SETTLE_RECEIPT("pre_settle_receipt",2,"预结单"),
    WRITE_OFF_RECEIPT("write_off_receipt",23,"销账单"),
    SETTLE_RECEIPT("settle_receipt",3,"结账单"),
    CANCEL_RECEIPT("cancel_receipt",10,"作废单"),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt",7,"储值单"),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt",29,"储值退款单"),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt",8,"储值消费单"),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt",11,"交班单"),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt",22,"挂账单"),
    DAY_OVER_RECEIPT("day_over_receipt",31,"日结单"),
    INVOICE_RECEIPT("invoice_receipt",41,"电子发票"),
    SCAN_PAY("scan_pay",44,"扫码支付单"),
    REFUND_DISH_RECEIPT("refund_dish_receipt",47,"退菜单"),

    /**
     * Kitchen-side tickets follow the customer-facing ones. The key numbers do not follow
     * declaration order, so neither ordinal() nor list position can stand in for getKey().
     */
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt",5,"厨总单"),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt",24,"合台单"),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt",6,"堂口单"),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt",25,"转台单"),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt",27,"起菜单"),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt",28,"催菜单"),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt",26,"移菜单"),
    KITCHEN_NOTICE("kitchen_notice",30,"通知单"),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt",42,"外卖厨总单"),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt",43,"外卖堂口单"),
    LABEL_PRINT("label_print",15,"菜品标签"),
    FOOD_SAFETY_SEAL("food_safety_seal",16,"食安封签"),
    POS_REPORT("pos_report",46,"POS端报表"),
    ;

    /**
     * In the code shown, code, key and desc are set only by the constructor, and no setter exists,
     * so these values stay fixed for each constant.
     */
    private String code;

    private int key;

    private String desc;

    private List<String> receiptTypeList;

    TicketTypeEnum(String code, int key, String desc) {
        this.code = code;
        this.key = key;
        this.desc = desc;
    }

    public static TicketTypeEnum getByCode(String code) {
        TicketTypeEnum[] values = TicketTypeEnum.values();
        for (TicketTypeEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Scans in declaration order comparing ints. The keys shown are all distinct, so at most one
     * constant matches; for example, 5 returns KITCHEN_SUMMARY_RECEIPT, while 4, which no constant
     * uses, returns null.
     */
    public static TicketTypeEnum getByKey(int key) {
        TicketTypeEnum[] values = TicketTypeEnum.values();
        for (TicketTypeEnum value : values) {
            if (value.key == key) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getReceiptTypeList() {
        return receiptTypeList;
    }
}
