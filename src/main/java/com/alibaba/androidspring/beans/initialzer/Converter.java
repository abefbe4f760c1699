/*
 * Resolves the value to inject into one bean field from whichever source its Property describes,
 * and converts text into the field's type. propertyToObj dispatches in a fixed priority: nested
 * bean, literal value, ref, annotation, list, then map. A reference to a bean missing from
 * initializedBean raises RefBeanNotInitException, so BeanInitializer can mark the bean partly
 * built and retry. BeanInitChecker reuses getResourceName, so both resolve @Resource names the
 * same way.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.annotation.Resource;
import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.ListValue;
import com.alibaba.androidspring.beans.config.model.MapEntry;
import com.alibaba.androidspring.beans.config.model.MapValue;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.model.Ref;
import com.alibaba.androidspring.beans.config.model.Value;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.BeansException;
import com.alibaba.androidspring.exception.RefBeanNotInitException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 类型转换
 */
public class Converter {
    public static final String EMPTY_STR = "";

    public static Object setFiledValue(Property property, Field field, Map<String, Object> initializedBean, Properties properties, ApplicationContext applicationContext)
            throws BeansException, RefBeanNotInitException, BeanInitializationException {
        // Making the field accessible here lets BeanInitializer set private fields with Field.set.
        field.setAccessible(true);
        Object o = propertyToObj(property, field, initializedBean, properties, applicationContext);
        return o;
    }

    public static Object propertyToObj(Property property, Field field, Map<String, Object> initializedBean, Properties properties, ApplicationContext applicationContext)
            throws BeansException, RefBeanNotInitException, BeanInitializationException {
        // The first non-null source wins, so a Property with both a value and a ref uses the
        // value.
        if (property.getBean() != null) {
            // Nested bean definitions are built recursively and may come back only partly
            // initialized.
            return BeanInitializer.newInstance(property.getBean(), initializedBean, properties, applicationContext);
        } else if (property.getValue() != null) {
            // The literal text goes through Value.getReplacedValue with properties before convert
            // turns it into the field type; an empty result yields null.
            return convert(field.getType(), property.getValue().getReplacedValue(properties));
        } else if (property.getRef() != null) {
            return getInitializedBean(initializedBean, property.getRef());
        } else if (property.getAnnotationField() != null) {
            return getAnnotationField(property.getAnnotationField(), initializedBean, field, properties, property);
        }

        ListValue listValue = property.getListValue();
        if (listValue != null) {
            // The element class comes from the field's generic parameter, so for List<String> it
            // is String; the field must be declared exactly as List.
            Class<?> genericClazz = getGenericTypeOfListField(field);
            List valueList = new ArrayList<>();
            // Only one of the bean, value and ref lists is used, checked in that order.
            if (listValue.getBeanList() != null) {
                for (Bean bean : listValue.getBeanList()) {
                    Object instance = BeanInitializer.newInstance(bean, initializedBean, properties, applicationContext);
                    // A nested bean that is not an instance of the element type aborts with
                    // BeanInitializationException.
                    if (genericClazz.isInstance(instance)) {
                        valueList.add(instance);
                    } else {
                        throw new BeanInitializationException("bean is null");
                    }
                }
            } else if (listValue.getValueList() != null) {
                for (Value value : listValue.getValueList()) {
                    Object obj = convert(genericClazz, value.getReplacedValue(properties));
                    valueList.add(obj);
                }
            } else if (listValue.getRefList() != null) {
                for (Ref ref : listValue.getRefList()) {
                    // Any ref not yet built throws RefBeanNotInitException, and the whole list is
                    // rebuilt on the next attempt.
                    valueList.add(getInitializedBean(initializedBean, ref.getBean()));
                }
            }
            return valueList;
        }

        MapValue mapValue = property.getMapValue();
        if (mapValue != null) {
            // For Map<String, Integer> the key class is String and the value class Integer.
            Class<?> keyClass = getGenericTypeOfMapKey(field);
            Class<?> valueClass = getGenericTypeOfMapValue(field);
            Map map = new HashMap();
            if (mapValue.getEntryList() != null) {
                for (MapEntry mapEntry : mapValue.getEntryList()) {
                    // Map keys and values are converted as written, without passing through
                    // getReplacedValue.
                    Object key = convert(keyClass, mapEntry.getKey());

                    // valueRef takes precedence over value; an entry with neither is skipped.
                    if (mapEntry.getValueRef() != null) {
                        Object value = getInitializedBean(initializedBean, mapEntry.getValueRef());
                        map.put(key, value);
                    } else if (mapEntry.getValue() != null) {
                        Object value = convert(valueClass, mapEntry.getValue());
                        map.put(key, value);
                    }
                }
            }
            return map;
        }
        return null;
    }

    /**
     * A missing entry, or a stored null, is reported as RefBeanNotInitException rather than
     * returned, which tells the caller to try again after more beans exist.
     */
    private static Object getInitializedBean(Map<String, Object> initializedBean, String ref) throws RefBeanNotInitException {
        Object o = initializedBean.get(ref);
        if (o == null) {
            throw new RefBeanNotInitException();
        }
        return o;
    }

