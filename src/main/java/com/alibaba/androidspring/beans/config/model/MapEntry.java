/*
 * Config element for one map entry, holding a key, a literal value and a valueRef as plain
 * strings, with getElementType reporting mapEntry. The setters are independent, so any of the
 * three may stay null, and this class does not make value and valueRef exclude each other.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

public class MapEntry implements ConfigElement {
    private String key;
    private String value;
    private String valueRef;

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.mapEntry;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueRef() {
        return valueRef;
    }

    public void setValueRef(String valueRef) {
        this.valueRef = valueRef;
    }
}
