package com.ralrolia.saas.pos.lan.client;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SetMap<K, V> {

    private final Map<K, Set<V>> container = new ConcurrentHashMap<>();

    /**
     * 存
     *
     * @param key
     * @param value
     * @return true if this set did not already contain the specified
     * element
     */
    public boolean put(K key, V value) {
        // A key gets its set on first use, so put(k, a) twice returns true, then false.
        if (!container.containsKey(key)) {
            container.putIfAbsent(key, new HashSet<>());
        }
        Set<V> values = container.get(key);
        return values.add(value);
    }

    /**
     * @param key
     * @param value
     * @return
     */
    public boolean putAll(K key, Collection<V> value) {
        if (!container.containsKey(key)) {
            container.putIfAbsent(key, new HashSet<>());
        }
        // Returns true if any value was new; an empty collection still leaves an empty set under
        // the key.
        Set<V> values = container.get(key);
        return values.addAll(value);
    }

    /**
     * 取
     *
     * @param key
     * @return
     */
    public Set<V> get(K key) {
        // Returns the stored set itself, or null for an unknown key.
        return container.get(key);
    }

    /**
     * 删除
     *
     * @param key
     * @param value
     * @return
     */
    public boolean remove(K key, V value) {
        Set<V> values = container.get(key);
        if (values == null) {
            return false;
        }
        boolean remove = values.remove(value);
        // Removing a key's last value drops the key, so get then returns null.
        if (values.isEmpty()) {
            container.remove(key);
        }
        return remove;
    }

    /**
     * Unlike remove(key, value), this keeps emptied sets under their keys and always returns true.
     */
    public boolean remove(V value) {
        for (Map.Entry<K, Set<V>> kSetEntry : container.entrySet()) {
            if (kSetEntry.getValue() != null) {
                kSetEntry.getValue().remove(value);
            }
        }
        return true;
    }

    /**
     * keys
     *
     * @return
     */
    public Set<K> keySet() {
        return container.keySet();
    }

    /**
     * values
     *
     * @return
     */
    public Collection<Set<V>> values() {
        return container.values();
    }

    /**
     * Returns a {@link Set} view of the mappings contained in this map.
     *
     * @return a set view of the mappings contained in this map.
     */
    public Set<Map.Entry<K, Set<V>>> entrySet() {
        return container.entrySet();
    }

    public boolean isEmpty() {
        return container.isEmpty();
    }
}
