// Stand-in for the support library's ArrayMap (not served here): a SimpleArrayMap used as a Map.
package android.support.v4.util;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V>
{
}
