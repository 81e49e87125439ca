package com.dallavo.coapi.extrasdk.tool;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A map of at most maxSize entries; putting one more drops the entry least recently put or
 * fetched with getAndUptime.
 */
public class LRUMap<K, V> {
    private final int mMaxSize;
    /**
     * This map keeps insertion order only; recency is kept by removing the key and putting it
     * again.
     */
    private final LinkedHashMap<K, V> mMap = new LinkedHashMap<K, V>();

    public LRUMap(int maxSize) {
        mMaxSize = maxSize;
    }

    /**
     * Reads without marking the entry as used.
     */
    public synchronized V get(K key) {
        return mMap.get(key);
    }

    /**
     * Reads and marks the entry as the most recently used.
     */
    public synchronized V getAndUptime(K key) {
        V value = mMap.remove(key);
        if (value != null) {
            // Putting the key again moves it to the newest end of the order.
            mMap.put(key, value);
        }
        return value;
    }

    public synchronized void update(K key, V value) {
        // Removing first makes an update count as the newest use, even for an existing key.
        mMap.remove(key);
        mMap.put(key, value);
        // At most one entry is evicted per put, the oldest one at the head of the iteration order.
        if (mMap.size() > mMaxSize) {
            Iterator<K> eldest = mMap.keySet().iterator();
            eldest.next();
            eldest.remove();
        }
    }

    public synchronized void remove(K key) {
        mMap.remove(key);
    }
}
