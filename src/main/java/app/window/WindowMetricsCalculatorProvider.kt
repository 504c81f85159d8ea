/*
 * Chooses the bounds calculator from the running SDK level on every read: the API 30
 * implementation from 30 up, otherwise the 29, 28 or legacy WindowMetricsCalculatorApi instance.
 */
package app.window

import android.os.Build

object WindowMetricsCalculatorProvider {
    @JvmStatic
    val calculator: WindowBoundsProvider
        get() = if (Build.VERSION.SDK_INT >= 30) {
            WindowMetricsCalculatorImpl.api30Instance
        } else if (Build.VERSION.SDK_INT >= 29) {
            WindowMetricsCalculatorApi.api29Instance
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowMetricsCalculatorApi.api28Instance
        } else {
            WindowMetricsCalculatorApi.legacyInstance
        }

    private val TAG: String = WindowBoundsProvider::class.java.getSimpleName()
}
