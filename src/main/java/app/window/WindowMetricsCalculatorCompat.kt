/*
 * Builds window metrics from WindowManager and also serves as a density source. Current metrics
 * take their bounds from the calculator WindowMetricsCalculatorProvider selects and their density
 * from the given DensityProvider. Maximum metrics take their bounds from getMaximumWindowMetrics
 * and their density from the current window metrics.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import window.bounds.WindowBounds
import window.metrics.WindowMetrics

class WindowMetricsCalculatorCompat private constructor() : DensityProvider, WindowInfoProvider {
    override fun computeCurrentWindowMetrics(
        activity: Activity,
        densityCompatHelper: DensityProvider
    ): WindowMetrics {
        val rect = WindowMetricsCalculatorProvider.calculator.currentWindowBounds(activity)
        val bounds = WindowBounds(rect)

        val density = densityCompatHelper.getDensity(activity)

        return WindowMetrics(bounds, density)
    }

    override fun computeMaximumWindowMetrics(
        context: Context,
        densityCompatHelper: DensityProvider
    ): WindowMetrics {
        var windowManager: WindowManager
        // A UI context has its own WindowManager; any other context uses the application context's
        // WindowManager.
        if (context.isUiContext) {
            windowManager = context.getSystemService(WindowManager::class.java)
        } else {
            windowManager = context.applicationContext.getSystemService(WindowManager::class.java)
        }
        val rect = windowManager.getMaximumWindowMetrics().bounds
        val density = windowManager.getCurrentWindowMetrics().density
        val windowMetrics = WindowMetrics(rect, density)
        return windowMetrics
    }

    override fun getDensity(context: Context): Float {
        val windowManager = context.getSystemService(WindowManager::class.java)
        return (windowManager.currentWindowMetrics.density)
    }

    /**
     * The constructor is private, so instances come only from these two fields, which are built
     * the same way.
     */
    companion object {
        @JvmField
        val fallbackInstance = WindowMetricsCalculatorCompat()
        @JvmField
        val compatInstance = WindowMetricsCalculatorCompat()
    }
}
