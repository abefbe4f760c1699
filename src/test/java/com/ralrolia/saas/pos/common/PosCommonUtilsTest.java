/*
 * Exercises the shared POS utilities through their static calls, each test on its own inputs. It
 * covers amount and money conversion, date and version comparison, list-to-map and grouping
 * helpers, the DataStream DSL, IPv4 and IPv6 segment checks, AES round trips, argument and
 * business asserts, result checking, protostuff serialization of an error result and
 * BizValidateException's constructors. The three Dish rows are the only shared fixture; they are
 * read and never changed.
 */
package com.ralrolia.saas.pos.common;

import com.ralrolia.saas.pos.common.agreement.utils.AESUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.context.VersionUtil;
import com.ralrolia.saas.pos.common.data.stream.DataStream;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.ArgumentException;
import com.ralrolia.saas.pos.common.exception.BizValidateException;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.time.DateCompareUtils;
import com.ralrolia.saas.pos.common.util.AmountUtil;
import com.ralrolia.saas.pos.common.util.LsVersionUtil;
import com.ralrolia.saas.pos.common.util.MapTransformUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;
import com.ralrolia.saas.pos.common.util.NetUtil;
import com.ralrolia.saas.pos.common.utils.AssertArgUtil;
import com.ralrolia.saas.pos.common.utils.AssertBizUtil;
import com.ralrolia.saas.pos.common.utils.CommonBizResultProUtil;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The shared POS helpers as callers use them: money, dates and versions, collections, the data stream DSL,
 * network segments, AES, asserts and the result helpers.
 */
class PosCommonUtilsTest {

    /**
     * A plain row of stall, name and fee in fen, used as input for the map, group and stream
     * helpers.
     */
    static class Dish {
        final String stall;
        final String name;
        final long fee;

        Dish(String stall, String name, long fee) {
            this.stall = stall;
            this.name = name;
            this.fee = fee;
        }
    }

    /**
     * Two hot dishes (1200 + 650 = 1850) and one cold (800); the sums expected below come from
     * these fees.
     */
    private final List<Dish> dishes = Arrays.asList(
            new Dish("hot", "noodles", 1200), new Dish("cold", "salad", 800), new Dish("hot", "soup", 650));

    @Test
    void moneyIsConvertedBetweenFenAndYuan() {
        // fen2Yuan drops trailing zeros, so 1230 fen gives 12.3, while fen2YuanFillDecimal keeps
        // two decimals.
        assertEquals("12.3", AmountUtil.fen2Yuan(1230));
        assertEquals("12.30", AmountUtil.fen2YuanFillDecimal(1230));
        // 12345120 fen is 123451.20 yuan, grouped by thousands.
        assertEquals("123,451.20", AmountUtil.fen2YuanWithSeparator(12345120));
        // 1.239 yuan gives 123 fen: the third decimal is dropped, not rounded up to 124.
        assertEquals(123, AmountUtil.yuan2Fen("1.239"));
        assertEquals("-0.07", MoneyUtil.f2y(-7L));
        // The currency sign is stripped before 12.5 becomes 1250.
        assertEquals(Long.valueOf(1250), MoneyUtil.changeY2F("￥12.5"));
        // 1000 divided by 3 at scale 2 with HALF_UP is 333.33.
        assertEquals(new BigDecimal("333.33"), MoneyUtil.calUnitPrice(1000L, 3L, 2, RoundingMode.HALF_UP));
        // A null factor is taken as zero.
        assertEquals(BigDecimal.ZERO, MoneyUtil.multiply(null, BigDecimal.TEN));
    }

    @Test
    void datesAndVersionsAreCompared() {
        Calendar day = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(DateCompareUtils.beforeDay(day, tomorrow));
        assertTrue(DateCompareUtils.sameDay(day, (Calendar) day.clone()));
        Date now = new Date();
        // The window runs one day on either side of now (86,400,000 ms).
        assertTrue(DateCompareUtils.inDays(now, new Date(now.getTime() - 86_400_000L), new Date(now.getTime() + 86_400_000L)));

        // Parts compare as numbers: 20 is greater than 9, so 3.1.20 is newer even though it sorts
        // lower as text.
        assertEquals(1, VersionUtil.compare("3.1.20", "3.1.9"));
        assertEquals(0, VersionUtil.compare("3.1.9", "3.1.9"));
        // 1.2 is lower than 1.10 because 2 is less than 10 numerically.
        assertEquals(-1, LsVersionUtil.compareTwoVersion("1.2", "1.10"));
        assertEquals(-1, LsVersionUtil.compareTwoVersion("1.9", "2.3"));
        assertEquals(1, LsVersionUtil.compareTwoVersion("", "1.0"));
    }

    @Test
    void listsBecomeMapsAndGroups() {
        // list2Map keys by name and keeps the fee as the value.
        Map<String, Long> feeByName = MapTransformUtil.list2Map(dishes, d -> d.name, d -> d.fee);
        assertEquals(Long.valueOf(800), feeByName.get("salad"));
        Map<String, List<String>> namesByStall = MapTransformUtil.toGroup(dishes, d -> d.stall, d -> d.name);
        // Grouped lists keep input order, so noodles comes before soup.
        assertEquals(Arrays.asList("noodles", "soup"), namesByStall.get("hot"));
        // Only distinct stalls count, hot and cold.
        assertEquals(2, MapTransformUtil.extractKeys(dishes, d -> d.stall).size());
    }

