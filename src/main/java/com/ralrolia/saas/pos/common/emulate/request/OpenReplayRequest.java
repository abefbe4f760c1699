/*
 * Asks to start replay of an earlier recording, naming it by its statistics and by a path.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.dto.RecordStatDTO;

/**开启回放请求*/
public class OpenReplayRequest extends BaseEmulateRequest {

    /**
     * Summary of the recording to replay, in the shape of RecordStatDTO.
     */
    private RecordStatDTO recordInfo;

    /**
     * Location of the stored recording; kept as a plain string with no format check.
     */
    private String recordPath;

    public RecordStatDTO getRecordInfo() {
        return recordInfo;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordInfo(RecordStatDTO recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String toString() {
        return "OpenReplayRequest(super=" + super.toString() + ", recordInfo=" + this.getRecordInfo() + ", recordPath=" + this.getRecordPath() + ")";
    }
}
