/*
 * Compares dotted numeric version strings segment by segment and returns -1, 0 or 1. Blank inputs
 * are settled before any splitting.
 */
package com.ralrolia.saas.pos.common.util;

public class LsVersionUtil {

    /**
     * Escaped with a backslash where it is used, because String.split takes a regular expression
     * in which a bare dot matches any character.
     */
    private static String VERSION_SPLIT = ".";

    /**
     * 比较两个版本的大小
     * <p>
     * 默认 0(相等)、-1(左侧版本低于右侧)、1(左侧版本高于右侧)
     *
     * @return 0、-1、1
     */
    public static int compareTwoVersion(String baseVersion, String compareVersion) {
        if (StringUtil.isBlank(baseVersion) && StringUtil.isBlank(compareVersion)) {
            return 0;
        }
        // A blank base against a non-blank compare version returns 1, and the reverse case below
        // returns -1, so a blank version ranks above any real one.
        if (StringUtil.isBlank(baseVersion)) {
            return 1;
        }

        if (StringUtil.isBlank(compareVersion)) {
            return -1;
        }
        // Segments are compared from left to right, a missing or blank one counting as 0, so "1.9"
        // against "2.3" returns -1. A non-numeric segment throws NumberFormatException.
        String[] baseParts = baseVersion.split("\\" + VERSION_SPLIT);
        String[] compareParts = compareVersion.split("\\" + VERSION_SPLIT);
        // Looping to the longer length pads the shorter version with zeros, so "1.0" and "1"
        // compare equal.
        for (int i = 0; i < Math.max(baseParts.length, compareParts.length); i++) {
            String baseVersionTemp = i < baseParts.length ? baseParts[i] : null;
            String compareVersionTemp = i < compareParts.length ? compareParts[i] : null;
            // Integer.valueOf ignores leading zeros, so "1.02" equals "1.2".
            int baseVersionNum = StringUtil.isBlank(baseVersionTemp) ? 0 : Integer.valueOf(baseVersionTemp);
            int compareVersionNum = StringUtil.isBlank(compareVersionTemp) ? 0 : Integer.valueOf(compareVersionTemp);
            if (baseVersionNum != compareVersionNum) {
                return baseVersionNum < compareVersionNum ? -1 : 1;
            }
        }
        return 0;
    }
}
