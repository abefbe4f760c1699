package com.ralrolia.saas.kds.repository.util;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * Escapes values before they are concatenated into quoted SQL literals.
 * Single quotes are doubled; for fuzzy queries '/' is used as the escape char
 * for itself and for '%'.
 */
public class SpecialCharFilterUtils {

    private static final String SINGLE_QUOTATION    = "'";
    private static final String PERCENT_QUOTATION   = "%";
    private static final String UNDERLINE_QUOTATION = "/";

    /**
     * filter param used in a fuzzy query,
     * just like `name like '%value%'`.
     * '/' is doubled, ' is doubled and % is prefixed with '/'.
     *
     * @param source
     * @return result after filter
     */
    public static String filterForLike(String source) {
        // Null and blank input come back unchanged, since there is nothing in them to escape.
        if (StringUtil.isBlank(source)) {
            return source;
        }

        // Must run before the '%' step, or the '/' added there would be doubled too. Example:
        // "a/b%" becomes "a//b%", then "a//b/%".
        if (StringUtil.contains(source, UNDERLINE_QUOTATION)) {
            // escape the escape char first, so the ones added below stay unambiguous
            source = source.replace(UNDERLINE_QUOTATION, UNDERLINE_QUOTATION + UNDERLINE_QUOTATION);
        }

        if (StringUtil.contains(source, SINGLE_QUOTATION)) {
            // Doubling the quote keeps it inside the literal, e.g. "it's" becomes "it''s".
            source = source.replace(SINGLE_QUOTATION, SINGLE_QUOTATION + SINGLE_QUOTATION);
        }

        if (StringUtil.contains(source, PERCENT_QUOTATION)) {
            source = source.replace(PERCENT_QUOTATION, UNDERLINE_QUOTATION + PERCENT_QUOTATION);
        }

        return source;
    }

    /**
     * filter param used in an equal query,
     * just like `name = 'value'`.
     * only ['] is replaced by [''].
     *
     * @param source
     * @return result after filter
     */
    public static String filterForEquals(String source) {
        if (StringUtil.isBlank(source)) {
            return source;
        }
        // Example: "O'Neil" becomes "O''Neil". '%' and '/' pass through untouched, because '='
        // gives them no special meaning.
        if (StringUtil.contains(source, SINGLE_QUOTATION)) {
            source = source.replace(SINGLE_QUOTATION, SINGLE_QUOTATION + SINGLE_QUOTATION);
        }

        return source;
    }

}
