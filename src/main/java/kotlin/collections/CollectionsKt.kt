/*
 * Thin wrappers over Kotlin standard-library collection functions and over the bulk edits of a
 * persistent set builder. Each function forwards to one library call. Read-only helpers return new
 * lists, arrays or values. The add, remove and retain helpers change the collection or builder
 * passed in, so the caller owns that mutation and its order. Some take a mask whose bits pick
 * given or default arguments.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import java.util.EnumSet
import java.util.TreeSet

/**
 * Keeps the elements for which predicate is true and removes the rest from the set.
 */
fun <E : Enum<E>> A(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * Throws if the collection is empty or holds more than one element.
 */
fun <T> B(collection: Collection<T>): T = collection.single()

fun <T : Comparable<T>> C(collection: Collection<T>): List<T> = collection.sorted()

/**
 * Gives the last 10 elements, or all of them when there are fewer.
 */
fun <T> D(list: List<T>): List<T> = list.takeLast(10)

fun E(list: ArrayList<Boolean>): BooleanArray = list.toBooleanArray()

fun F(list: List<Float>): FloatArray = list.toFloatArray()

/**
 * Duplicates collapse to one entry.
 */
fun <T> G(list: ArrayList<T>): HashSet<T> = list.toHashSet()

fun H(list: List<Int>): IntArray = list.toIntArray()

/**
 * Windows of size 2 step by 1 and partial windows are dropped, so {1, 2, 3} calls transform on [1,
 * 2] and then on [2, 3]; the results are not kept.
 */
fun <T> I(set: TreeSet<T>, transform: (List<T>) -> Any) {
    set.windowed(2, transform = transform)
}

/**
 * The result is as long as the shorter list.
 */
fun <T, R> J(list: List<T>, list1: ArrayList<R>): List<Pair<T, R>> = list.zip(list1)

fun <T> c(collection: MutableCollection<T>, iterable: Iterable<T>) {
    collection.addAll(iterable)
}

fun <T> d(collection: MutableCollection<T>, sequence: Sequence<T>) {
    collection.addAll(sequence)
}

fun <T> e(collection: MutableCollection<T>, os: Array<out T>) {
    collection.addAll(os)
}

/**
 * Searches only indices 0 until toIndex; comparison must return zero on a match and a negative
 * value for elements before the target.
 */
fun <T> f(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

/**
 * The list must be sorted ascending; a miss returns -(insertion point) - 1.
 */
fun <T : Comparable<T>> g(list: List<T>, element: T): Int = list.binarySearch(element)

fun <T> h(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * The last chunk may be smaller, so [a, b, c] gives [[a, b], [c]].
 */
fun <T> i(iterable: Iterable<T>): List<List<T>> = iterable.chunked(2)

/**
 * Gives the size of a Collection and 10 for any other iterable.
 */
fun j(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

/**
 * An empty range counts 0.
 */
fun k(range: IntRange): Int = range.count()

/**
 * An empty list gives an empty list.
 */
fun <T> l(list: List<T>): List<T> = list.dropLast(1)

fun m(groups: MatchGroupCollection): IntRange = groups.indices

// defaultMask uses the compiler's default-argument bits: 2 keeps the default separator, 64 drops the transform
fun <T> n(list: List<T>, buffer: StringBuilder, separator: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): Appendable =
    list.joinTo(
        buffer,
        separator = if (defaultMask and 2 != 0 || separator == null) ", " else separator,
        transform = if (defaultMask and 64 != 0) null else transform,
    )

// defaultMask uses the compiler's default-argument bits: 1 separator, 2 prefix, 4 postfix, 32 transform
fun <T> o(
    iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?,
    transform: ((T) -> CharSequence)?, defaultMask: Int,
): String = iterable.joinToString(
    separator = if (defaultMask and 1 != 0 || separator == null) ", " else separator,
    prefix = if (defaultMask and 2 != 0 || prefix == null) "" else prefix,
    postfix = if (defaultMask and 4 != 0 || postfix == null) "" else postfix,
    transform = if (defaultMask and 32 != 0) null else transform,
)

/**
 * Returns null when the list is empty.
 */
fun <T : Comparable<T>> p(list: ArrayList<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> q(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes only the first element equal to element.
 */
fun <T : Function<*>> r(list: List<T>, element: T): List<T> = list.minus(element)

/**
 * New list with the collection's elements first, then the list's.
 */
fun <T> s(collection: Collection<T>, list: List<T>): List<T> = collection.plus(list)

fun <T> t(builder: PersistentSet.Builder<T>, predicate: (T) -> Boolean) {
    builder.removeAll(predicate)
}

/**
 * Removes every element that also appears in iterable.
 */
fun <T> u(collection: MutableCollection<T>, iterable: Iterable<T>) {
    collection.removeAll(iterable)
}

fun <T> v(collection: MutableCollection<T>, sequence: Sequence<T>) {
    collection.removeAll(sequence)
}

fun <T> w(collection: MutableCollection<T>, os: Array<out T>) {
    collection.removeAll(os)
}

fun <T> x(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Throws NoSuchElementException on an empty list.
 */
fun <T> y(list: MutableList<T>) {
    list.removeFirst()
}

/**
 * Keeps only the elements that also appear in iterable.
 */
fun <T> z(builder: PersistentSet.Builder<T>, iterable: Iterable<T>) {
    builder.retainAll(iterable)
}
