/*
 * Request for PrintDevOpsClient.queryPrintData that names the record whose print data is wanted by
 * its record number alone.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryPrintDataRequest extends BaseRequest {

    private String recordNo;


    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