    @Test
    void dataStreamFiltersGroupsAndSums() {
        // Filtering to hot leaves 1200 + 650 = 1850.
        assertEquals(1850, DataStream.of(dishes).filterEquals(d -> d.stall, "hot").sumLong(d -> d.fee));
        Map<String, Long> sums = DataStream.of(dishes).groupBy(d -> d.stall).groupSumLong(d -> d.fee);
        assertEquals(Long.valueOf(1850), sums.get("hot"));
        assertEquals(Long.valueOf(800), sums.get("cold"));
        // Dropping soup leaves noodles and salad, so there are 2 entries.
        Map<String, Long> feeByName = DataStream.of(dishes).filterNotEquals(d -> d.name, "soup").toMap(d -> d.name, d -> d.fee);
        assertEquals(2, feeByName.size());
        // map keeps the list's order.
        assertEquals(Arrays.asList("noodles", "salad", "soup"), DataStream.of(dishes).map(d -> d.name).toList());
    }

    @Test
    void ipsInTheSameSegmentAreRecognised() {
        // Addresses that differ in the third octet still count as one segment.
        assertTrue(NetUtil.isSameV4NetSegment("192.168.1.10", "192.168.7.3"));
        assertFalse(NetUtil.isSameV4NetSegment("192.168.1.10", "10.0.0.1"));
        // A three-part string is not an IPv4 address, so it does not match.
        assertFalse(NetUtil.isSameV4NetSegment("192.168.1", "192.168.1.3"));
        // The expanded and compressed IPv6 forms are recognised as the same fe80 segment.
        assertTrue(NetUtil.isSameV6NetSegment("fe80:0:0:0::1", "fe80::2"));
        assertFalse(NetUtil.isSameV6NetSegment("fe80::1", "2001:db8::1"));
        // every address this machine reports is a real one, never loopback
        for (String ip : NetUtil.getLocalIp()) {
            assertNotEquals("127.0.0.1", ip);
        }
    }

    @Test
    void aesRoundTrips() {
        // A 16-character key is 16 bytes, the AES-128 key length.
        String key = "0123456789abcdef";
        String secret = AESUtil.encrypt("shop 1001 agreement", key);
        assertNotEquals("shop 1001 agreement", secret);
        assertEquals("shop 1001 agreement", AESUtil.decrypt(secret, key));
        // Decrypting with another key of the same length throws IllegalStateException instead of
        // returning wrong text.
        assertThrows(IllegalStateException.class, () -> AESUtil.decrypt(secret, "fedcba9876543210"));
    }

    @Test
    void assertsThrowArgumentErrors() {
        // A true condition passes without throwing.
        AssertArgUtil.isTrue(true, "never");
        ArgumentException e = assertThrows(ArgumentException.class, () -> AssertArgUtil.notBlank(" ", "shop id is blank"));
        // The argument exception carries ILLEGAL_PARAMETERS as its code string.
        assertEquals(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), e.getErrorCodeStr());
        // An empty list fails notEmptyCollection.
        assertThrows(ArgumentException.class, () -> AssertArgUtil.notEmptyCollection(Arrays.asList(), "no dishes"));
    }

    @Test
    void resultsAreChecked() {
        // checkAndGet returns the data of a successful result.
        assertEquals("ok", CommonBizResultProUtil.checkAndGet(CommonBizResult.success("ok")));
        CommonBizException e = assertThrows(CommonBizException.class,
                () -> CommonBizResultProUtil.check(CommonBizResult.error("ORDER_LOCKED", "order is locked")));
        // check rethrows an error result as a CommonBizException that keeps the result's code.
        assertEquals("ORDER_LOCKED", e.getErrorCodeStr());
    }

    @Test
    void errorResultRoundTripsThroughProtostuff() {
        // ERR_SOCK_TIME_OUT is the enum constant and ERR_SOCKET_TIME_OUT its code string; both
        // must survive serialization.
        CommonBizResult<String> error = CommonBizResult.error(CommonErrorCode.ERR_SOCK_TIME_OUT);
        // RuntimeSchema derives the schema from the class, and newMessage gives an empty result
        // for mergeFrom to fill.
        Schema<CommonBizResult> schema = RuntimeSchema.getSchema(CommonBizResult.class);
        byte[] bytes = ProtostuffIOUtil.toByteArray(error, schema, LinkedBuffer.allocate());
        CommonBizResult<String> read = schema.newMessage();
        ProtostuffIOUtil.mergeFrom(bytes, read, schema);
        assertEquals("ERR_SOCKET_TIME_OUT", read.getErrorCode());
        assertEquals("ERR_SOCK_TIME_OUT", read.getErrorCodeEnum());
    }

    @Test
    void validateExceptionKeepsItsCauseAndFlags() {
        IllegalStateException cause = new IllegalStateException("printer offline");
        BizValidateException wrapped = new BizValidateException(cause, "print failed");
        assertSame(cause, wrapped.getCause());
        assertEquals("print failed", wrapped.getMessage());
        assertSame(cause, new BizValidateException(cause, CommonErrorCode.BIZ_ERROR, "print failed").getCause());

        // The two true arguments set halfError and halfMonitor.
        BizValidateException half = new BizValidateException(cause, "print failed", true, true);
        assertSame(cause, half.getCause());
        assertTrue(half.isHalfError());
        assertTrue(half.isHalfMonitor());
        // With a false condition, AssertBizUtil.isTrue throws a BizValidateException carrying the
        // same two flags.
        BizValidateException checked = assertThrows(BizValidateException.class,
                () -> AssertBizUtil.isTrue(false, "no printer", CommonErrorCode.BIZ_ERROR, true, true));
        assertTrue(checked.isHalfError());
        assertTrue(checked.isHalfMonitor());
    }
}
