/*
 * Puts key-value pairs into a persistent map builder from an iterable, a sequence or an array, or
 * into a given hash map; a repeated key keeps its last value.
 */
@file:JvmMultifileClass
@file:JvmName("MapsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap

fun <K, V> a(builder: PersistentMap.Builder<K, V>, entries: Iterable<Pair<K, V>>) {
    builder.putAll(entries)
}

fun <K, V> b(builder: PersistentMap.Builder<K, V>, entries: Sequence<Pair<K, V>>) {
    builder.putAll(entries)
}

fun <K, V> c(builder: PersistentMap.Builder<K, V>, pairs: Array<out Pair<K, V>>): Unit = builder.putAll(pairs)

/**
 * Returns the same map that was passed in, now filled.
 */
fun <K, V> d(list: ArrayList<Pair<K, V>>, map: HashMap<K, V>): Map<K, V> = list.toMap(map)
