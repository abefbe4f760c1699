/*
 * Shared keys for SLS log records: the marker prefix, field names, reserved topic and source keys,
 * and log type names.
 */
package com.ralrolia.saas.pos.component.log;

public interface Constant {
    /**
     * Only messages starting with this prefix are sent by the SLS appenders, which strip it from
     * the content.
     */
    String SLS_LOG_PREFIX = "sls::";
    String DATE_TIME = "date_time";
    String DATE_TIME_TS = "date_time_ts";
    String LEVEL = "level";
    String EXTRA_INFO = "extra_info";
    String TRACE_ID = "trace_id";
    String CONTENT = "content";

    String TOPIC = "__topic__";
    String SOURCE = "__source__";
    String BASE_INFO = "baseInfo";

    String LOG_TYPE_XLOG = "xlog";
    String LOG_TYPE_SUNFIRE = "sunfire";
}
