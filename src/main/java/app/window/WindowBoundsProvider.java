/*
 * Interface for reading an Activity's current window bounds as a Rect, with a shared default.
 */
package app.window;

import android.app.Activity;
import android.graphics.Rect;

// WindowBoundsProvider 接口定义了一个方法来检索特定 Activity 的当前窗口边界。
public interface WindowBoundsProvider {
    /**
     * Shared WindowMetricsCalculatorProvider singleton instance.
     */
    WindowMetricsCalculatorProvider DEFAULT = WindowMetricsCalculatorProvider.INSTANCE;

    Rect currentWindowBounds(Activity activity);
}
