/*
 * Decides whether a receipt type counts as an order ticket. Null and three excluded types are
 * rejected first, then the type's print dimension must be ORDER or ORDER_ITEM.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kitchen.print.common.enums.ReceiptTypeEnum;
import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintDimensionEnum;

/**
 * 票据工具类
 */
public class TicketUtil {

    /**
     * 是否是点单小票
     */
    public static boolean orderTicket(ReceiptTypeEnum receiptTypeEnum) {
        if (receiptTypeEnum == null) {
            return false;
        }
        // Because this runs first, these three types are rejected even if their print dimension is
        // ORDER or ORDER_ITEM.
        if (ObjectUtil.equalsAny(receiptTypeEnum, ReceiptTypeEnum.INVOICE_RECEIPT, ReceiptTypeEnum.SCAN_PAY, ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT)) {
            return false;
        }
        return ObjectUtil.equalsAny(receiptTypeEnum.getPrintDimension(), PrintDimensionEnum.ORDER, PrintDimensionEnum.ORDER_ITEM);
    }

}
