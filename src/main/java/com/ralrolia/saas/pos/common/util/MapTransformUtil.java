/*
 * Turns collections into maps or sets by applying caller-supplied Function callbacks to each
 * element. list2Map and toGroup each have a one-mapping overload that passes an identity value
 * function to the full version. The maps they return are LinkedHashMaps in insertion order, while
 * extractKeys returns an unordered HashSet. A null collection yields an immutable empty map, and
 * extractKeys returns an immutable empty set for any input that CollectionUtil.isEmpty accepts.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTransformUtil {

    /**
     * 迭代转换函数接口
     */
    public interface Function<T, R> {
        /**
         * Called once per element. A null key or value makes list2Map skip that element, and a
         * null key makes extractKeys skip it.
         */
        R apply(T obj);
    }

    /**
     * List转化成Map
     *
     * @param entityList  集合
     * @param keyMapping  如何取出Key
     * @param <K>         Map中的Key
     * @param <E>         集合实体类型
     * @return            转换后的Map
     */
    public static <K, E> Map<K, E> list2Map(Collection<E> entityList, Function<E, K> keyMapping) {
        // An identity value mapping, so each element becomes its own map value.
        return list2Map(entityList, keyMapping, new Function<E, E>() {
            @Override
            public E apply(E e) {
                return e;
            }
        });
    }

    /**
     * List转化成Map
     *
     * @param entityList   集合
     * @param keyMapping   如何取出key
     * @param valueMapping 如何取出值
     * @param <K>          Map中的key
     * @param <V>          value的类型
     * @param <E>          集合实体的类型
     * @return             转换后的Map
     */
    public static <K, V, E> Map<K, V> list2Map(Collection<E> entityList,
                                                    Function<E, K> keyMapping,
                                                    Function<E, V> valueMapping) {
        // Null gives an immutable empty map, while an empty collection gives a new mutable one.
        if (entityList == null) {
            return Collections.emptyMap();
        }
        // Keys keep their first-insertion order. A repeated key overwrites its value but keeps its
        // place, so elements keyed a, b, a give {a: third, b: second}.
        Map<K, V> results = new LinkedHashMap<K, V>();
        for (E model : entityList) {
            K k = keyMapping.apply(model);
            V v = valueMapping.apply(model);
            // Both mappings run before this check, so each is called even for elements that end up
            // skipped.
            if (k == null || v == null) {
                continue;
            }
            results.put(k, v);
        }
        return results;
    }


    /**
     * 从集合中获取key集合
     * @param objectList  对象集合
     * @param function    函数
     */
    public static <T, R> Set<R> extractKeys(Collection<T> objectList, Function<T, R> function) {
        if (CollectionUtil.isEmpty(objectList)) {
            return Collections.emptySet();
        }
        // Duplicate keys collapse into one entry, and the set has no defined order.
        Set<R> result = new HashSet<>(16);
        for (T object : objectList) {
            R key = function.apply(object);
            if (key == null) {
                continue;
            }
            result.add(key);
        }
        return result;
    }

    /**
     * 按Key分组
     *
     * @param entityList  集合
     * @param keyMapping  如何取出Key
     * @param <K>         Map中的Key
     * @param <E>         集合实体类型
     * @return            转换后的Map
     */

    public static <K, E> Map<K, List<E>> toGroup(Collection<E> entityList, Function<E, K> keyMapping) {
        // An identity value mapping, so each group lists the elements themselves.
        return toGroup(entityList, keyMapping, new Function<E, E>() {
            @Override
            public E apply(E e) {
                return e;
            }
        });
    }


    public static <K, V, E> Map<K, List<V>> toGroup(Collection<E> entityList,
                                                         Function<E, K> keyMapping,
                                                         Function<E, V> valueMapping) {
        if (entityList == null) {
            return Collections.emptyMap();
        }
        // Groups keep the order in which their keys are first seen, and each list keeps element
        // order: elements e1, e2, e3 keyed a, b, a give {a: [e1, e3], b: [e2]}.
        Map<K, List<V>> results = new LinkedHashMap<>();
        for (E model : entityList) {
            K k = keyMapping.apply(model);
            V v = valueMapping.apply(model);
            // Nothing is filtered here: a null key forms its own group, and null values are added
            // to the lists.
            List<V> old = results.get(k);
            if (old == null) {
                old = new LinkedList<>();
                results.put(k, old);
            }
            old.add(v);
        }
        return results;
    }


}
