/*
 * Fixed date and time pattern strings, such as yyyy-MM-dd for DATE. getByFormat maps a pattern
 * back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum BusinessDayFormat {

    DATE("yyyy-MM-dd"),
    DATETIME("yyyy-MM-dd HH:mm:ss"),
    DATETIME2("yyyy/MM/dd HH:mm:ss"),
    TIME("HH:mm:ss"),
    HOUR_MINUTES("HH:mm"),
    SHORT_DATE("yyyy-MM-dd HH:mm");

    private String format;

    BusinessDayFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * The match is an exact string comparison, so "yyyy/MM/dd" or a pattern with different spacing
     * returns null. A null argument also returns null, because every format is non-null and
     * equals(null) is false.
     */
    public static BusinessDayFormat getByFormat(String format){
        BusinessDayFormat[] values = values();
        for (BusinessDayFormat value : values) {
            if(value.getFormat().equals(format)){
                return value;
            }
        }
        return null;
    }

}
