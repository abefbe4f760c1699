/*
 * Classifies a field by its injection annotation. getType checks the framework's own annotations
 * and the Spring or javax variants in a fixed order: autowired, then resource, then Spring Value.
 * It returns the first match, or null when none is present.
 */
package com.alibaba.androidspring.beans.constants;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.Resource;

import java.lang.reflect.Field;

import org.springframework.beans.factory.annotation.Value;

public enum AnnotationFieldType {
    autowired,
    resource,
    value;

    public static AnnotationFieldType getType(Field f){
        if (f.isAnnotationPresent(Autowired.class) || f.isAnnotationPresent(org.springframework.beans.factory.annotation.Autowired.class)) {
            return AnnotationFieldType.autowired;
        } else if (f.isAnnotationPresent(Resource.class) || f.isAnnotationPresent(javax.annotation.Resource.class)) {
            return AnnotationFieldType.resource;
        } else if (f.isAnnotationPresent(Value.class)){
            return  AnnotationFieldType.value;
        }
        return null;
    }
}
