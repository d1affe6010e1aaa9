// Stand-in for the support library's SimpleArrayMap (not served here): a map with index access, in
// insertion order.
package android.support.v4.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class SimpleArrayMap<K, V> extends AbstractMap<K, V>
{
    /**
     * Index order here is insertion order; the library orders entries by key hash, so keyAt and
     * valueAt can differ.
     */
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public K keyAt(int index)
    {
        return keys.get(index);
    }

    public V valueAt(int index)
    {
        return values.get(index);
    }

    public V setValueAt(int index, V value)
    {
        return values.set(index, value);
    }

    public V removeAt(int index)
    {
        keys.remove(index);
        return values.remove(index);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> map)
    {
        for (int i = 0; i < map.size(); i++) put(map.keyAt(i), map.valueAt(i));
    }

    @Override
    public V put(K key, V value)
    {
        int index = keys.indexOf(key);
        if (index >= 0) return values.set(index, value);
        keys.add(key);
        values.add(value);
        return null;
    }

    @Override
    public V remove(Object key)
    {
        int index = keys.indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear()
    {
        keys.clear();
        values.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet()
    {
        // Returns a fresh snapshot that changes never reach, unlike the library's live view.
        Set<Entry<K, V>> entries = new LinkedHashSet<>();
        for (int i = 0; i < keys.size(); i++) entries.add(new SimpleImmutableEntry<>(keys.get(i), values.get(i)));
        return entries;
    }
}
