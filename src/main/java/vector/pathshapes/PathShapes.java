/*
 * Static helpers that append short, fixed runs of Compose PathBuilder commands, so a vector path
 * can be written in a few calls instead of one command per line. The newPath methods make a fresh
 * builder, place the pen with moveTo and return the builder for further calls. The others take a
 * builder and append to it, and those returning List finish with close and return
 * builder.getNodes(). Relative arguments are offsets from wherever the previous command left the
 * pen, while absolute ones are coordinates, so the same numbers trace a different shape in a
 * different call order.
 */
package vector.pathshapes;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Has no fields; every method works only on the builder it makes or is given.
 */
public abstract class PathShapes {

   /**
    * Uses relative offsets, with the vertical one first in each pair. From (0,0), passing 2, 3, 4,
    * 5 visits (0,2), (3,2) and (3,6), and ends at (8,6) with the path left open.
    */
   public static void stepRelativeZigzag(PathBuilder builder, float dy1, float dx1, float dy2, float dx2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * An absolute line, then relative horizontal and vertical runs. With 4, 4, 2, 3 the pen ends at
    * (6,7).
    */
   public static void lineHorizontalVertical(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
   }

   /**
    * Closes back to the start of the current subpath after the step. The final moveTo starts the
    * next subpath without drawing.
    */
   public static void relativeStepClose(PathBuilder builder, float hdx, float vdy, float x, float y) {
      builder.horizontalLineToRelative(hdx);
      builder.verticalLineToRelative(vdy);
      builder.close();
      builder.moveTo(x, y);
   }

   /**
    * One relative diagonal closes the subpath, then the pen jumps to (x, y) for the next one.
    */
   public static void diagonalCloseMove(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.close();
      builder.moveTo(x, y);
   }

   /**
    * A fresh path with one relative segment. newPathLineTo(1, 1, 2, 3) ends at (3, 4).
    */
   public static PathBuilder newPathLineTo(float x, float y, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineToRelative(dx, dy);
      return result;
   }

   /**
    * hx is absolute, so the horizontal run ends at x = hx whatever x was. The diagonal is then
    * measured from (hx, y).
    */
   public static PathBuilder newPathHorizontalDiagonal(float x, float y, float hx, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineTo(hx);
      result.lineToRelative(dx, dy);
      return result;
   }

   /**
    * The argument named y is passed to horizontalLineTo, so it is the absolute x where the segment
    * ends.
    */
   public static List closeHorizontalNodes(PathBuilder builder, float y) {
      builder.horizontalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * A relative horizontal and vertical step, then a close. The returned nodes include every
    * command the builder already held.
    */
   public static List closeRelativeStepNodes(PathBuilder builder, float hdx, float vdy) {
      builder.horizontalLineToRelative(hdx);
      builder.verticalLineToRelative(vdy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The diagonal is relative, and the vertical run then keeps that x and ends at absolute y.
    */
   public static List closeDiagonalVertical(PathBuilder builder, float dx, float dy, float y) {
      builder.lineToRelative(dx, dy);
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The second segment ends at the absolute point (x, y) whatever the diagonal reached.
    */
   public static List closeDiagonalPair(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.lineTo(x, y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * x1 is the absolute x where the horizontal run ends. The new subpath starts at (x2, y).
    */
   public static void closeAndMoveHorizontal(PathBuilder builder, float x1, float x2, float y) {
      builder.horizontalLineTo(x1);
      builder.close();
      builder.moveTo(x2, y);
   }

   /**
    * Closes first, which ends the subpath already in progress. The new line from (x1, y1) to (x2,
    * y2) is left open.
    */
   public static void closeMoveLine(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.close();
      builder.moveTo(x1, y1);
      builder.lineTo(x2, y2);
   }

   /**
    * Vertical then horizontal, both relative. (0, 0, 5, 2) passes (0, 5) and ends at (2, 5).
    */
   public static PathBuilder newPathVerticalStep(float x, float y, float vdy, float hdx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.verticalLineToRelative(vdy);
      result.horizontalLineToRelative(hdx);
      return result;
   }

   /**
    * hx is absolute and the two later runs are relative. (1, 1, 4, 2, 3) visits (4, 1) and (4, 3),
    * ending at (7, 3).
    */
   public static PathBuilder newPathStepSequence(float x, float y, float hx, float hdy, float dvx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineTo(hx);
      result.verticalLineToRelative(hdy);
      result.horizontalLineToRelative(dvx);
      return result;
   }

   /**
    * The argument named x is passed to verticalLineToRelative, so it is a vertical offset.
    */
   public static List closeVerticalNodes(PathBuilder builder, float x) {
      builder.verticalLineToRelative(x);
      builder.close();
      return builder.getNodes();
   }

   /**
    * dy1 belongs to the diagonal and dy2 to the vertical run that follows.
    */
   public static List closeDiagonalStepNodes(PathBuilder builder, float dx, float dy1, float dy2) {
      builder.lineToRelative(dx, dy1);
      builder.verticalLineToRelative(dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Only the last run, dy, is relative; (x1, y) and x2 are coordinates.
    */
   public static List closeLineEndStepNodes(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Closes after a relative vertical run, then moves without drawing to start a new subpath.
    */
   public static void closeVerticalMove(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.close();
      builder.moveTo(x, y);
   }

   /**
    * Same segments as lineHorizontalVertical, but closed and returning nothing.
    */
   public static void closeLineStep(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.close();
   }

   /**
    * If the subpath began at (0,0), passing 2, 0, -1, 2 draws a triangle through (2,0) and (1,2),
    * with close adding the third side.
    */
   public static void closeDoubleDiagonal(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.lineToRelative(dx1, dy1);
      builder.lineToRelative(dx2, dy2);
      builder.close();
   }

   /**
    * The vertical run keeps the current x and ends at absolute y before the close.
    */
   public static List closeVerticalEndNodes(PathBuilder builder, float y) {
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * dy1 is the vertical run's offset, while dx and dy2 make the diagonal.
    */
   public static List closeVerticalDiagonalNodes(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineToRelative(dx, dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The same commands as closeDoubleDiagonal, with the builder's nodes returned.
    */
   public static List closeDiagonalPairNodes(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.lineToRelative(dx1, dy1);
      builder.lineToRelative(dx2, dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Three relative runs, vertical, horizontal, vertical, then a close with no nodes returned.
    */
   public static void closeStepSequenceVertical(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.close();
   }

   /**
    * The line and horizontal run end at coordinates. Only dy is relative, so the path is left open
    * there.
    */
   public static void lineHorizontalVerticalStep(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
   }

   /**
    * An absolute line, a relative diagonal from its end, then a close.
    */
   public static List closeLineDiagonalNodes(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.lineToRelative(dx, dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The diagonal, then the vertical, then the horizontal run, all relative offsets.
    */
   public static void diagonalVerticalHorizontal(PathBuilder builder, float dx1, float dy1, float dy2, float dx2) {
      builder.lineToRelative(dx1, dy1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * The same commands as closeLineStep, with the builder's nodes returned.
    */
   public static List closeLineStepNodesRelative(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Closes the current subpath, then starts an open one at (x, y) with a relative step.
    */
   public static void closeMoveStep(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.close();
      builder.moveTo(x, y);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
   }

   /**
    * Two absolute lines and a close, which makes a triangle with the subpath's start.
    */
   public static void closeLinePair(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.lineTo(x2, y2);
      builder.close();
   }


   /**
    * The first and last runs are relative; the middle line goes to the absolute point (x, y).
    */
   public static void closeLineStepLine(PathBuilder builder, float dx1, float x, float y, float dx2) {
      builder.horizontalLineToRelative(dx1);
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx2);
      builder.close();
   }

   /**
    * Moves without closing, so the previous subpath stays open.
    */
   public static void moveVerticalHorizontal(PathBuilder builder, float x1, float y, float dy, float x2) {
      builder.moveTo(x1, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x2);
   }

   /**
    * After two relative runs, the line ends at the absolute point (x, y).
    */
   public static void verticalHorizontalLine(PathBuilder builder, float dy, float dx, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.lineTo(x, y);
   }

   /**
    * Closes, moves to (x, y) and draws an open relative step: down or up dy first, then across dx.
    */
   public static void closeMoveVerticalHorizontal(PathBuilder builder, float x, float y, float dy, float dx) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * Only the pen position is set; nothing is drawn until further commands are appended.
    */
   public static PathBuilder newPathMoveTo(float x, float y) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      return result;
   }

   /**
    * Closed at once: (0, 0, 4, 3, -4) visits (4,0), (4,3) and (0,3), and the close returns to
    * (0,0), giving a 4 by 3 rectangle.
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

   /**
    * One relative segment, a close, and the builder's nodes returned.
    */
   public static List closeDiagonalNodes(PathBuilder builder, float dx, float dy) {
      builder.lineToRelative(dx, dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Three relative runs, then a horizontal run to the absolute x before the close.
    */
   public static List closeStepSequenceNodes(PathBuilder builder, float dy1, float dx, float dy2, float x) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineTo(x);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The same commands as closeDiagonalVertical, returning nothing.
    */
   public static void diagonalVerticalEndClose(PathBuilder builder, float dx, float dy, float y) {
      builder.lineToRelative(dx, dy);
      builder.verticalLineTo(y);
      builder.close();
   }

   /**
    * The line ends at (x, y1), the vertical run at absolute y2, and only dx is relative.
    */
   public static void lineVerticalHorizontal(PathBuilder builder, float x, float y1, float y2, float dx) {
      builder.lineTo(x, y1);
      builder.verticalLineTo(y2);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * dz and dw are the relative offsets of the diagonal drawn after the horizontal run.
    */
   public static PathBuilder newPathStepDiagonal(float x, float y, float hdx, float dz, float dw) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.lineToRelative(dz, dw);
      return result;
   }

   /**
    * A smooth relative cubic curve. Its first control point mirrors the previous curve's second
    * one about the current point; (dx1, dy1) is the second control point and (dx2, dy2) the end
    * point.
    */
   public static List closeReflectiveCurveNodes(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Both vertical runs end at absolute y values; only dx is relative.
    */
   public static void verticalStepVertical(PathBuilder builder, float y1, float dx, float y2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y2);
   }

   /**
    * A relative diagonal, a vertical run to absolute y, then a relative horizontal run.
    */
   public static void diagonalVerticalStep(PathBuilder builder, float dx1, float dy, float y, float dx2) {
      builder.lineToRelative(dx1, dy);
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * The closing side runs from (x1, y1) back to the subpath's start; then the pen moves to (x2,
    * y2).
    */
   public static void lineCloseMove(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   /**
    * The line's end is absolute, while the runs before and after it are relative.
    */
   public static void horizontalLineHorizontal(PathBuilder builder, float dx1, float x, float y, float dx2) {
      builder.horizontalLineToRelative(dx1);
      builder.lineTo(x, y);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * All coordinates are absolute: this draws an L from (x1, y1) through (x2, y1) to (x2, y2).
    */
   public static void moveHorizontalVertical(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.moveTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
   }

   /**
    * Closes, then starts an open subpath that runs across to absolute x2 and down or up by dy.
    */
   public static void closeMoveHorizontalStep(PathBuilder builder, float x1, float y, float x2, float dy) {
      builder.close();
      builder.moveTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.verticalLineToRelative(dy);
   }

   /**
    * The horizontal run is relative and the vertical one absolute; then the close and a move to
    * (x, y2).
    */
   public static void closeStepVerticalMove(PathBuilder builder, float dx, float y1, float x, float y2) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y1);
      builder.close();
      builder.moveTo(x, y2);
   }

   /**
    * Absolute x, relative dy and dx, then absolute y before the close.
    */
   public static void closeHorizontalZigzag(PathBuilder builder, float x, float dy, float dx, float y) {
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.close();
   }

   /**
    * The pen reaches the corner (x1, y1) by a horizontal run and a vertical one; then the close
    * and a move.
    */
   public static void closeHorizontalVerticalMove(
      PathBuilder builder, float x1, float y1, float x2, float y2
   ) {
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   /**
    * Moves without closing, then draws an open relative vertical run followed by a horizontal one.
    */
   public static void moveVerticalStep(PathBuilder builder, float x, float y, float dy, float dx) {
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * Despite their names, dx and dy go to lineTo, so they are absolute. (0, 0, 5, 5, 2) ends at
    * (5, 7).
    */
   public static PathBuilder newPathLineVertical(float x, float y, float dx, float dy, float vdy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineTo(dx, dy);
      result.verticalLineToRelative(vdy);
      return result;
   }

   /**
    * The same commands as closeVerticalDiagonalNodes, returning nothing.
    */
   public static void closeVerticalDiagonal(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineToRelative(dx, dy2);
      builder.close();
   }

   /**
    * Ends at (x2, y2) by a line to (x1, y1), then an absolute horizontal and vertical run.
    */
   public static void lineHorizontalVerticalEnd(
      PathBuilder builder, float x1, float y1, float x2, float y2
   ) {
      builder.lineTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
   }

   /**
    * Both runs are relative: a horizontal one by dx1, then a diagonal by (dx2, dy).
    */
   public static void closeHorizontalDiagonal(PathBuilder builder, float dx1, float dx2, float dy) {
      builder.horizontalLineToRelative(dx1);
      builder.lineToRelative(dx2, dy);
      builder.close();
   }

   /**
    * Only the first run ends at an absolute x; the rest are offsets, and the path is left open.
    */
   public static void horizontalVerticalZigzag(PathBuilder builder, float x, float dy1, float dx, float dy2) {
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
   }

   /**
    * The vertical run ends at absolute y1, then a line goes to (x, y2) before the close.
    */
   public static void closeVerticalLine(PathBuilder builder, float y1, float x, float y2) {
      builder.verticalLineTo(y1);
      builder.lineTo(x, y2);
      builder.close();
   }

   /**
    * The first run ends at absolute y; the next three are offsets.
    */
   public static void verticalHorizontalZigzag(PathBuilder builder, float y, float dx1, float dy, float dx2) {
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * Every point is absolute, ending at (x2, y2).
    */
   public static void lineVerticalHorizontalEnd(PathBuilder builder, float x1, float y1, float y2, float x2) {
      builder.lineTo(x1, y1);
      builder.verticalLineTo(y2);
      builder.horizontalLineTo(x2);
   }


   /**
    * The same commands as closeLineDiagonalNodes, returning nothing.
    */
   public static void closeLineDiagonal(PathBuilder builder, float x, float y, float dx, float dy) {
      builder.lineTo(x, y);
      builder.lineToRelative(dx, dy);
      builder.close();
   }

   /**
    * Relative vertical runs come before and after the absolute line to (x, y).
    */
   public static void verticalLineVertical(PathBuilder builder, float dy1, float x, float y, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy2);
   }

   /**
    * Only the last run is absolute, ending at x.
    */
   public static void diagonalVerticalEnd(PathBuilder builder, float dx, float dy1, float dy2, float x) {
      builder.lineToRelative(dx, dy1);
      builder.verticalLineToRelative(dy2);
      builder.horizontalLineTo(x);
   }

   /**
    * Two relative runs, then absolute runs to x and then to y, leaving the path open.
    */
   public static void horizontalVerticalEndStep(
      PathBuilder builder, float dx, float dy, float x, float y
   ) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
   }

   /**
    * (2, 3, 4, 5) moves to (2, 3), runs to (6, 3) and ends at (6, 8).
    */
   public static PathBuilder newPathStepVertical(float x, float y, float hdx, float vdy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.verticalLineToRelative(vdy);
      return result;
   }

   /**
    * vy is absolute, so the vertical run ends at y = vy; the diagonal is relative.
    */
   public static PathBuilder newPathVerticalDiagonal(float x, float y, float vy, float dx, float dy) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.verticalLineTo(vy);
      result.lineToRelative(dx, dy);
      return result;
   }

   /**
    * Takes y before x: a vertical run to y, then a horizontal run to x, both absolute.
    */
   public static List closeVerticalHorizontalNodes(PathBuilder builder, float y, float x) {
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.close();
      return builder.getNodes();
   }

   /**
    * An absolute line, then a relative vertical run by dy before the close.
    */
   public static List closeLineStepNodes(PathBuilder builder, float x, float y, float dy) {
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * An absolute line, then absolute horizontal and vertical runs, closed.
    */
   public static List closeLineEndNodes(PathBuilder builder, float x1, float y1, float x2, float y2) {
      builder.lineTo(x1, y1);
      builder.horizontalLineTo(x2);
      builder.verticalLineTo(y2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The same commands as closeLineStepNodes, returning nothing.
    */
   public static void closeLineVertical(PathBuilder builder, float x, float y, float dy) {
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy);
      builder.close();
   }

   /**
    * Closes from (x1, y1) and then moves to (x2, y2).
    */
   public static void closeVerticalEndMove(PathBuilder builder, float y1, float x1, float x2, float y2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineTo(x1);
      builder.close();
      builder.moveTo(x2, y2);
   }

   /**
    * Two relative runs, then a horizontal run to the absolute x hx.
    */
   public static PathBuilder newPathStepEnd(float x, float y, float hdx, float vdy, float hx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.horizontalLineToRelative(hdx);
      result.verticalLineToRelative(vdy);
      result.horizontalLineTo(hx);
      return result;
   }

   /**
    * The vertical run ends at absolute y, and the horizontal run is relative.
    */
   public static List closeVerticalStepNodes(PathBuilder builder, float y, float dx) {
      builder.verticalLineTo(y);
      builder.horizontalLineToRelative(dx);
      builder.close();
      return builder.getNodes();
   }

   /**
    * A relative vertical run, then a line to the absolute point (x, y).
    */
   public static List closeVerticalLineNodes(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.lineTo(x, y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Closes, moves, then draws one open relative vertical run.
    */
   public static void closeMoveVertical(PathBuilder builder, float x, float y, float dy) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(dy);
   }

   /**
    * Two absolute runs, to y and then to x, followed by two relative ones.
    */
   public static void verticalHorizontalStepEnd(
      PathBuilder builder, float y, float x, float dy, float dx
   ) {
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * The same runs as horizontalVerticalEndStep, with a close.
    */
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
    * Vertical ends are absolute and horizontal runs relative, so only the widths depend on the
    * pen.
    */
   public static void verticalStepZigzag(PathBuilder builder, float y1, float dx1, float y2, float dx2) {
      builder.verticalLineTo(y1);
      builder.horizontalLineToRelative(dx1);
      builder.verticalLineTo(y2);
      builder.horizontalLineToRelative(dx2);
   }

   /**
    * Only the first vertical run is relative; the rest end at coordinates.
    */
   public static void verticalEndZigzag(PathBuilder builder, float dy, float x1, float y, float x2) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x2);
   }

   /**
    * A relative diagonal, then a line to the absolute point (x, y), closed.
    */
   public static void closeDiagonalLine(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.lineToRelative(dx, dy);
      builder.lineTo(x, y);
      builder.close();
   }

   /**
    * Despite their names, dx and dy are absolute, since they go to lineTo; hx is absolute as well.
    */
   public static PathBuilder newPathLineEnd(float x, float y, float dx, float dy, float hx) {
      PathBuilder result = new PathBuilder();
      result.moveTo(x, y);
      result.lineTo(dx, dy);
      result.horizontalLineTo(hx);
      return result;
   }

   /**
    * Two relative runs, then a vertical run to absolute y before the close.
    */
   public static List closeStepVerticalEndNodes(PathBuilder builder, float dy, float dx, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   /**
    * One relative horizontal run, then a line to (x, y), closed.
    */
   public static void closeStepLine(PathBuilder builder, float dx, float x, float y) {
      builder.horizontalLineToRelative(dx);
      builder.lineTo(x, y);
      builder.close();
   }

   /**
    * Two relative runs, then absolute runs to y and then to x, left open.
    */
   public static void verticalStepEndZigzag(PathBuilder builder, float dy, float dx, float y, float x) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
   }

   /**
    * The same commands as closeStepSequenceVertical, with the builder's nodes returned.
    */
   public static List closeStepSequenceVerticalNodes(PathBuilder builder, float dy1, float dx, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * A relative vertical run, then an absolute horizontal and vertical run, closed.
    */
   public static void closeVerticalEndSequence(PathBuilder builder, float dy, float x, float y) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.verticalLineTo(y);
      builder.close();
   }

   /**
    * Two relative runs, then a line to the absolute point (x, y).
    */
   public static void horizontalVerticalLine(PathBuilder builder, float dx, float dy, float x, float y) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.lineTo(x, y);
   }

   /**
    * An absolute line and a horizontal run to x2, then a close, with the nodes returned.
    */
   public static List closeLineEndHorizontal(PathBuilder builder, float x1, float y, float x2) {
      builder.lineTo(x1, y);
      builder.horizontalLineTo(x2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * The vertical run ends the old subpath before the close; the horizontal run begins the new one
    * at (x, y).
    */
   public static void closeMoveStepHorizontal(PathBuilder builder, float dy, float x, float y, float dx) {
      builder.verticalLineToRelative(dy);
      builder.close();
      builder.moveTo(x, y);
      builder.horizontalLineToRelative(dx);
   }

   /**
    * Relative vertical runs surround the absolute line, then a close.
    */
   public static void closeVerticalLineVertical(PathBuilder builder, float dy1, float x, float y, float dy2) {
      builder.verticalLineToRelative(dy1);
      builder.lineTo(x, y);
      builder.verticalLineToRelative(dy2);
      builder.close();
   }
}
