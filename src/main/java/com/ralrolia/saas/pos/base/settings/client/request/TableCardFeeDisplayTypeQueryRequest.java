/*
 * Request carrying one Boolean flag; as a wrapper type it can be null as well as true or false,
 * and its accessors are declared above the field.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TableCardFeeDisplayTypeQueryRequest extends BaseRequest {
    public Boolean getNewVersionFlag() {
        return newVersionFlag;
    }

    public void setNewVersionFlag(Boolean newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }

    private Boolean newVersionFlag;
}
