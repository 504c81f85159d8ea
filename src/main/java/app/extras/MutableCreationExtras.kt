package app.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Mutable version of [CreationExtras], initialized with a copy of the given extras.
 */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // Entries are copied once, so later puts on either object do not show in the other.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Use [key] as key to get data from extras, if there exists no data associated with [key], result may be null.
     */
    fun getExtra(key: Key<*>): Any? {
        // Null here means either an absent key or a key stored with null.
        return extras[key]
    }

    /**
     * Associate the given [key] with the given [value]. If there already exists data associated with
     * the given [key], the old value will be overwritten to [value].
     */
    fun putExtra(key: Key<*>, value: Any?) {
        extras[key] = value
    }
}
