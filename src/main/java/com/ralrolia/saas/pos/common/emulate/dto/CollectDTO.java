/*
 * Holds one captured emulation event: its record type, the kind of generated data, the app name, a
 * start and an end time value, and the event payload as an untyped Object. Instances are made
 * either with the no-argument constructor and setters or with the nested builder. The builder
 * collects the same seven fields and hands them in one call to the all-arguments constructor.
 * Nothing is validated or defaulted, so any field may be null.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import com.ralrolia.saas.pos.common.emulate.enums.RecordSourceEnum;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;

/**
 * 仿真消息采集Entity
 */
public class CollectDTO {
    /**
     * 事件类型
     */
    private RecordTypeEnum recordType;

    /**
     * 数据类型
     */
    private GenType genType;

    /**
     * 记录源
     */
    @Deprecated
    private RecordSourceEnum source;

    /**
     * apkName
     */
    private String appName;

    /**
     * Boxed Long rather than long, so an unset start value stays null instead of becoming 0; endTs
     * behaves the same way.
     */
    private Long ts;
    private Long endTs;

    /**
     * 事件
     */
    private Object content;

    /**
     * Returns a new, empty builder on each call, so builders are never shared between callers.
     */
    public static CollectDTOBuilder builder() {
        return new CollectDTOBuilder();
    }

    public RecordTypeEnum getRecordType() {
        return this.recordType;
    }

    public GenType getGenType() {
        return this.genType;
    }

    @Deprecated
    public RecordSourceEnum getSource() {
        return this.source;
    }

    public String getAppName() {
        return this.appName;
    }

    public Long getTs() {
        return this.ts;
    }

    public Long getEndTs() {
        return this.endTs;
    }

    public Object getContent() {
        return this.content;
    }

    public void setRecordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
    }

    public void setGenType(GenType genType) {
        this.genType = genType;
    }

    @Deprecated
    public void setSource(RecordSourceEnum source) {
        this.source = source;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setEndTs(Long endTs) {
        this.endTs = endTs;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public CollectDTO() {
    }

    /**
     * Assigns the seven arguments straight to the fields in this parameter order; build() passes
     * its values in the same order, so reordering parameters means changing build() too.
     */
    public CollectDTO(RecordTypeEnum recordType, GenType genType, RecordSourceEnum source, String appName, Long ts, Long endTs, Object content) {
        this.recordType = recordType;
        this.genType = genType;
        this.source = source;
        this.appName = appName;
        this.ts = ts;
        this.endTs = endTs;
        this.content = content;
    }

    @Override
    public String toString() {
        // Includes super.toString(), which for Object gives the class name and identity hash code,
        // so two instances with equal fields still print differently; content prints through its
        // own toString.
        return "CollectDTO(super=" + super.toString() + ", recordType=" + this.getRecordType() + ", genType=" + this.getGenType() + ", source=" + this.getSource() + ", appName=" + this.getAppName() + ", ts=" + this.getTs() + ", endTs=" + this.getEndTs() + ", content=" + this.getContent() + ")";
    }

    /**
     * Each setter overwrites one field and returns this same builder for chaining; build() does
     * not reset it, so calling build() again yields another object with the same values.
     */
    public static class CollectDTOBuilder {
        private RecordTypeEnum recordType;
        private GenType genType;
        private RecordSourceEnum source;
        private String appName;
        private Long ts;
        private Long endTs;
        private Object content;

        /**
         * Package-private, so code outside this package gets a builder only through
         * CollectDTO.builder().
         */
        CollectDTOBuilder() {
        }

        public CollectDTO.CollectDTOBuilder recordType(RecordTypeEnum recordType) {
            this.recordType = recordType;
            return this;
        }

        public CollectDTO.CollectDTOBuilder genType(GenType genType) {
            this.genType = genType;
            return this;
        }

        @Deprecated
        public CollectDTO.CollectDTOBuilder source(RecordSourceEnum source) {
            this.source = source;
            return this;
        }

        public CollectDTO.CollectDTOBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public CollectDTO.CollectDTOBuilder ts(Long ts) {
            this.ts = ts;
            return this;
        }

        public CollectDTO.CollectDTOBuilder endTs(Long endTs) {
            this.endTs = endTs;
            return this;
        }

        public CollectDTO.CollectDTOBuilder content(Object content) {
            this.content = content;
            return this;
        }

        /**
         * Creates a new CollectDTO on each call from the builder's current values; the content
         * reference is passed on as is, so the built object and the builder refer to the same
         * payload.
         */
        public CollectDTO build() {
            return new CollectDTO(this.recordType, this.genType, this.source, this.appName, this.ts, this.endTs, this.content);
        }

        public String toString() {
            return "CollectDTO.CollectDTOBuilder(recordType=" + this.recordType + ", genType=" + this.genType + ", source=" + this.source + ", appName=" + this.appName + ", ts=" + this.ts + ", endTs=" + this.endTs + ", content=" + this.content + ")";
        }
    }
}
