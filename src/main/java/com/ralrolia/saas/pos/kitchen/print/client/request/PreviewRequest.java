/*
 * Request for PrintDevOpsClient.printPreview that identifies the record to preview only by its
 * record number.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PreviewRequest extends BaseRequest {

    /**
     * Null until set; the getter returns whatever value was last stored.
     */
    private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
