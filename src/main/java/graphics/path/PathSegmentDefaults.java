/*
 * Shared Segment constants for the Done and Close path segment types, each built with an empty
 * point array and a 0 float.
 */
package graphics.path;

import android.graphics.PointF;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentDefaults {
    public static final Segment DONE_SEGMENT;
    public static final Segment CLOSE_SEGMENT;

    static {
        PointF[] pointFArr = new PointF[0];
        PathSegment.Type pathSegment$Type = PathSegment.Type.Done;
        DONE_SEGMENT = new Segment(pathSegment$Type, pointFArr, 0.0f);
        // Each constant gets its own zero-length array rather than sharing one.
        CLOSE_SEGMENT = new Segment(PathSegment.Type.Close, new PointF[0], 0.0f);
    }
}
