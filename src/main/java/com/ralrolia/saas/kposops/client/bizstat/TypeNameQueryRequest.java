/*
 * Holds the filters for queryTypeName: sets of first-level keys, sub keys and keywords. Unlike
 * BizStatRequest it declares no validation constraints, so any of the sets may be null or of any
 * size when it reaches the service.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Set;

public class TypeNameQueryRequest extends IotBaseRequest {
    private Set<String> firstKey;
    private Set<String> subKey;
    private Set<String> keyWords;

    public Set<String> getFirstKey() {
        return firstKey;
    }

    public Set<String> getSubKey() {
        return subKey;
    }

    public Set<String> getKeyWords() {
        return keyWords;
    }

    public void setFirstKey(Set<String> firstKey) {
        this.firstKey = firstKey;
    }

    public void setSubKey(Set<String> subKey) {
        this.subKey = subKey;
    }

    public void setKeyWords(Set<String> keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public String toString() {
        return "TypeNameQueryRequest(super=" + super.toString() + ", firstKey=" + this.getFirstKey() + ", subKey=" + this.getSubKey() + ", keyWords=" + this.getKeyWords() + ")";
    }
}
