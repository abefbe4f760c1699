/*
 * Reference node naming one bean by id in its bean field; Property.getAllRef collects these names
 * from a list value's ref list.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

public class Ref implements ConfigElement {
    private String bean;

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.ref;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }
}
