/*
 * Carries one recorded emulation event together with its tracing context: two trace identifiers,
 * the thread name, a trace type, start and end time values, the app name, a record type with a
 * free-form subtype, a unique id and a string map of extra values. It is a plain bean with one
 * getter and one setter per field. Its only logic is toString, which serializes the whole object
 * to JSON through JsonUtil.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import com.ralrolia.saas.pos.common.emulate.enums.RecordSourceEnum;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.util.Map;

public class RecordDTO {
    /**
     * Untyped payload, so its JSON form in toString depends on whatever runtime type is stored
     * here.
     */
    private Object content;
    /** TraceContext中记录的当前请求的TraceId */
    private String traceId;
    /** ThreadContext中记录的当前request相关的TraceId */
    private String threadTraceId;
    private String threadName;
    private String traceType;
    private Long ts;
    private Long endTs;
    /**
     * Kept alongside recordType and appName; the getter and setter carry the same deprecation.
     */
    @Deprecated
    private RecordSourceEnum recordSource;
    private String appName;
    private RecordTypeEnum recordType;
    private String subType;
    private String uniqueId;
    /**
     * Stored and returned by reference, so changes made through the map from getExtra() show up in
     * this object; it is null until set.
     */
    private Map<String,String> extra;

    /**
     * Delegates to JsonUtil, so the fields shown and their format follow that utility's bean
     * serialization rather than a fixed layout.
     */
    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    public Object getContent() {
        return content;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getThreadTraceId() {
        return this.threadTraceId;
    }

    public String getThreadName() {
        return this.threadName;
    }

    public String getTraceType() {
        return traceType;
    }

    public Long getTs() {
        return ts;
    }

    public Long getEndTs() {
        return endTs;
    }

    @Deprecated
    public RecordSourceEnum getRecordSource() {
        return recordSource;
    }

    public String getAppName() {
        return appName;
    }

    public RecordTypeEnum getRecordType() {
        return recordType;
    }

    public String getSubType() {
        return subType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setThreadTraceId(String threadTraceId) {
        this.threadTraceId = threadTraceId;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setTraceType(String traceType) {
        this.traceType = traceType;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setEndTs(Long endTs) {
        this.endTs = endTs;
    }

    @Deprecated
    public void setRecordSource(RecordSourceEnum recordSource) {
        this.recordSource = recordSource;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRecordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
