/*
 * Maps lower-case receipt codes to ReceiptTypeEnum values. getByCode turns a code into its
 * constant, and getReceiptType then gives the receipt type. Most entries point to a
 * ReceiptTypeEnum constant of the same name. COMMON_MEMBER_CONSUME, SHIFT_HANDOVER_RECEIPT and
 * DAY_OVER_RECEIPT are the exceptions: they point to the _RECEIPT, _V3_RECEIPT and _V4_RECEIPT
 * variants.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum CommonReceiptTypeEnum {
    PLACE_ORDER("place_order", ReceiptTypeEnum.PLACE_ORDER),
    PLACE_OUT("place_out", ReceiptTypeEnum.PLACE_OUT),
    HISTORY_ORDER_BILL("history_order_bill", ReceiptTypeEnum.HISTORY_ORDER_BILL),
    PLACE_LABEL("place_label", ReceiptTypeEnum.PLACE_LABEL),
    BOOK_ORDER("book_order", ReceiptTypeEnum.BOOK_ORDER),
    WRITE_OFF("write_off", ReceiptTypeEnum.WRITE_OFF),
    COMMON_MEMBER_CONSUME("common_member_consume", ReceiptTypeEnum.COMMON_MEMBER_CONSUME_RECEIPT),
    DISH_ESTIMATE_BILL("dish_estimate_bill", ReceiptTypeEnum.DISH_ESTIMATE_BILL),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", ReceiptTypeEnum.REFUND_DEPOSIT_RECEIPT),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", ReceiptTypeEnum.SHIFT_HANDOVER_V3_RECEIPT),
    DAY_OVER_RECEIPT("day_over_receipt", ReceiptTypeEnum.DAY_OVER_V4_RECEIPT),
    BOOK_LIST("book_list", ReceiptTypeEnum.BOOK_LIST),
    EQUITY_CARD("equity_card", ReceiptTypeEnum.EQUITY_CARD),
    INVOICE_COMMON_RECEIPT("invoice_common_receipt", ReceiptTypeEnum.INVOICE_COMMON_RECEIPT),
    PAID_COUPON_PACKAGE("paid_coupon_package", ReceiptTypeEnum.PAID_COUPON_PACKAGE),
    MEMBER_OPEN_CARD("member_open_card", ReceiptTypeEnum.MEMBER_OPEN_CARD);

    /**
     * These fields are not final, but only the constructor assigns them and there are no setters.
     */
    private String code;

    private ReceiptTypeEnum receiptType;

    CommonReceiptTypeEnum(String code, ReceiptTypeEnum receiptType) {
        this.code = code;
        this.receiptType = receiptType;
    }

    /**
     * getByCode scans every constant with case-sensitive equals, so "place_order" gives
     * PLACE_ORDER while "PLACE_ORDER" gives null. A null argument also gives null, because
     * equals(null) is false. A caller must check for null before calling getReceiptType.
     */
    public static CommonReceiptTypeEnum getByCode(String code) {
        for (CommonReceiptTypeEnum item : CommonReceiptTypeEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public ReceiptTypeEnum getReceiptType() {
        return receiptType;
    }

}
