package com.dalmelia.firstpage.util;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map whose values the garbage collector may clear when memory runs low; a cleared value
 * reads as absent.
 */
public class SoftMap<K, V> extends HashMap<K, V> {
    private final HashMap<K, SoftReference<V>> references = new HashMap<>();

    @Override
    public V put(K key, V value) {
        SoftReference<V> old = references.put(key, new SoftReference<>(value));
        return old == null ? null : old.get();
    }

    @Override
    public V get(Object key) {
        SoftReference<V> reference = references.get(key);
        return reference == null ? null : reference.get();
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public V remove(Object key) {
        SoftReference<V> old = references.remove(key);
        return old == null ? null : old.get();
    }

    @Override
    public void clear() {
        references.clear();
    }

    @Override
    public int size() {
        return references.size();
    }

    @Override
    public boolean isEmpty() {
        return references.isEmpty();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return snapshot().entrySet();
    }

    @Override
    public Set<K> keySet() {
        return snapshot().keySet();
    }

    @Override
    public Collection<V> values() {
        return snapshot().values();
    }

    private HashMap<K, V> snapshot() {
        HashMap<K, V> live = new HashMap<>();
        for (Map.Entry<K, SoftReference<V>> entry : references.entrySet()) {
            V value = entry.getValue().get();
            if (value != null) {
                live.put(entry.getKey(), value);
            }
        }
        return live;
    }
}
