/*
 * Turns a set of fully qualified class names into Bean definitions by loading each class through
 * reflection. Only classes carrying the project's Component, Spring's Component or Service become
 * beans; the rest are dropped. For each bean it gathers annotated fields from the class and its
 * superclasses as properties. It also picks the first no-argument PostConstruct method as the init
 * method, and takes the id from the annotation value or from the class's simple name. One name
 * that cannot be loaded aborts the whole scan.
 */
package com.alibaba.androidspring.beans.factory.impl.packagescan.impl;

import com.alibaba.androidspring.annotation.Component;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.beans.factory.impl.packagescan.AnnotationScanner;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.log.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * 默认注解解析持有类
 */
public class AndroidAnnotationHolder implements AnnotationScanner {

    @Override
    public List<Bean> getBeans(String targetPackage, Set<String> holderClassName) {
        // The LinkedList keeps beans in the iteration order of holderClassName; skipped classes
        // make the result shorter than the input.
        List<Bean> beanList = new LinkedList<>();
        for(String oneClassHolder : holderClassName){
            Class<?> oneClass;
            try {
                // Class.forName uses the caller's class loader and runs the static initializers of
                // each holder class.
                oneClass = Class.forName(oneClassHolder);
            } catch (ClassNotFoundException e) {
                Log.error("Error in android-spring annotation scan,holderClassName: " + oneClassHolder + " packageName:" + targetPackage, e);
                // The first unloadable name stops the scan with a RuntimeException; targetPackage
                // appears only in the log message.
                throw new RuntimeException("Error in android-spring annotation scan, "+oneClassHolder);
            }
            Bean bean = processClass(oneClass);
            if(bean == null){
                continue;
            }
            beanList.add(bean);
        }
        Log.logRuntime("[AndroidSpring] Holder beans:" + beanList.size());
        return beanList;
    }

    private Bean processClass(Class<?> componentClass) {
        String beanId = null;
        // The checks run in this order, so for a class carrying more than one of these annotations
        // the value of the first match wins.
        if (componentClass.isAnnotationPresent(Component.class)) {
            beanId = componentClass.getAnnotation(Component.class).value();
        } else if (componentClass.isAnnotationPresent(org.springframework.stereotype.Component.class)) {
            beanId = componentClass.getAnnotation(org.springframework.stereotype.Component.class).value();
        }else if (componentClass.isAnnotationPresent(Service.class)) {
            beanId = componentClass.getAnnotation(Service.class).value();
        } else {
            // A class with none of the three annotations yields no bean.
            return null;
        }

        Bean bean = new Bean();
        List<Property> propertyList = findAllAnnotationField(componentClass);
        bean.setPropertyList(propertyList);
        bean.setClazz(componentClass.getName());

        //update init method
        boolean foundPostConstruct = false;
        // Walks from the class up through its superclasses, so a subclass's annotated method is
        // chosen over an inherited one; the search stops at the first hit.
        Class sourceClass = componentClass;
        while (!foundPostConstruct && sourceClass != null){
            Method[] methods = sourceClass.getDeclaredMethods();
            for(Method oneMethod : methods){
                if(oneMethod.isAnnotationPresent(PostConstruct.class) ||
                        oneMethod.isAnnotationPresent(javax.annotation.PostConstruct.class)){
                        // Annotated methods that take parameters are ignored and the search goes
                        // on; getDeclaredMethods has no fixed order, so with two candidates in one
                        // class either may be picked.
                        if(oneMethod.getParameterTypes().length == 0) {
                            bean.setInitMethod(oneMethod.getName());
                            foundPostConstruct = true;
                            break;
                        }
                }
            }
            sourceClass = sourceClass.getSuperclass();
        }

        // An empty annotation value counts as absent and falls back to the class name.
        if(beanId != null && !"".equals(beanId)){
            bean.setId(beanId);
        }else {
            // For a nested class com.x.Outer.Inner the canonical name ends in Inner, so the text
            // after the last dot is Inner before it goes to BeanHelper.toLowerCaseFirstOne.
            String beanClassName = componentClass.getCanonicalName();
            beanClassName = beanClassName.substring(beanClassName.lastIndexOf(".") + 1);
            beanClassName = BeanHelper.toLowerCaseFirstOne(beanClassName);
            bean.setId(beanClassName);
        }

        return bean;
    }

    /**
     * Collects every field that AnnotationFieldType.getType classifies, from the class and each
     * superclass below Object; subclass fields come first, and a name declared at two levels
     * yields two properties.
     */
    private List<Property> findAllAnnotationField(Class<?> clazz) {
        List<Property> properties = new LinkedList<>();
        while (clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                AnnotationFieldType type = AnnotationFieldType.getType(field);
                if (type != null) {
                    AnnotationField annotationField = new AnnotationField();
                    annotationField.setField(field);
                    annotationField.setType(type);

                    Property property = new Property();
                    property.setName(field.getName());
                    property.setAnnotationField(annotationField);

                    properties.add(property);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return properties;
    }
}
