/*
 * Null-defaulting overloads. Each returns its argument unchanged when it is non-null. Otherwise it
 * gives zero for BigDecimal, Long and Integer, an empty collection from the common library for Map
 * and List, or a new HashSet for Set. The two-argument forms return the given default instead,
 * which may itself be null.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Safes {

    public static BigDecimal of(BigDecimal number) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(number)) {
            return BigDecimal.ZERO;
        }
        return number;
    }

    public static BigDecimal of(BigDecimal number, BigDecimal defaultVal) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(number)) {
            return defaultVal;
        }
        return number;
    }



    public static Long of(Long number) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(number)) {
            return 0L;
        }
        return number;
    }

    public static Long of(Long number, Long defaultVal) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(number)) {
            return defaultVal;
        }
        return number;
    }

    public static <K, V> Map<K, V> of(Map<K, V> map) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(map)) {
            // Fully qualified because this package has its own MapUtil, which an unqualified name
            // would resolve to.
            return com.ralrolia.saas.pos.common.util.MapUtil.newHashMap();
        }
        return map;
    }

    public static Integer of(Integer integer) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(integer)) {
            return 0;
        }
        return integer;
    }

    public static <T> List<T> of(List<T> list) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(list)) {
            // ListUtil.list(false) supplies the default. A non-null list comes back as the very
            // instance passed in, not a copy made here.
            return ListUtil.list(false);
        }
        return list;
    }


    public static <T> Set<T> of(Set<T> set) {
        if (com.ralrolia.saas.pos.common.util.ObjectUtil.isNull(set)) {
            return new HashSet<>();
        }
        return set;
    }


}
