/*
 * Shows a full-screen image editor over a nearly opaque black backdrop, with close and confirm
 * buttons at the top and a hint at the bottom. The caller owns the scale, offset and view-size
 * states. Gestures on the image write scale and offsets, a size listener writes the laid-out size,
 * and graphicsLayer reads scale and offsets to draw the image zoomed and shifted. The confirm
 * button passes these states, with the context, Uri, scope and both callbacks, to
 * ImageCropLaunchAction. The close button calls onDismiss directly.
 */
package com.norralix.controller.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norralix.controller.R
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

@Composable
fun ImageCropContent(imageUri: Uri, viewSize: MutableState<IntSize>, scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, onDismiss: () -> Unit, coroutineScope: CoroutineScope, context: Context, onConfirm: (Uri) -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.9f)), contentAlignment = Alignment.TopStart) {
        // The states are read during composition, so each gesture step recomposes. pointerInput is
        // keyed on Unit and its handler is remembered without keys, so gesture detection is never
        // restarted and keeps the first state objects.
        AsyncImage(model = imageUri, contentDescription = stringResource(R.string.background_preview), contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize().onSizeChanged(remember { ImageCropSizeLambdas.ViewSizeChangedListener(viewSize, 1) }).graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue, translationX = offsetX.floatValue, translationY = offsetY.floatValue).pointerInput(Unit, remember { TransformGestureHandlerLambda(scale, offsetX, offsetY) }))
        Row(Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            IconButton(onDismiss, Modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))) { Icon(Icons.Default.Close, stringResource(R.string.cancel), tint = Color.White) }
            // Remembered per scope, context, Uri and callbacks, but not per state object. The
            // wrapping lambda calls the action and yields Unit to fit onClick.
            IconButton(remember(coroutineScope, context, imageUri, onConfirm, onDismiss) { ImageCropLaunchAction(context, imageUri, scale, offsetX, offsetY, viewSize, onDismiss, onConfirm, coroutineScope).let { action -> { action.invoke(); Unit } } }, Modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))) { Icon(Icons.Default.Check, stringResource(R.string.confirm), tint = Color.White) }
        }
        // The outer 24 dp padding is margin around the rounded panel, while the padding after
        // background is space inside it.
        Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(24.dp).background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(16.dp)).padding(horizontal = 16.dp, vertical = 12.dp), contentAlignment = Alignment.TopStart) {
            Text(text = stringResource(R.string.image_editor_hint), color = Color.White, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}

object ImageCropSizeLambdas {
    /** Keeps the image's laid-out size in viewSize. */
    class ViewSizeChangedListener(private val viewSize: MutableState<IntSize>, private val mode: Int) : (IntSize) -> Unit {
        /**
         * Called by onSizeChanged after the first layout and after each size change. The size is
         * the unscaled layout size, since graphicsLayer does not change layout.
         */
        override fun invoke(size: IntSize) {
            viewSize.value = size
        }
    }
}

/**
 * Pinch and drag: the scale stays within 0.5 to 5, and each offset within half of the size that
 * the zoom adds, so the image can't be pushed out of the view.
 */
fun TransformGestureHandlerLambda(scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState): suspend PointerInputScope.() -> Unit = {
    detectTransformGestures { _, pan, zoom, _ ->
        val newScale = (scale.floatValue * zoom).coerceIn(0.5f, 5f)
        // Example: width 1000 px at newScale 2 gives 500, so offsetX stays within ±500. Below
        // scale 1 the value is negative, and maxOf pins both offsets to 0.
        val maxOffsetX = maxOf(0f, size.width * (newScale - 1) / 2f)
        val maxOffsetY = maxOf(0f, size.height * (newScale - 1) / 2f)
        scale.floatValue = newScale
        // Pan is added unscaled and the bounds come from newScale, so zooming out also pulls an
        // earlier offset back in. Centroid and rotation are ignored.
        offsetX.floatValue = (offsetX.floatValue + pan.x).coerceIn(-maxOffsetX, maxOffsetX)
        offsetY.floatValue = (offsetY.floatValue + pan.y).coerceIn(-maxOffsetY, maxOffsetY)
    }
}
