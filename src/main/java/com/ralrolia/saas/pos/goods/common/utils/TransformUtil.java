/*
 * Collection helpers built on a small Function interface. They map each element and drop null
 * results, collect distinct non-null keys, group elements by key into ordered lists and index
 * elements into an ordered map. The class also has null-tolerant comparisons, a keyword-match
 * score and a null-safe toString. Null input to the collection helpers gives an immutable empty
 * list, set or map rather than null, and grouping and indexing keep the first-seen order of keys.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TransformUtil {

    /**
     * Single-method interface, so lambdas or anonymous classes fit it. It is a different type from
     * java.util.function.Function.
     */
    public static interface Function<T, R> {
        public R apply(T input);
    }

    /**
     * 转换
     * @param entityList
     * @param function
     * @param <Entity>
     * @param <Result>
     * @return
     */
    public static <Entity, Result> List<Result> covertEntity(Iterable<Entity> entityList, Function<Entity, Result> function) {
        if (entityList == null) {
            return Collections.emptyList();
        } else {
            List<Result> results = new ArrayList<Result>();
            for (Entity model : entityList) {
                // Null results are skipped, so the output can be shorter than the input. The
                // function must accept every element, including any nulls in the iterable.
                Result result = function.apply(model);
                if (result != null) {
                    results.add(result);
                }
            }
            return results;
        }
    }

    /**
     * @Description: 提取对象集合的属性
     **/
    public static <T, R> Set<R> extractKeys(Collection<T> objectList, Function<T, R> function){
        // Null or empty input gives an immutable empty set. Duplicate keys collapse into one entry
        // and null keys never appear in the result.
        if(CollectionUtil.isEmpty(objectList)){
            return Collections.emptySet();
        }
        Set<R> result = new HashSet<>(16);
        for(T object : objectList){
            R key = function.apply(object);
            if (key == null){
                continue;
            }
            result.add(key);
        }
        return result;
    }


    /**
     * 转换(分组)
     * @param entityList
     * @param keyMapping
     * @param <K>
     * @param <E>
     * @return
     */
    public static <K, E> Map<K, List<E>> toGroup(Collection<E> entityList, final Function<E, K> keyMapping) {
        return toGroup(entityList, keyMapping, new Function<E, E>() {
            public E apply(E entity) {
                return entity;
            }
        });
    }

    /**
     * 转换(分组)
     * @param entityList
     * @param keyMapping
     * @param valueMapping
     * @param <K>
     * @param <V>
     * @param <E>
     * @return
     */
    public static <K, V, E> Map<K, List<V>> toGroup(Collection<E> entityList, final Function<E, K> keyMapping, final Function<E, V> valueMapping) {
        if (entityList == null) {
            return Collections.emptyMap();
        } else {
            Map<K, List<V>> results = new LinkedHashMap<K, List<V>>();
            for (E model : entityList) {
                K k = keyMapping.apply(model);
                V v = valueMapping.apply(model);
                // A key seen again appends to its existing list, so values keep input order within
                // each group and groups keep first-seen key order. A null key forms its own group.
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

    /**
     * 为map把list元素转换
     * @param entityList
     * @param keyMapping
     * @param <K>
     * @param <E>
     * @return
     */
    public static <K, E> Map<K, E> toMap(Collection<E> entityList, final Function<E, K> keyMapping) {
        return toMap(entityList, keyMapping, new Function<E, E>() {
            public E apply(E entity) {
                return entity;
            }
        });
    }

    /**
     * 为map根据keyMapping把list元素转换
     * @param entityList
     * @param keyMapping
     * @param valueMapping
     * @param <K>
     * @param <V>
     * @param <E>
     * @return
     */
    public static <K, V, E> Map<K, V> toMap(Collection<E> entityList, final Function<E, K> keyMapping, final Function<E, V> valueMapping) {
        if (entityList == null) {
            return Collections.emptyMap();
        } else {
            Map<K, V> results = new LinkedHashMap<K, V>();
            for (E model : entityList) {
                K k = keyMapping.apply(model);
                V v = valueMapping.apply(model);
                // A repeated key overwrites the earlier value but keeps the key's first position,
                // because LinkedHashMap keeps insertion order when a key is re-inserted.
                results.put(k, v);
            }
            return results;
        }
    }

    /**
     * Double compare
     *
     * @param n1
     * @param n2
     * @param <T>
     * @return
     */
    public static <T> int compare(Number n1, Number n2) {
        // Values go through doubleValue before comparing, so compare(1, 1.0) is 0 even though
        // Integer 1 and Double 1.0 are not equal.
        return Objects.equals(n1, n2) ? 0 : n1 == null ? -1 : n2 == null ? -1 : BigDecimal.valueOf(n1.doubleValue()).compareTo(BigDecimal.valueOf(n2.doubleValue()));
    }

    /**
     * Long compare
     *
     * @param n1
     * @param n2
     * @return
     */
    public static int compare(Long n1, Long n2) {
        return Objects.equals(n1, n2) ? 0 : n1 == null ? -1 : n2 == null ? -1 : n1.compareTo(n2);
    }

    /**
     * String compare
     *
     * @param s1
     * @param s2
     * @return
     */
    public static int compare(String s1, String s2) {
        return Objects.equals(s1, s2) ? 0 : s1 == null ? -1 : s2 == null ? -1 : s1.compareTo(s2);
    }

    /**
     * @param keyword    关键字
     * @param ignoreCase 忽略大小写
     * @param strings    要比较的字符
     * @return 关键字在字符串里的分数
     */
    public static int compare(String keyword, boolean ignoreCase, String... strings) {
        // Scores add up over all non-null strings. Keyword "ab" over "ab" and "xab" gives 1000 +
        // 1, and ignoreCase upper-cases both sides before searching.
        int weight = 0;
        if (ignoreCase) {
            for (String s : strings) {
                if (s == null) continue;
                int index = s.toUpperCase().indexOf(keyword.toUpperCase());
                weight += getWeight(keyword, s, index);
            }
        } else {
            for (String s : strings) {
                if (s == null) continue;
                int index = s.indexOf(keyword);
                weight += getWeight(keyword, s, index);
            }
        }
        return weight;
    }

    private static int getWeight(String keyword, String s, int index) {

        int weight = 0;
        if (index == -1) {
            return weight;
        }
        // Only the first occurrence counts: an exact match scores 1000, a prefix 100, an
        // occurrence with characters after it 10, and a suffix 1. "ab" in "xabc" ends at 3 < 4, so
        // it scores 10, while in "xab" it scores 1.
        if (index == 0) {
            if (keyword.length() == s.length()) {
                weight = 1000;
            } else {
                weight = 100;
            }
        } else if (index + keyword.length() < s.length()) {
            weight = 10;
        } else {
            weight = 1;
        }
        return weight;
    }

    /**
     * 转成string
     *
     * @param number
     * @return
     */
    public static String toString(Number number) {
        // Null gives an empty string, not "null".
        return number != null ? number.toString() : "";
    }
}
