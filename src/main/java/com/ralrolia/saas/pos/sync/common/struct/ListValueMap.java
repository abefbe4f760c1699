/*
 * Maps each key to a list of distinct values. The lists are created lazily when the first value
 * for a key is added, and the outer map is a ConcurrentHashMap.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 描述： 可容纳多个值的MAP
 */
public class ListValueMap<K, E> {

    /**
     * This sets only the starting capacity of each new ArrayList; lists still grow past it, so
     * with the default of 3 a fourth value simply enlarges the list.
     */
    private int mListCapacity = 3;// value对象List的初始容量

    /**
     * Because this is a ConcurrentHashMap, a null key throws NullPointerException in put, get,
     * containsKey and remove.
     */
    protected Map<K, List<E>> mDataMap = new ConcurrentHashMap<K, List<E>>();

    public ListValueMap() {
    }

    public ListValueMap(int listCapacity) {
        this();
        this.mListCapacity = listCapacity;
    }

    /**
     * 添加元素
     *
     * @param key   键
     * @param value 值
     */
    public final void put(K key, E value) {
        // For example, put(k, a), put(k, a), put(k, b) leaves k mapped to [a, b]. The first call
        // creates the list, the second is skipped by contains(), which uses equals, and the third
        // appends.
        List<E> list = get(key);
        if (list == null) {
            list = new ArrayList<E>(mListCapacity);
            list.add(value);
            put(key, list);
        } else if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * 添加元素
     *
     * @param key   键
     * @param datas 值
     */
    private final void put(K key, List<E> datas) {
        // If the key is already present, the new values are appended to the existing list;
        // otherwise the given list itself is stored.
        if (null == datas) {
            return;
        }

        if (mDataMap.containsKey(key)) {
            mDataMap.get(key).addAll(datas);
        } else {
            mDataMap.put(key, datas);
        }
    }

    /**
     * 根据键获取值
     *
     * @param key 键
     */
    public final List<E> get(K key) {
        // This returns the stored list itself, not a copy, so changes the caller makes to it
        // change the map.
        return mDataMap.get(key);
    }

    /**
     * 判断是否存在绑定key
     *
     * @param key 键
     */
    public final boolean containsKey(K key) {
        return mDataMap.containsKey(key);
    }

    /**
     * 返回keyset
     */
    public final Set<K> keySet() {
        return mDataMap.keySet();
    }

    /**
     * 清空数据
     */
    public final void clear() {
        mDataMap.clear();
    }

    /**
     * 删除数据
     */
    public final void remove(K key) {
        mDataMap.remove(key);
    }


    /**
     * 获取所有值
     */
    public final List<E> getAllValues() {
        // Concatenates every list into a new list, so a value stored under two keys appears twice
        // in the result.
        List<E> allList = new ArrayList<E>();
        for (List<E> ls : mDataMap.values()) {
            allList.addAll(ls);
        }
        return allList;
    }

    public boolean isEmpty() {
        return mDataMap.isEmpty();
    }

    /**
     * Returns true both for a missing key and for a key whose list is empty.
     */
    public boolean isEmpty(K key) {
        List<E> valueList = get(key);
        if (valueList == null || valueList.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ListValueMap{" +
                "mListCapacity=" + mListCapacity +
                ", mDataMap=" + mDataMap +
                '}';
    }
}
