/*
 * Converts between a semicolon-separated string of entries and a set of lowercase entries: toList
 * parses the string, and toString joins the set back.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class IpListUtil {

    private static final String IP_SPLIT = ";";

    private static final Pattern PATTERN = Pattern.compile(IP_SPLIT);

    public static Set<String> toList(String string) {
        if (StringUtil.isBlank(string)) {
            // This empty set is immutable, so callers that add to the result must copy it first.
            return Collections.emptySet();
        }
        String[] arr = PATTERN.split(string);
        // The HashSet drops duplicates and keeps no order, so "A; b;a" becomes {"a", "b"}.
        Set<String> set = new HashSet<>(arr.length);
        for (String ip : arr) {
            if (StringUtil.isNotBlank(ip)) {
                // Trimming happens before lowercasing, so " A " and "a" collapse into one entry.
                set.add(ip.trim().toLowerCase());
            }
        }
        return set;
    }

    public static String toString(Set<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            return "";
        }
        StringBuilder builder = StringUtil.builder();
        for (String ip : list) {
            if (StringUtil.isNotBlank(ip)) {
                // Entries are lowercased but not trimmed here, and their order follows the set's
                // iteration order.
                builder.append(ip.toLowerCase()).append(IP_SPLIT);
            }
        }
        // drop the trailing separator, if any entry was written
        if (builder.length() > 0) {
            // For {"a", "b"}, the builder holds "a;b;" and becomes "a;b".
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }
}
