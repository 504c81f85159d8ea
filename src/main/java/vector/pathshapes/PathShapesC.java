package vector.pathshapes;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Further PathBuilder append helpers; absolute and relative commands are mixed, so each step's
 * origin is the point the previous one reached.
 */
public abstract class PathShapesC {
   public static void closeLineDiagonal(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.lineToRelative(dx, dy);
      builder.close();
   }

   public static void verticalLineVertical(PathBuilder builder, float dy1, float x, float y, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy2);
   }

   public static void diagonalVerticalEnd(PathBuilder builder, float dx, float dy1, float dy2, float x) {
      builder.lineToRelative(dx, dy1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineTo(x);
   }

   /**
    * From (0,0) with dx=3, dy=2, x=5, y=-1 the pen visits (3,0), (3,2), (5,2) and ends at (5,-1).
    */
   public static void horizontalVerticalEndStep(
      PathBuilder builder, float dx, float dy, float x, float y
   ) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
   }

   public static PathBuilder newPathStepVertical(float x, float y, float hdx, float vdy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.verticalLineToRelative(vdy);
      return result;
   }

   /**
    * verticalLineTo keeps x, so the diagonal starts at (x, vy): (1,1), vy=4, dx=2, dy=-1 ends at
    * (3,3).
    */
   public static PathBuilder newPathVerticalDiagonal(float x, float y, float vy, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.verticalLineTo(vy);
      result.lineToRelative(dx, dy);
      return result;
   }

   public static List closeVerticalHorizontalNodes(PathBuilder builder, float y, float x) {
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.close();
      // The list covers every node in the builder, including commands appended before this call.
      return builder.getNodes();
   }

   public static List closeLineStepNodes(PathBuilder builder, float x, float y, float dy) {
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   public static List closeLineEndNodes(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
      builder.close();
      return builder.getNodes();
   }

   public static void closeLineVertical(PathBuilder builder, float x, float y, float dy) {
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.close();
   }

   public static void closeVerticalEndMove(PathBuilder builder, float y1, float x1, float x2, float y2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineTo(x1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   /**
    * The final horizontalLineTo is absolute: (0,0), hdx=2, vdy=3, hx=-1 ends at (-1,3).
    */
   public static PathBuilder newPathStepEnd(float x, float y, float hdx, float vdy, float hx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.verticalLineToRelative(vdy);
      result.horizontalLineTo(hx);
      return result;
   }

   public static List closeVerticalStepNodes(PathBuilder builder, float y, float dx) {
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx);
      builder.close();
      return builder.getNodes();
   }

   public static List closeVerticalLineNodes(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.lineTo(x, y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * close precedes moveTo, so the vertical step starts a fresh subpath at (x, y).
    */
   public static void closeMoveVertical(PathBuilder builder, float x, float y, float dy) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
   }

   public static void verticalHorizontalStepEnd(
      PathBuilder builder, float y, float x, float dy, float dx
   ) {
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   public static void closeStepHorizontalEnd(
      PathBuilder builder, float dx, float dy, float x, float y
   ) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
      builder.close();
   }

   /**
    * y1 and y2 are absolute rows while dx1 and dx2 add to x: from (0,0), y1=2, dx1=3, y2=5, dx2=1
    * ends at (4,5).
    */
   public static void verticalStepZigzag(PathBuilder builder, float y1, float dx1, float y2, float dx2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineTo(y2);
      builder.horizontalLineToRelative(dx2);
   }

   public static void verticalEndZigzag(PathBuilder builder, float dy, float x1, float y, float x2) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x2);
   }

   public static void closeDiagonalLine(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.lineTo(x, y);
      builder.close();
   }

   /**
    * dx and dy go to the absolute lineTo, so they are an end point; hx then sets only x.
    */
   public static PathBuilder newPathLineEnd(float x, float y, float dx, float dy, float hx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineTo(dx, dy);
      result.horizontalLineTo(hx);
      return result;
   }

   public static List closeStepVerticalEndNodes(PathBuilder builder, float dy, float dx, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * close joins (x, y) back to the subpath start, so no explicit closing line is drawn here.
    */
   public static void closeStepLine(PathBuilder builder, float dx, float x, float y) {
      builder.horizontalLineToRelative(dx);
      builder.lineTo(x, y);
      builder.close();
   }

   public static void verticalStepEndZigzag(PathBuilder builder, float dy, float dx, float y, float x) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
   }

   public static List closeStepSequenceVerticalNodes(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.close();
      return builder.getNodes();
   }

   public static void closeVerticalEndSequence(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
      builder.close();
   }

   public static void horizontalVerticalLine(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.lineTo(x, y);
   }

   public static List closeLineEndHorizontal(PathBuilder builder, float x1, float y, float x2) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The vertical step and close finish the current subpath; dx is then drawn from (x, y) and left
    * open.
    */
   public static void closeMoveStepHorizontal(PathBuilder builder, float dy, float x, float y, float dx) {
      builder.verticalLineToRelative(dy);
      builder.close();
      builder.moveTo(x, y);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * lineTo ignores where dy1 left the pen: only its own (x, y) matter, and dy2 is then added to
    * y.
    */
   public static void closeVerticalLineVertical(PathBuilder builder, float dy1, float x, float y, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy2);
      builder.close();
   }
}
