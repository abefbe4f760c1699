/*
 * Date helpers from the POS implementation, plus null-aware picks of the earlier and later of two
 * dates.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Date;

/**
 * KDS 日期工具，格式化/解析与 POS 共用实现
 */
public class DateUtil extends com.ralrolia.saas.pos.common.util.DateUtil {

    /**
     * 取较早的时间，有一个为 null 时取另一个
     */
    public static Date getMinDate(Date one, Date two) {
        if (one == null) {
            return two;
        }
        if (two == null) {
            return one;
        }
        // Equal dates return two. For example, 10:00 and 11:00 give 10:00.
        return one.before(two) ? one : two;
    }

    /**
     * 取较晚的时间，有一个为 null（未结束）时返回 null
     */
    public static Date getMaxDateDefaultNull(Date one, Date two) {
        // A null on either side means an open end, so the result is null rather than the other
        // date.
        if (one == null || two == null) {
            return null;
        }
        return one.after(two) ? one : two;
    }
}
