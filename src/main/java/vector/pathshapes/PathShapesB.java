package vector.pathshapes;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * More append helpers for PathBuilder; ...To arguments are absolute, ...ToRelative ones add to the
 * current point.
 */
public abstract class PathShapesB {
   /**
    * From (0,0) with dx1=2, x=5, y=3, dx2=-4 the path runs to (2,0), (5,3), (1,3), then close
    * returns to the subpath start.
    */
   public static void closeLineStepLine(PathBuilder builder, float dx1, float x, float y, float dx2) {
      builder.horizontalLineToRelative(dx1);
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx2);
      builder.close();
   }

   public static void moveVerticalHorizontal(PathBuilder builder, float x1, float y, float dy, float x2) {
      builder.moveTo(x1, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x2);
   }

   public static void verticalHorizontalLine(PathBuilder builder, float dy, float dx, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.lineTo(x, y);
   }

   public static void closeMoveVerticalHorizontal(PathBuilder builder, float x, float y, float dy, float dx) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * Only sets the start point; callers append the drawing commands, which begin at (x, y).
    */
   public static PathBuilder newPathMoveTo(float x, float y) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      return result;
   }

   /**
    * With (0,0), z=4, w=2, v=-4 this traces three sides of a 4-by-2 rectangle and close draws the
    * fourth back to (0,0). The returned subpath is already closed.
    */
   public static PathBuilder newPathClosedStepSequence(float x, float y, float z, float w, float v) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(z);
      result.verticalLineToRelative(w);
      result.horizontalLineToRelative(v);
      result.close();
      return result;
   }

   public static List closeDiagonalNodes(PathBuilder builder, float dx, float dy) {
      builder.lineToRelative(dx, dy);
      builder.close();
      return builder.getNodes();
   }

   public static List closeStepSequenceNodes(PathBuilder builder, float dy1, float dx, float dy2, float x) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineTo(x);
      builder.close();
      return builder.getNodes();
   }

   public static void diagonalVerticalEndClose(PathBuilder builder, float dx, float dy, float y) {
      builder.lineToRelative(dx, dy);
      builder.verticalLineTo(y);
      builder.close();
   }

   public static void lineVerticalHorizontal(PathBuilder builder, float x, float y1, float y2, float dx) {
      builder.lineTo(x, y1);
      builder.verticalLineTo(y2);
      builder.horizontalLineToRelative(dx);
   }

   public static PathBuilder newPathStepDiagonal(float x, float y, float hdx, float dz, float dw) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.lineToRelative(dz, dw);
      return result;
   }

   /**
    * dx1, dy1 is the second control point and dx2, dy2 the end point, both offsets from the
    * current point; the first control point mirrors the previous curve's second one, or is the
    * current point if no curve precedes.
    */
   public static List closeReflectiveCurveNodes(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
      builder.close();
      return builder.getNodes();
   }

   public static void verticalStepVertical(PathBuilder builder, float y1, float dx, float y2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y2);
   }

   public static void diagonalVerticalStep(PathBuilder builder, float dx1, float dy, float y, float dx2) {
      builder.lineToRelative(dx1, dy);
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx2);
   }

   public static void lineCloseMove(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   public static void horizontalLineHorizontal(PathBuilder builder, float dx1, float x, float y, float dx2) {
      builder.horizontalLineToRelative(dx1);
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * moveTo begins a new subpath without closing the current one.
    */
   public static void moveHorizontalVertical(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.moveTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
   }

   /**
    * Closing first keeps the new subpath separate from the old one; the relative dy is measured
    * from (x2, y).
    */
   public static void closeMoveHorizontalStep(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.close();
      builder.moveTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
   }

   public static void closeStepVerticalMove(PathBuilder builder, float dx, float y1, float x, float y2) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y1);
      builder.close();
      builder.moveTo(x, y2);
   }

   public static void closeHorizontalZigzag(PathBuilder builder, float x, float dy, float dx, float y) {
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.close();
   }

   public static void closeHorizontalVerticalMove(
      PathBuilder builder, float x1, float y1, float x2, float y2
   ) {
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   public static void moveVerticalStep(PathBuilder builder, float x, float y, float dy, float dx) {
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * dx and dy go to the absolute lineTo, so they name an end point, not an offset: (1,1), dx=4,
    * dy=5, vdy=-2 ends at (4,3).
    */
   public static PathBuilder newPathLineVertical(float x, float y, float dx, float dy, float vdy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineTo(dx, dy);
      result.verticalLineToRelative(vdy);
      return result;
   }

   public static void closeVerticalDiagonal(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineToRelative(dx, dy2);
      builder.close();
   }

   public static void lineHorizontalVerticalEnd(
      PathBuilder builder, float x1, float y1, float x2, float y2
   ) {
      builder.lineTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
   }

   public static void closeHorizontalDiagonal(PathBuilder builder, float dx1, float dx2, float dy) {
      builder.horizontalLineToRelative(dx1);
      builder.lineToRelative(dx2, dy);
      builder.close();
   }

   public static void horizontalVerticalZigzag(PathBuilder builder, float x, float dy1, float dx, float dy2) {
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
   }

   public static void closeVerticalLine(PathBuilder builder, float y1, float x, float y2) {
      builder.verticalLineTo(y1);
      builder.lineTo(x, y2);
      builder.close();
   }

   /**
    * Starts with an absolute y, then relative steps: from (2,0), y=3, dx1=1, dy=2, dx2=-3 ends at
    * (0,5).
    */
   public static void verticalHorizontalZigzag(PathBuilder builder, float y, float dx1, float dy, float dx2) {
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx2);
   }

   public static void lineVerticalHorizontalEnd(PathBuilder builder, float x1, float y1, float y2, float x2) {
      builder.lineTo(x1, y1);
      builder.verticalLineTo(y2);
      builder.horizontalLineTo(x2);
   }
}
