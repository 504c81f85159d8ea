/*
 * Produces an a_2 window-metrics value from either an Activity or a Context, each paired with a
 * DensityProvider.
 */
package app.window;

import android.app.Activity;
import android.content.Context;

import window.metrics.a_2;

public interface WindowInfoProvider {
    a_2 currentWindowMetrics(Activity activity, DensityProvider densityProvider);

    a_2 currentWindowMetrics(Context context, DensityProvider densityProvider);
}
