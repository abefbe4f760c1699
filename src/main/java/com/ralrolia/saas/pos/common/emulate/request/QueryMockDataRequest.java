/*
 * Asks for previously recorded data, naming the generation kind and record type on top of the
 * recording identifiers. MockableGenerator fills genType and the enum recordType when it looks up
 * a stored object.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;

public class QueryMockDataRequest extends BaseRecordRequest {

    /**
     * Kept only for older callers; lookups through MockableGenerator leave it unset.
     */
    @Deprecated
    private String traceId;

    @Deprecated
    private String threadTraceId;

    /**
     * Kind of generated value being looked up, such as THREAD_TRACE.
     */
    private GenType genType;

    private RecordTypeEnum recordType;

    /**
     * Text form of the record type, kept apart from the enum; MockableGenerator sets only the
     * enum, leaving this null.
     */
    private String recordTypeStr;

    @Deprecated
    public String getTraceId() {
        return traceId;
    }

    @Deprecated
    public String getThreadTraceId() {
        return threadTraceId;
    }

    public GenType getGenType() {
        return genType;
    }

    public RecordTypeEnum getRecordType() {
        return recordType;
    }

    public String getRecordTypeStr() {
        return recordTypeStr;
    }

    @Deprecated
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Deprecated
    public void setThreadTraceId(String threadTraceId) {
        this.threadTraceId = threadTraceId;
    }

    public void setGenType(GenType genType) {
        this.genType = genType;
    }

    public void setRecordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeStr(String recordTypeStr) {
        this.recordTypeStr = recordTypeStr;
    }

    public String toString() {
        return "QueryMockDataRequest(super=" + super.toString() + ", traceId=" + this.getTraceId() + ", threadTraceId=" + this.getThreadTraceId() + ", genType=" + this.getGenType() + ", recordType=" + this.getRecordType() + ", recordTypeStr=" + this.getRecordTypeStr() + ")";
    }
}
