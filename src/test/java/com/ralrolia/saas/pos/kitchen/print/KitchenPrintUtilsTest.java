/*
 * Checks the kitchen print helpers through their static calls alone: cent and yuan money
 * conversions, typed reads from a string map with their fallbacks, phone number masking, print
 * date formatting, and which receipt types count as an order ticket. The tests share no state, so
 * any of them can run alone.
 */
package com.ralrolia.saas.pos.kitchen.print;

import com.ralrolia.saas.pos.kitchen.print.common.enums.PayMethodEnum;
import com.ralrolia.saas.pos.kitchen.print.common.enums.ReceiptTypeEnum;
import com.ralrolia.saas.pos.kitchen.print.common.util.ExtInfoUtil;
import com.ralrolia.saas.pos.kitchen.print.common.util.MobileEncryptionUtil;
import com.ralrolia.saas.pos.kitchen.print.common.util.MoneyUtil;
import com.ralrolia.saas.pos.kitchen.print.common.util.PrintDateUtil;
import com.ralrolia.saas.pos.kitchen.print.common.util.TicketUtil;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The kitchen print utils: money, ext-info reads, mobile masking, print dates and order tickets.
 */
class KitchenPrintUtilsTest {

    @Test
    void moneyInCentsAndYuan() {
        assertEquals(new BigDecimal("12.34"), MoneyUtil.getAmount(1234L));
        // 12.345 yuan is 1234.5 cents, and the expected 1234 shows the half cent is dropped rather
        // than rounded up; multiply drops the half of 1999 x 1.5 = 2998.5 the same way.
        assertEquals(1234L, MoneyUtil.getCentAmount(new BigDecimal("12.345")));
        assertEquals(2998L, MoneyUtil.multiply(1999L, new BigDecimal("1.5")));
        // Trailing zeros are cut, so 1250 cents gives "12.5". A zero amount gives an empty string,
        // and the negative form puts a minus sign before a positive cent amount.
        assertEquals("12.5", MoneyUtil.getAmountStr(1250L));
        assertEquals("", MoneyUtil.getAmountEmptyStr(0L));
        assertEquals("-1.5", MoneyUtil.getNegativeAmountStr(150L));
        // compareTo ignores scale, and the result is set to 10 places first, so the check holds
        // whatever scale divide returns.
        assertEquals(0, new BigDecimal("0.3333333333").compareTo(
                MoneyUtil.divide(BigDecimal.ONE, new BigDecimal("3")).setScale(10, RoundingMode.HALF_EVEN)));
    }

    @Test
    void customPayMethodKeepsEachCallersId() throws Exception {
        // 60001 is read as a custom pay method. A second thread then asks for another code, and
        // join makes sure that call has finished before the check, so the instance this caller got
        // must still carry its own code.
        PayMethodEnum mine = PayMethodEnum.getByCode(60001L);
        Thread other = new Thread(() -> PayMethodEnum.getByCode(60002L));
        other.start();
        other.join();

        assertEquals(60001L, mine.getCode());
    }

    @Test
    void extInfoTypedReads() {
        Map<String, String> ext = new HashMap<>();
        ext.put("count", "3");
        ext.put("weight", "1.25");
        ext.put("bad", "x1");
        ext.put("json", "{\"a\":1}");
        // Text that does not parse falls back to 0. A missing key or a null map gives the default
        // passed in, or 0, and a missing string gives "". Text that is not JSON gives null.
        assertEquals(3, ExtInfoUtil.getInteger(ext, "count"));
        assertEquals(0, ExtInfoUtil.getInteger(ext, "bad"));
        assertEquals(7, ExtInfoUtil.getInteger(ext, "missing", 7));
        assertEquals(0L, ExtInfoUtil.getLong(null, "count"));
        assertEquals(9L, ExtInfoUtil.getLong(ext, "bad", 9L));
        assertEquals(1.25, ExtInfoUtil.getDouble(ext, "weight"));
        assertEquals(new BigDecimal("1.25"), ExtInfoUtil.getBigDecimal(ext, "weight"));
        assertEquals("", ExtInfoUtil.getString(ext, "missing"));
        assertEquals(1, ExtInfoUtil.getJson(ext, "json").getIntValue("a"));
        assertNull(ExtInfoUtil.getJson(ext, "bad"));
    }

    @Test
    void mobileMasking() {
        // The middle four digits are hidden and the last four stay. A number too short to mask
        // comes back unchanged.
        assertEquals("138****5678", MobileEncryptionUtil.getMobile("13812345678"));
        assertEquals("5678", MobileEncryptionUtil.getMobileLastFour("13812345678"));
        assertEquals("138JMYL5678", MobileEncryptionUtil.getMobileEnglish("13812345678"));
        assertEquals("123", MobileEncryptionUtil.getMobile("123"));
    }

    @Test
    void printDateAndOrderTicket() {
        // Dashes in the date become slashes, and text that does not parse as a date is printed as
        // it is.
        assertEquals("2024/03/05 18:30:00", PrintDateUtil.formatForPrint("2024-03-05 18:30:00"));
        assertEquals("not a date", PrintDateUtil.formatForPrint("not a date"));

        // Of the types checked, only the settle receipt is an order ticket; null is answered with
        // false rather than an exception.
        assertTrue(TicketUtil.orderTicket(ReceiptTypeEnum.SETTLE_RECEIPT));
        assertFalse(TicketUtil.orderTicket(ReceiptTypeEnum.WRITE_OFF));
        assertFalse(TicketUtil.orderTicket(ReceiptTypeEnum.SCAN_PAY));
        assertFalse(TicketUtil.orderTicket(null));
    }
}
