/*
 * One property of a bean, with fields for several ways of giving its value: a direct bean ref, an
 * annotation field, a plain Value, a list, a map, an inner Bean or a bean id. getAllRef gathers
 * the bean ids this property refers to, and Bean.getAllRef unions those sets across properties to
 * feed its reference count. initialized is a flag that callers set to mark the property as done.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.HashSet;
import java.util.Set;

public class Property implements ConfigElement {
    private String name;
    private String ref;
    /**
     * When non-null, Bean counts this property once more in getReferenceCount and returns the
     * field from getAnnotationFields.
     */
    private AnnotationField annotationField;
    private Value value;
    private ListValue listValue;
    private MapValue mapValue;
    private Bean bean;
    private String beanid;

    public String getBeanid() {
        return beanid;
    }

    public void setBeanid(String beanid) {
        this.beanid = beanid;
    }

    private boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.property;
    }

    /**
     * Builds a new set on each call from three sources: the direct ref, the bean of every Ref in
     * the list value's ref list, and each map entry's non-null value ref. The inner bean, bean id
     * and annotation field add nothing here. Example: ref a, list refs a and b, and one map entry
     * ref c give {a, b, c}.
     */
    public Set<String> getAllRef() {
        Set<String> refSet = new HashSet<String>();
        if (getRef() != null) {
            refSet.add(getRef());
        }
        if (getListValue() != null && getListValue().getRefList() != null) {
            for (Ref r : getListValue().getRefList()) {
                refSet.add(r.getBean());
            }
        }
        if (getMapValue() != null && getMapValue().getEntryList() != null) {
            for (MapEntry mapEntry : getMapValue().getEntryList()) {
                if (mapEntry.getValueRef() == null) {
                    continue;
                }
                refSet.add(mapEntry.getValueRef());
            }
        }
        return refSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public ListValue getListValue() {
        return listValue;
    }

    public void setListValue(ListValue listValue) {
        this.listValue = listValue;
    }

    public MapValue getMapValue() {
        return mapValue;
    }

    public void setMapValue(MapValue mapValue) {
        this.mapValue = mapValue;
    }

    public Bean getBean() {
        return bean;
    }

    public void setBean(Bean bean) {
        this.bean = bean;
    }

    public AnnotationField getAnnotationField() {
        return annotationField;
    }

    public void setAnnotationField(AnnotationField annotationField) {
        this.annotationField = annotationField;
    }
}
