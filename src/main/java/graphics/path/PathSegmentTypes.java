/*
 * Caches the PathSegment.Type constants once, since each values() call returns a new array.
 */
package graphics.path;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentTypes {
    public static final PathSegment.Type[] VALUES = PathSegment.Type.values();
}
