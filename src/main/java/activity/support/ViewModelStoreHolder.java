/*
 * Mutable holder for one ViewModelStore reference, which is null until assigned.
 */
package activity.support;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreHolder {
    public ViewModelStore viewModelStore;
}
