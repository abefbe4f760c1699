/*
 * Builds serial numbers from the current second, written as yyyyMMddHHmmss, plus a two-digit
 * sequence for that second. The sequence is kept in a cache that drops each entry one minute after
 * its last write.
 */
package com.ralrolia.saas.pos.common.utils;

import org.apache.commons.lang3.time.DateFormatUtils;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class SerialNumberUtils {
    private static Cache<String, Integer> incrementCache = CacheBuilder.newBuilder().maximumSize(100).expireAfterWrite(1, TimeUnit.MINUTES).concurrencyLevel(10).build();
    public static String generateSerialNumber() {
        String time = DateFormatUtils.format(new Date(), "yyyyMMddHHmmss");
        Integer sequence = incrementCache.getIfPresent(time);
        if (null == sequence) {
            sequence = 1;
        }
        incrementCache.put(time, sequence+1);
        // Keeps the last two characters: sequence 7 gives "07", 42 gives "42", and 100 gives
        // "0100", which becomes "00".
        return time + StringUtils.substring("0" + sequence, -2);
    }

}
