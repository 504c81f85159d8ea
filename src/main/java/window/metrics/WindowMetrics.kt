/*
 * Holds a window's bounds and density as a value. The Rect constructor wraps the rect in Bounds,
 * toRect copies the four edges back into a new Rect, and equality and hashing use both fields.
 */
package window.metrics

import android.graphics.Rect
import window.core.Bounds

class WindowMetrics(
    val _bounds: Bounds,
    val density: Float
) {
    constructor(
        bounds: Rect,
        density: Float
    ) : this(
        Bounds(bounds),
        density
    )

    fun toRect() = Rect(
        _bounds.left,
        _bounds.top,
        _bounds.right,
        _bounds.bottom
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes, so an instance of a subclass never equals a WindowMetrics.
        if (other?.javaClass != WindowMetrics::class.java) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
