/*
 * Wraps a map from string keys to printer abnormal-record DTOs. The setter stores the given map
 * reference and the getter returns that same reference, so callers share one map with this object.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.print.PrinterAbnormalRecordDTO;

import java.util.Map;

public class AbnormalRecordQueryResp {

    private Map<String, PrinterAbnormalRecordDTO> abnormalRecordMap;

    public Map<String, PrinterAbnormalRecordDTO> getAbnormalRecordMap() {
        return abnormalRecordMap;
    }

    public void setAbnormalRecordMap(Map<String, PrinterAbnormalRecordDTO> abnormalRecordMap) {
        this.abnormalRecordMap = abnormalRecordMap;
    }
}
