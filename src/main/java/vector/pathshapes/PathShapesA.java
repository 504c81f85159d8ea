package vector.pathshapes;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Static helpers that append fixed command sequences to a PathBuilder. ...To calls set absolute
 * coordinates, ...ToRelative calls offset from the current point, and every call moves the current
 * point.
 */
public abstract class PathShapesA {

   /**
    * From (1,1) with dy1=2, dx1=3, dy2=-1, dx2=4 the pen passes (1,3), (4,3), (4,2) and ends at
    * (8,2).
    */
   public static void stepRelativeZigzag(PathBuilder builder, float dy1, float dx1, float dy2, float dx2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineToRelative(dx2);
   }

   public static void lineHorizontalVertical(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
   }

   /**
    * close must come before moveTo: swapped, the earlier subpath would stay open and the new,
    * empty one would be closed.
    */
   public static void relativeStepClose(PathBuilder builder, float hdx, float vdy, float x, float y) {
      builder.horizontalLineToRelative(hdx);
      builder.verticalLineToRelative(vdy);
      builder.close();
      builder.moveTo(x, y);
   }

   public static void diagonalCloseMove(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.close();
      builder.moveTo(x, y);
   }

   /**
    * A fresh builder has no current point, so moveTo comes first to give the relative line its
    * origin; (2,3) with (4,-1) ends at (6,2).
    */
   public static PathBuilder newPathLineTo(float x, float y, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineToRelative(dx, dy);
      return result;
   }

   public static PathBuilder newPathHorizontalDiagonal(float x, float y, float hx, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineTo(hx);
      result.lineToRelative(dx, dy);
      return result;
   }

   /**
    * The value named y goes to horizontalLineTo, so it sets the absolute x; the current y is kept.
    */
   public static List closeHorizontalNodes(PathBuilder builder, float y) {
      builder.horizontalLineTo(y);
      builder.close();
      // getNodes holds every command added to this builder, not only the ones appended here.
      return builder.getNodes();
   }

   public static List closeRelativeStepNodes(PathBuilder builder, float hdx, float vdy) {
      builder.horizontalLineToRelative(hdx);
      builder.verticalLineToRelative(vdy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * After lineToRelative, verticalLineTo(y) keeps the x the diagonal reached.
    */
   public static List closeDiagonalVertical(PathBuilder builder, float dx, float dy, float y) {
      builder.lineToRelative(dx, dy);
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   public static List closeDiagonalPair(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.lineTo(x, y);
      builder.close();
      return builder.getNodes();
   }

   public static void closeAndMoveHorizontal(PathBuilder builder, float x1, float x2, float y) {
      builder.horizontalLineTo(x1);
      builder.close();
      builder.moveTo(x2, y);
   }

   public static void closeMoveLine(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.close();
      builder.moveTo(x1, y1);
      builder.lineTo(x2, y2);
   }

   public static PathBuilder newPathVerticalStep(float x, float y, float vdy, float hdx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.verticalLineToRelative(vdy);
      result.horizontalLineToRelative(hdx);
      return result;
   }

   public static PathBuilder newPathStepSequence(float x, float y, float hx, float hdy, float dvx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineTo(hx);
      result.verticalLineToRelative(hdy);
      result.horizontalLineToRelative(dvx);
      return result;
   }

   /**
    * The value named x is a vertical offset, not an x coordinate.
    */
   public static List closeVerticalNodes(PathBuilder builder, float x) {
      builder.verticalLineToRelative(x);
      builder.close();
      return builder.getNodes();
   }

   public static List closeDiagonalStepNodes(PathBuilder builder, float dx, float dy1, float dy2) {
      builder.lineToRelative(dx, dy1);
      builder.verticalLineToRelative(dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Mixes absolute and relative steps: x1=0, y=5, x2=4, dy=-2 runs to (0,5), then (4,5), and ends
    * at (4,3) before closing.
    */
   public static List closeLineEndStepNodes(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   public static void closeVerticalMove(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.close();
      builder.moveTo(x, y);
   }

   public static void closeLineStep(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.close();
   }

   public static void closeDoubleDiagonal(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.lineToRelative(dx1, dy1);
      builder.lineToRelative(dx2, dy2);
      builder.close();
   }

   public static List closeVerticalEndNodes(PathBuilder builder, float y) {
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   public static List closeVerticalDiagonalNodes(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineToRelative(dx, dy2);
      builder.close();
      return builder.getNodes();
   }

   public static List closeDiagonalPairNodes(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.lineToRelative(dx1, dy1);
      builder.lineToRelative(dx2, dy2);
      builder.close();
      return builder.getNodes();
   }

   public static void closeStepSequenceVertical(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.close();
   }

   public static void lineHorizontalVerticalStep(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
   }

   public static List closeLineDiagonalNodes(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.lineToRelative(dx, dy);
      builder.close();
      return builder.getNodes();
   }

   public static void diagonalVerticalHorizontal(PathBuilder builder, float dx1, float dy1, float dy2, float dx2) {
      builder.lineToRelative(dx1, dy1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineToRelative(dx2);
   }

   public static List closeLineStepNodesRelative(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * close runs first, so the steps from (x, y) belong to a new subpath that is left open.
    */
   public static void closeMoveStep(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.close();
      builder.moveTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
   }

   public static void closeLinePair(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.lineTo(x2, y2);
      builder.close();
   }
}
