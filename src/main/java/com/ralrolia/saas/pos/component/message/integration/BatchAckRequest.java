/*
 * Wraps a list of AckRequest items for the batch acknowledgement call, extending Request like the
 * single-item form.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

import java.util.List;

public class BatchAckRequest extends Request {

    /**
     * Null until set; toString prints each item through AckRequest's toString.
     */
    private List<AckRequest> request;

    public List<AckRequest> getRequest() {
        return request;
    }

    public void setRequest(List<AckRequest> request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "BatchAckRequest(super=" + super.toString() + ", request=" + this.getRequest() + ")";
    }
}
