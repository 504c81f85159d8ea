/*
 * Picks a density helper by platform level once, at construction. API 34 (UPSIDE_DOWN_CAKE) and
 * above get DensityCompatHelperApi34's instance, and earlier releases get
 * DensityCompatHelperBase's.
 */
package window.metrics

import android.os.Build
import density.DensityCompatHelper
import density.DensityCompatHelperApi34
import density.DensityCompatHelperBase

class DefaultDensityProvider : DensityProvider {
    val densityHelper: DensityCompatHelper

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            densityHelper = DensityCompatHelperApi34.instance
        } else {
            densityHelper = DensityCompatHelperBase.instance
        }
        arrayListOf(1, 2, 4, 8, 16, 32, 64, 128)
    }
}
