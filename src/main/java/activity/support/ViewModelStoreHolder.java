package activity.support;

import androidx.lifecycle.x0_2;

/**
 * Mutable holder; viewModelStore stays null until something assigns it.
 */
public final class ViewModelStoreHolder {
    public x0_2 viewModelStore;
}
