/*
 * Model of one configured bean: id, alias names, class name, init method and an ordered list of
 * properties. getAllRef lazily gathers the distinct bean ids its properties refer to.
 * getReferenceCount adds one per property with an annotation field, and compareTo orders beans by
 * that count, so a sorted list starts with the beans that have the fewest references. status and
 * isInit hold initialization state that callers set.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class Bean implements ConfigElement, Comparable<Bean> {
    private String id;
    private String[] name;
    private String clazz;
    private String initMethod;
    /**
     * Starts as an empty list. setPropertyList may store null, which addProperty,
     * getAnnotationFields, getReferenceCount and getAllRef all check for.
     */
    private List<Property> propertyList = new LinkedList<Property>();
    /**
     * ref
     */
    private Set<String> ref;
    /**
     * count all references
     */
    private int referenceCount = -1;
    /**
     * if the Bean object has already been initialized
     */
    private boolean isInit = false;

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * Bean status
     */
    private BeanStatus status = BeanStatus.notInitialized;

    public BeanStatus getStatus() {
        return status;
    }

    public void setStatus(BeanStatus status) {
        this.status = status;
    }

    /**
     * Recreates the list if a setter left it null. The cached results of getAllRef and
     * getReferenceCount are not cleared here, so every property must be added before either of
     * them is first called.
     */
    public void addProperty(Property property) {
        if (getPropertyList() == null) {
            setPropertyList(new LinkedList<Property>());
        }
        getPropertyList().add(property);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.bean;
    }

    /**
     * get all annotation fields
     *
     * @return annotation field list
     */
    public List<AnnotationField> getAnnotationFields() {
        // Builds a new list on each call, in property order, skipping properties without an
        // annotation field; a null property list gives an empty list.
        List<AnnotationField> autowireList = new ArrayList<AnnotationField>();
        if (propertyList != null) {
            for (Property property : propertyList) {
                if (property.getAnnotationField() != null) {
                    autowireList.add(property.getAnnotationField());
                }
            }
        }
        return autowireList;
    }

    /**
     * Computed once and cached, with -1 marking "not counted yet". The count is the number of
     * distinct ids from getAllRef plus one per annotated property. Example: refs {a, b} and two
     * annotated properties give 4; a ref named twice counts once.
     */
    public int getReferenceCount() {
        if (referenceCount < 0) {
            referenceCount = getAllRef().size();
            if (propertyList != null) {
                for (Property property : propertyList) {
                    if (property.getAnnotationField() != null) {
                        referenceCount++;
                    }
                }
            }
        }
        return referenceCount;
    }

    /**
     * Unions every property's refs into a HashSet and keeps it. setRef can preset this set, or
     * reset it to null so the next call rebuilds it from the properties.
     */
    public Set<String> getAllRef() {
        if (ref == null) {
            ref = new HashSet<String>();
            if (getPropertyList() != null) {
                for (Property property : getPropertyList()) {
                    ref.addAll(property.getAllRef());
                }
            }
        }
        return ref;
    }

    @Override
    public int compareTo(Bean o) {
        // Example: reference counts 1 and 3 give -2, so the bean with 1 sorts first.
        return getReferenceCount() - o.getReferenceCount();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getName() {
        return name;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getInitMethod() {
        return initMethod;
    }

    public void setInitMethod(String initMethod) {
        this.initMethod = initMethod;
    }

    public List<Property> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<Property> propertyList) {
        this.propertyList = propertyList;
    }

    public void setRef(Set<String> ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("id:").append(id);
        if (name != null) {
            sb.append(";").append("name:");
            for (String s : name) {
                sb.append(s).append(",");
            }
        }
        // clazz must be non-null here because equals is called on it; the class is shown only when
        // it differs from the id, as in "id:a;name:x,y,;class:p.C".
        if (!clazz.equals(id)) {
            sb.append(";").append("class:").append(clazz);
        }
        return sb.toString();
    }
}
