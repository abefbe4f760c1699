/*
 * Wraps a list of T items with a messageId and a domain; equals and hashCode both use only domain
 * and data, so the two agree when these objects serve as hash keys.
 */
package com.ralrolia.saas.kds.dto.sync;

import java.util.List;
import java.util.Objects;

public class SyncContentDTO<T> {

    private String messageId;

    private String domain;

    private List<T> data;

    /**
     * messageId is left out of the comparison, so two messages with the same domain and equal data
     * lists are equal even when their ids differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncContentDTO)) {
            return false;
        }

        // The raw cast accepts a SyncContentDTO of any element type, so only the list contents
        // decide a match.
        SyncContentDTO dto = (SyncContentDTO) o;
        return Objects.equals(dto.getDomain(), this.domain)
                && Objects.equals(dto.getData(), this.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.domain, this.data);
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getDomain() {
        return this.domain;
    }

    public List<T> getData() {
        return this.data;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SyncContentDTO(super=" + super.toString() + ", messageId=" + this.getMessageId() + ", domain=" + this.getDomain() + ", data=" + this.getData() + ")";
    }
}
