package icons

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

/** An app's icon as a painter. */
@Composable
fun appIconPainter(drawable: Drawable): Painter = remember(drawable) { BitmapPainter(drawable.toBitmap().asImageBitmap()) }
