/*
 * Thin wrappers over Kotlin standard-library array functions for joining to text, sorting, binary
 * search, range copies and fills. Each function passes its arguments to a single library call,
 * with some arguments fixed, so no state is shared and calls can come in any order. A few take an
 * integer mask whose bits pick, one parameter at a time, the given value or the library default.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import markers.Marker

/**
 * Uses the default ", " separator and always closes with ")", so prefix "f(" and [1, null] give
 * "f(1, null)".
 */
fun A(prefix: String, values: Array<out Any?>): String = values.joinToString(prefix = prefix, postfix = ")")

/**
 * A negative limit means no limit; limit 2 on bytes 1, 2, 3 gives "[1, 2, ...]".
 */
@Throws(IOException::class)
fun B(bytes: ByteArray, limit: Int): String = bytes.joinToString(prefix = "[", postfix = "]", limit = limit)

/**
 * The empty separator makes the transformed pieces run together, so a transform returning each int
 * as a digit turns [1, 2, 3] into "123".
 */
fun C(ints: IntArray, transform: (Int) -> CharSequence): String = ints.joinToString(separator = "", transform = transform)

// Appends the set itself as a single element
fun D(set: Set<*>, values: Array<Any?>): Array<Any?> = values.plusElement(set)

/**
 * Sorts in place only the indices 0 until toIndex and leaves the rest as it is; toIndex outside
 * 0..size throws.
 */
fun E(ints: IntArray, toIndex: Int): Unit = ints.sort(0, toIndex)

/**
 * Returns a new stable-sorted list and leaves the array unchanged.
 */
fun F(values: Array<Any?>, comparator: Comparator<Any?>): List<Any?> = values.sortedWith(comparator)

/**
 * The array must already be sorted ascending; a miss returns -(insertion point) - 1, so 2f in [1f,
 * 3f] gives -2.
 */
fun j(floats: FloatArray, element: Float): Int = floats.binarySearch(element)

/**
 * Copies source[startIndex until endIndex] into destination from destinationOffset; startIndex 1,
 * endIndex 4 and offset 0 fill destination[0..2]. Ranges outside either array throw.
 */
fun k(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun m(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun n(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * destinationOffset stays at its default of 0.
 */
fun p(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies the whole source, so destination needs source.size free slots from destinationOffset.
 */
fun q(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset = destinationOffset)
}

// defaultMask uses the compiler's default-argument bits: 8 keeps endIndex at the array size
fun r(source: FloatArray, endIndex: Int, destination: FloatArray, defaultMask: Int): FloatArray =
    source.copyInto(destination, endIndex = if (defaultMask and 8 != 0) source.size else endIndex)

// defaultMask uses the compiler's default-argument bits: 2 resets destinationOffset, 8 keeps endIndex at the array size
fun s(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaultMask: Int): IntArray =
    source.copyInto(
        destination,
        destinationOffset = if (defaultMask and 2 != 0) 0 else destinationOffset,
        endIndex = if (defaultMask and 8 != 0) source.size else endIndex,
    )

/**
 * Copies source[0 until endIndex] to the start of destination and returns destination.
 */
fun t(source: Array<Any?>, destination: Array<Any?>, endIndex: Int): Array<Any?> = source.copyInto(destination, endIndex = endIndex)

/**
 * Returns a new array of the first toIndex elements; toIndex above the size throws.
 */
fun u(floats: FloatArray, toIndex: Int): FloatArray = floats.copyOfRange(0, toIndex)

/**
 * Fills the half-open range fromIndex until toIndex.
 */
fun v(target: Array<Any?>, value: Marker, fromIndex: Int, toIndex: Int): Unit = target.fill(value, fromIndex, toIndex)

// defaultMask uses the compiler's default-argument bits: 4 keeps toIndex at the array size
fun w(target: IntArray, value: Int, toIndex: Int, defaultMask: Int): Unit =
    target.fill(value, toIndex = if (defaultMask and 4 != 0) target.size else toIndex)

fun x(target: LongArray, value: Long): Unit = target.fill(value)

/**
 * Sets every slot to null.
 */
fun y(target: Array<Any?>): Unit = target.fill(null)

/**
 * Appends "<", the transformed elements separated by ", ", then ">" to buffer.
 */
fun z(values: Array<Any?>, buffer: StringBuilder, transform: (Any?) -> CharSequence) {
    values.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}