    private static Object getAnnotationField(AnnotationField annotationField, Map<String, Object> initializedBean, Field field, Properties properties, Property property) throws RefBeanNotInitException {
        // Only Spring's @Value annotation is read here; every $, { and } is removed from the
        // placeholder, which is then trimmed.
        if (annotationField.getType() == AnnotationFieldType.value) {
            //key的格式:${key_name:value}
            String value_key = field.getAnnotation(org.springframework.beans.factory.annotation.Value.class).value();
            value_key = value_key.replace("$", "");
            value_key = value_key.replace("{", "");
            value_key = value_key.replace("}", "").trim();

            Object defvalue = null;
            Object value = null;
            // Example: ${jdbc.username:root} becomes jdbc.username:root, giving key jdbc.username
            // and default root. A colon at position 0 is not split, and ${a:} yields no default
            // because split drops the trailing empty string; with several colons only the second
            // part becomes the default.
            if (value_key.indexOf(":") > 0) {
                String[] arg = value_key.split(":");
                value_key = arg[0].trim();
                if (arg.length > 1) {
                    defvalue = arg[1];
                }
            }
            // The value from properties takes precedence over the default, and the default is not
            // trimmed.
            value = properties.getProperty(value_key); //example 属性名字：jdbc.username
            if (value == null) {
                value = defvalue;
            }

            // A missing key with no default converts to null, which BeanInitializer accepts for
            // @Value fields.
            value = convert(field.getType(), (String) value);

            return value;
        } else if (annotationField.getType() == AnnotationFieldType.resource) {
            // @Resource looks up its name, or the field name when the name is empty, and records
            // the id it finds on the property.
            String beanName = field.getName();
            String name = getResourceName(field);
            if (name != null && !name.equals(EMPTY_STR)) {
                beanName = name;
            }

            Object o = initializedBean.get(beanName);
            if (o != null) {
                property.setBeanid(beanName);
                return o;
            }
        }

        // @Autowired fields, and @Resource fields whose named bean is not built yet, take the
        // first built bean assignable to the field type; with several matches the map's iteration
        // order decides.
        for (String key : initializedBean.keySet()) {
            Object object = initializedBean.get(key);
            if (field.getType().isInstance(object)) {
                property.setBeanid(key);
                return object;
            }
        }

        // No match here means the dependency has not been created yet, so the caller treats the
        // bean as partly initialized.
        throw new RefBeanNotInitException(annotationField.toString());
    }

    /**
     * The project's Resource annotation is checked before javax's; the result is null when the
     * field has neither.
     */
    static String getResourceName(Field field) {
        String name = null;
        if (field.isAnnotationPresent(Resource.class)) {
            name = field.getAnnotation(Resource.class).name();
        } else if (field.isAnnotationPresent(javax.annotation.Resource.class)) {
            name = field.getAnnotation(javax.annotation.Resource.class).name();
        }

        return name;
    }

    /**
     * Returns null unless the declared type is exactly List, so an ArrayList or Collection field
     * gets no element class.
     */
    static Class getGenericTypeOfListField(Field field) {
        Class<?> genericClazz = null;
        if (field.getType() == List.class) {
            genericClazz = getType(field.getGenericType(), 0);
        }
        return genericClazz;
    }

    static Class getGenericTypeOfMapKey(Field field) {
        Class<?> genericClazz = null;
        if (field.getType() == Map.class) {
            genericClazz = getType(field.getGenericType(), 0);
        }
        return genericClazz;
    }

    static Class getGenericTypeOfMapValue(Field field) {
        Class<?> genericClazz = null;
        if (field.getType() == Map.class) {
            genericClazz = getType(field.getGenericType(), 1);
        }
        return genericClazz;
    }

    /**
     * Casts the indexed type argument to Class; index 0 is the List element or Map key, and 1 is
     * the Map value.
     */
    static Class getType(Type genericType, int index) {
        if (genericType instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) genericType;
            return (Class) pt.getActualTypeArguments()[index];
        }
        return null;
    }

    /**
     * Null or empty text gives null. Primitive and wrapper types are matched together, so int and
     * Integer both parse "42" to 42. char takes the first character, so "abc" gives 'a'.
     * Boolean.valueOf returns false for anything other than true in any letter case, and bad
     * numbers throw NumberFormatException. Types outside this list return null.
     */
    public static Object convert(Class<?> genericClazz, String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        if ("int".equals(genericClazz.getName()) || genericClazz.equals(Integer.class)) {
            return Integer.valueOf(value);
        } else if ("double".equals(genericClazz.getName()) || genericClazz.equals(Double.class)) {
            return Double.valueOf(value);
        } else if ("boolean".equals(genericClazz.getName()) || genericClazz.equals(Boolean.class)) {
            return Boolean.valueOf(value);
        } else if ("long".equals(genericClazz.getName()) || genericClazz.equals(Long.class)) {
            return Long.valueOf(value);
        } else if ("char".equals(genericClazz.getName()) || genericClazz.equals(Character.class)) {
            return value.charAt(0);
        } else if ("short".equals(genericClazz.getName()) || genericClazz.equals(Short.class)) {
            return Short.valueOf(value);
        } else if ("byte".equals(genericClazz.getName()) || genericClazz.equals(Byte.class)) {
            return Byte.valueOf(value);
        } else if ("float".equals(genericClazz.getName()) || genericClazz.equals(Float.class)) {
            return Float.valueOf(value);
        } else if (genericClazz.equals(String.class)) {
            return value;
        }
        return null;
    }


}
