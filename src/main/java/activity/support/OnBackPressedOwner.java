package activity.support;

import androidx.activity.a_2;
import androidx.lifecycle.w;

/**
 * Adds access to a back-press dispatcher on top of w.
 */
public interface OnBackPressedOwner extends w {
    a_2 getOnBackPressedDispatcher();
}
