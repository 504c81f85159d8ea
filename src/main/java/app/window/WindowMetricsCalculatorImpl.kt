/*
 * Reads window bounds and metrics from the WindowManager. currentWindowBounds returns the
 * activity's current metrics bounds. Current metrics pair the bounds from the provider-selected
 * calculator with the helper's density, and maximum metrics pair the maximum bounds with the
 * display density from resources.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import window.bounds.WindowBounds
import window.metrics.WindowMetrics

/**
 * Calculator built on WindowManager current and maximum window metrics, which need API level 30
 * or higher.
 */
class WindowMetricsCalculatorImpl : WindowBoundsProvider, WindowInfoProvider {
    override fun computeMaximumWindowMetrics(
        context: Context,
        densityCompatHelper: DensityProvider
    ): WindowMetrics {
        val windowManager = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        val rect = windowManager.getMaximumWindowMetrics().bounds
        val windowMetrics = WindowMetrics(rect, density)
        return windowMetrics
    }

    override fun computeCurrentWindowMetrics(
        activity: Activity,
        densityCompatHelper: DensityProvider
    ): WindowMetrics {
        // On SDK 30 and above the provider returns api30Instance, so these bounds come from
        // currentWindowBounds of this same class.
        val rect = WindowMetricsCalculatorProvider.calculator.currentWindowBounds(activity)
        val bounds = WindowBounds(rect)

        val density = densityCompatHelper.getDensity(activity)
        val api30WindowMetrics = WindowMetrics(bounds, density)
        return api30WindowMetrics
    }

    override fun currentWindowBounds(activity: Activity): Rect {
        return activity.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds
    }

    /**
     * Two separately constructed instances; the provider hands out api30Instance.
     */
    companion object {
        @JvmField
        val api30Instance = WindowMetricsCalculatorImpl()
        @JvmField
        val instance = WindowMetricsCalculatorImpl()
    }
}
