/*
 * Validates bean definitions before any instance is created, plus a separate deduplication step.
 * check makes two passes. The first loads every bean class and registers ids, or aliases when the
 * id is null, in one map, rejecting duplicates. The second confirms that each injected field and
 * each explicit ref can be satisfied, by name against that map or by type against the loaded
 * classes. Each failure is a specific BeanInitializationException subtype.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.exception.BeanAlreadyDefinedException;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.NoSuchBeanDefinitionException;
import com.alibaba.androidspring.exception.TooManyMatchedBeanFoundException;
import com.alibaba.androidspring.utils.MapSize;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanInitChecker {

    /**
     * 去重。bean的 id, clazz name, alias都相同才算是重复.
     */
    public static List<Bean> removeRepeat(List<Bean> beanList) {
        // beanList must not be null here; empty input returns a fresh list.
        if (beanList.isEmpty()) {
            return new ArrayList<>();
        }

        // The key joins id, name and class and is lower-cased, so beans that differ only in letter
        // case collapse. A later duplicate replaces an earlier one, and the result follows HashMap
        // order, not input order.
        Map<String, Bean> noRepeatMap = new HashMap<>();
        for (Bean bean : beanList) {
            String key = bean.getId() + "-" + bean.getName() + "-" + bean.getClazz();
            key = key.toLowerCase();//不区分大小写
            noRepeatMap.put(key, bean);
        }
        return new ArrayList<>(noRepeatMap.values());
    }

    public static void check(List<Bean> beanList) throws BeanInitializationException {

        // Null or empty input passes without any checks.
        if (beanList == null || beanList.size() == 0) {
            return;
        }

        Map<String, Bean> beanInfo = new HashMap<>(MapSize.capacity(beanList.size()));
        // Holds the class of every bean, including beans registered under neither id nor alias,
        // for matching in findByType.
        List<Class> classList = new ArrayList<>(beanList.size());
        //1，每个bean都能找到对应的class。 2,确保bean的id和别名唯一。
        for (Bean bean : beanList) {
            try {
                Class clazz = Class.forName(bean.getClazz());
                classList.add(clazz);
            } catch (ClassNotFoundException e) {
                throw new BeanInitializationException("Class not found:" + bean.getClazz(), e);
            }

            // A non-null id alone registers the bean; its aliases are registered only when the id
            // is null, and a bean with neither is not registered by name.
            if (bean.getId() != null) {
                // Ids and aliases share one map, so an alias equal to another bean's id also
                // counts as a duplicate.
                if (beanInfo.containsKey(bean.getId())) {//存在重复的bean
                    throw new BeanAlreadyDefinedException("bean:" + bean);
                }
                beanInfo.put(bean.getId(), bean);
            } else { //bean的id为空时，按别名登记
                if (bean.getName() != null) {
                    for (String name : bean.getName()) {
                        if (beanInfo.containsKey(name)) {//存在重复的bean
                            throw new BeanAlreadyDefinedException("bean:" + bean);
                        }
                        beanInfo.put(name, bean);
                    }
                }
            }
        }

        //check bean property
        for (Bean bean : beanList) {
            //ref&property
            for (AnnotationField annotationField : bean.getAnnotationFields()) {
                Field field = annotationField.getField();
                // @Value fields are filled from properties at creation time, so they need no
                // matching bean.
                if (annotationField.getType() == AnnotationFieldType.value) {
                    continue;
                }

                boolean foundMachBean = false;
                // @Resource tries the annotation's name, or the field name when that is empty,
                // then falls back to type; @Autowired goes straight to type; any other type leaves
                // the flag false and fails below.
                if (annotationField.getType() == AnnotationFieldType.resource) {
                    //如果@Resource指定了名称，只去寻找一个，否则有可能找到两个匹配的。
                    String beanName = field.getName();
                    String name = Converter.getResourceName(field);
                    if (name != null && !name.equals("")) {
                        beanName = name;
                    }

                    foundMachBean = findByName(beanName, beanInfo);
                    if (!foundMachBean) {
                        foundMachBean = findByType(bean, annotationField, classList);
                    }
                } else if (annotationField.getType() == AnnotationFieldType.autowired) {
                    foundMachBean = findByType(bean, annotationField, classList);
                }

                if (!foundMachBean) {
                    throw new NoSuchBeanDefinitionException("No such bean matching type '" + field.getType() + "'" +
                            " when creating bean '" + bean.toString() + "'");
                }
            }

            // Explicit refs must match a registered id or alias exactly; no type matching is tried
            // for them.
            for (String beanNameToFind : bean.getAllRef()) {
                boolean findByName = findByName(beanNameToFind, beanInfo);
                if (!findByName) {
                    throw new NoSuchBeanDefinitionException("No such bean '" + beanNameToFind + "'" +
                            " when creating bean '" + bean.toString() + "'");
                }
            }
        }
    }


    /**
     * True only when the name was registered as an id or alias in check.
     */
    private static boolean findByName(String beanNameToFind, Map<String, Bean> beanInfo) throws BeanInitializationException {
        if (beanInfo.containsKey(beanNameToFind)) {
            return true;
        }
        return false;
    }

    /**
     * Counts bean classes assignable to the field's declared type. A field typed as an interface
     * that two bean classes implement throws on the second match, and no match returns false so
     * the caller reports a missing bean.
     */
    private static boolean findByType(Bean bean, AnnotationField annotationField, List<Class> classList) throws BeanInitializationException {
        Field field = annotationField.getField();
        int matchedTimes = 0;
        for (Class beanClazz : classList) {
            if (field.getType().isAssignableFrom(beanClazz)) {
                matchedTimes++;
                if (matchedTimes > 1) {
                    throw new TooManyMatchedBeanFoundException("Found more than 1 mached bean for type '" + field.getType() + "' when creating bean '" + bean.toString() +  "'");
                }
            }
        }
        if (matchedTimes > 0) {
            return true;
        }
        return false;
    }

}
