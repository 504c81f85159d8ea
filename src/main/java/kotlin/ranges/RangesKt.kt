/*
 * Clamps numbers and Dp values to bounds or ranges and builds reversed or stepped int
 * progressions, each through one standard-library call.
 */
@file:JvmMultifileClass
@file:JvmName("RangesKt")

package kotlin.ranges

import androidx.compose.ui.unit.Dp

fun a(d: Double): Double = d.coerceAtLeast(0.0)

fun b(l: Long): Long = l.coerceAtLeast(0)

fun c(dp: Dp, dp1: Dp): Dp = dp.coerceAtLeast(dp1)

fun d(d: Double): Double = d.coerceAtMost(1.0)

fun e(dp: Dp, dp1: Dp): Dp = dp.coerceAtMost(dp1)

/**
 * An empty range throws IllegalArgumentException.
 */
fun f(i: Int, range: IntRange): Int = i.coerceIn(range)

fun g(l: Long, range: LongRange): Long = l.coerceIn(range)

fun h(f: Float, range: ClosedFloatingPointRange<Float>): Float = f.coerceIn(range)

fun i(range: IntRange): IntProgression = range.reversed()

/**
 * A step of zero or less throws.
 */
fun j(i: Int, range: IntRange): IntProgression = range.step(i)
