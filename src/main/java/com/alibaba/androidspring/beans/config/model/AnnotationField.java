/*
 * Pairs one reflected field with the kind of injection annotation found on it, so later code can
 * set that field by the matching lookup rule.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.AnnotationFieldType;

import java.lang.reflect.Field;

/**
 * A field carrying an injection annotation, found by the annotation scanner.
 */
public class AnnotationField {
    private Field field;
    private AnnotationFieldType type;

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public AnnotationFieldType getType() {
        return type;
    }

    public void setType(AnnotationFieldType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the declaring class and field name instead of the longer Field.toString, and
        // prints null while no field has been set.
        return "type:" + type + ";field:" + (field == null ? null : field.getDeclaringClass().getName() + "." + field.getName());
    }
}
