/*
 * Size-bounded map that drops the least recently used entry once it grows past maxSize.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 定长 LRU 缓存，超出容量时淘汰最久未访问的项
 */
public class LruCache<K, V> {

    private final Map<K, V> map;

    public LruCache(final int maxSize) {
        // The true flag orders entries by access, so get also moves an entry to the end, which is
        // why get is synchronized like put; after each insert removeEldestEntry drops the oldest
        // entry. With maxSize 2: put a, put b, get a, put c evicts b.
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }
}
