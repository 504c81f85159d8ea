package app.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Extras holding additional data, keyed by [Key].
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class CreationExtras {
    /**
     * Extras that hold data inside.
     */
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Final, so instances of different subclasses with equal maps compare equal.
     */
    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
