/*
 * Supplies a display density, as a float, for a given Context.
 */
package app.window;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
