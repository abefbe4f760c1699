/*
 * A list element from the config whose entries may be nested beans, literal values or references,
 * each kind kept in its own list instead of one mixed list. getElementType reports listValue so
 * code holding a ConfigElement can tell the kinds apart. Because entries are split by kind, the
 * relative order between, say, a bean and a value added to the same list is not kept; only the
 * order within each kind survives.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

public class ListValue implements ConfigElement {
    /**
     * Each list stays null until its first add, so readers must check it for null.
     */
    private List<Bean> beanList;
    private List<Value> valueList;
    private List<Ref> refList;

    public void addBean(Bean bean) {
        if (beanList == null) {
            beanList = new LinkedList<Bean>();
        }
        beanList.add(bean);
    }

    public void addValue(Value value) {
        if (valueList == null) {
            valueList = new LinkedList<Value>();
        }
        valueList.add(value);
    }

    public void addRef(Ref ref) {
        if (refList == null) {
            refList = new LinkedList<Ref>();
        }
        refList.add(ref);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.listValue;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    public List<Value> getValueList() {
        return valueList;
    }

    public List<Ref> getRefList() {
        return refList;
    }
}
