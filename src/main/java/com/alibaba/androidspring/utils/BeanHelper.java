/*
 * Static helpers that register a bean's instance and definition under its keys, and look the
 * instance up again. putBeanIntoMap and getBeanFromMap share one key rule: the id when set,
 * otherwise the names. A lookup therefore finds what was stored under that same rule.
 */
package com.alibaba.androidspring.utils;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.exception.BeanAlreadyDefinedException;

import java.util.Map;

public class BeanHelper {
    public static void putBeanIntoMap(Bean bean, Object object, Map<String, Object> allBeans, Map<String, Bean> mapbeans) throws BeanAlreadyDefinedException{

        // An id takes precedence, so names are ignored when it is present. With neither id nor
        // names nothing is stored, and an existing entry under the same key is replaced.
        if (bean.getId() != null) {
            allBeans.put(bean.getId(), object);
            mapbeans.put(bean.getId(), bean);
        }
        else if(bean.getName()!=null) {
            for (String name : bean.getName()) {
                allBeans.put(name, object);
                mapbeans.put(name, bean);
            }
        }
    }

    public static Object getBeanFromMap(Bean bean, Map<String, Object> allBeans){
        Object object = null;
        if (bean.getId() != null) {
            object = allBeans.get(bean.getId());
        }
        else if(bean.getName()!=null) {
            // Uses only the first name, since putBeanIntoMap maps every name to the same object;
            // an empty names array throws ArrayIndexOutOfBoundsException.
            object = allBeans.get(bean.getName()[0]);
        }
        return object;
    }

    /**
     * Lowercases only the first character, e.g. "UserService" becomes "userService". A string
     * already starting lowercase is returned unchanged, and an empty string throws from charAt(0).
     */
    public static String toLowerCaseFirstOne(String s){
        if(Character.isLowerCase(s.charAt(0)))
            return s;
        else
            return (new StringBuilder()).append(Character.toLowerCase(s.charAt(0))).append(s.substring(1)).toString();
    }

}
