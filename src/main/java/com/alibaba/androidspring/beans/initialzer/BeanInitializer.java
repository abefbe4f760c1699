/*
 * Creates or completes one bean instance by reflection and injects its properties, tolerating
 * references to beans not yet built. An instance that BeanHelper.getBeanFromMap finds is reused;
 * otherwise the no-argument constructor runs. Each property not yet marked initialized is resolved
 * through Converter and set on its field. Properties that cannot be resolved yet leave the bean
 * partInitialized, and a later call skips those already set. Only once every property is set does
 * an ApplicationContextAware bean receive the context and the status become allInitialized.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.context.ApplicationContextAware;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.RefBeanNotInitException;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.log.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;

public class BeanInitializer {
    public static Object newInstance(Bean bean, Map<String, Object> initializedBean, Properties properties, ApplicationContext applicationContext) throws BeanInitializationException {
        try {
            Log.logRuntime("[AndroidSpring]start to init bean:" + bean.getClazz());
            Class<?> aClass = Class.forName(bean.getClazz());

            // Reusing the stored instance lets a repeated call fill in the remaining properties of
            // a partly built bean instead of making a new object.
            Object instance = BeanHelper.getBeanFromMap(bean, initializedBean);
            if (instance == null) {
                // setAccessible allows a private no-argument constructor; a class without one
                // fails with NoSuchMethodException, which is wrapped below.
                Constructor constructor = aClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            }

            boolean allInit = true;
            if (bean.getPropertyList() != null) {
                for (Property property : bean.getPropertyList()) {
                    if (property.isInitialized()) {
                        continue;
                    }

                    // The field is searched through superclasses too, matching where annotated
                    // fields are collected during scanning.
                    Field field = findField(aClass, property.getName());
                    try {
                        Object fieldValue = Converter.setFiledValue(property, field, initializedBean, properties, applicationContext);
                        if (fieldValue != null) {
                            field.set(instance, fieldValue);
                            property.setInitialized(true);
                        } else {
                            // A @Value field whose key is missing and has no default resolves to
                            // null; it counts as done and keeps its field default, so it never
                            // blocks completion.
                            if (property.getAnnotationField().getType() == AnnotationFieldType.value) {
                                property.setInitialized(true);
                            } else {
                                allInit = false;
                            }
                        }
                    } catch (RefBeanNotInitException e) {
                        allInit = false;
                    }
                }
            }

            if (!allInit) {
                bean.setStatus(BeanStatus.partInitialized);
                return instance;
            } else {
                // The context is injected only after every property is set, so
                // setApplicationContext sees a fully wired bean.
                if (instance instanceof ApplicationContextAware) {
                    ((ApplicationContextAware) instance).setApplicationContext(applicationContext);
                }
                bean.setStatus(BeanStatus.allInitialized);
                return instance;
            }
        } catch (Throwable e) {
            // Any failure, including runtime exceptions from reflection or number parsing, is
            // printed and rethrown as BeanInitializationException with the bean's id, name and
            // class.
            e.printStackTrace();
            throw new BeanInitializationException("Error in init bean, id: " + bean.getId() + ", name: " + bean.getName() + ", class: " + bean.getClazz(), e);
        }
    }

    /**
     * Returns the nearest declaration of fieldName, checking the class first and then each
     * superclass below Object, so a subclass field hides an inherited one with the same name.
     */
    private static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        Class<?> originalClass = clazz;
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // 在父类中继续查找
            }
            clazz = clazz.getSuperclass();
        }
        throw new NoSuchFieldException("Field '" + fieldName + "' not found for class:" + originalClass.getName());
    }
}
