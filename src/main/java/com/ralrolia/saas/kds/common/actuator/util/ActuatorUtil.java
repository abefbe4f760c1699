/*
 * Picks the lifecycle actuators whose module type is in a requested set and orders them by the
 * order value of that module type. filterAndSort copies the matches into a fresh list and passes
 * it to the List overload of sort. That overload sorts in place through a wrapper around the
 * shared module-type comparator, which sortModuleType also uses directly on plain module types.
 * Null actuators, null module types and null order values all compare as equal.
 */
package com.ralrolia.saas.kds.common.actuator.util;

import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActuatorUtil {

    public static <T extends AbstractLifecycleActuator> List<T> filterAndSort(
        List<T> beans, Collection<ModuleTypeEnum> moduleTypes) {
        List<T> actuators = ListUtil.list(true);
        for (T actuator : beans) {
            // Only membership is tested, so an actuator that appears twice in beans is kept twice.
            if (moduleTypes.contains(actuator.getModuleType())) {
                actuators.add(actuator);
            }
        }

        return sort(actuators);
    }

    /**
     * 对组件集合进行排序
     *
     * @param collection 排序集合
     * @return 排序后的组件
     */
    public static <T extends AbstractLifecycleActuator> List<T> sort(Collection<T> collection) {
        // An empty input returns ListUtil.empty() rather than a copy of the argument.
        if (CollectionUtil.isEmpty(collection)) {
            return ListUtil.empty();
        }

        List<T> list = ListUtil.toList(collection);
        return sort(list);
    }

    /**
     * The caller's list is sorted in place and returned as the same instance. Collections.sort is
     * stable, so actuators whose types have equal order keep their input order.
     */
    public static <T extends AbstractLifecycleActuator> List<T> sort(List<T> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }

        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                if (ObjectUtil.isNull(o1) || ObjectUtil.isNull(o2)) {
                    return 0;
                }
                return COMPARATOR.compare(o1.getModuleType(), o2.getModuleType());
            }
        });
        return list;
    }

    /**
     * Ascending by order value, using the difference. For example, orders 3 and 1 give 2, so the
     * type with order 1 sorts first.
     */
    private static final Comparator<ModuleTypeEnum> COMPARATOR = new Comparator<ModuleTypeEnum>() {
        @Override
        public int compare(ModuleTypeEnum m1, ModuleTypeEnum m2) {
            if (ObjectUtil.isNull(m1) || ObjectUtil.isNull(m2)
                || ObjectUtil.isNull(m1.getOrder()) || ObjectUtil.isNull(m2.getOrder())) {
                return 0;
            }
            return m1.getOrder() - m2.getOrder();
        }
    };

    /**
     * Mutates and returns the given list, unlike the empty case, which returns ListUtil.empty().
     */
    public static List<ModuleTypeEnum> sortModuleType(List<ModuleTypeEnum> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        Collections.sort(list, COMPARATOR);
        return list;
    }
}
