/* Stand-in for MPAndroidChart (served by no registry here): one point of a series. */
package com.github.mikephil.charting.data

open class Entry(var x: Float = 0f, var y: Float = 0f)
