/*
 * Shared layout parameters with wrap-content width and height, since -2 is
 * ViewGroup.LayoutParams.WRAP_CONTENT.
 */
package androidx.activity.compose;

import android.view.ViewGroup;

public abstract class i {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(-2, -2);
}
