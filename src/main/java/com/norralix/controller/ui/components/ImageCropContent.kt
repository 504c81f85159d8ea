package com.norralix.controller.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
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
import com.norralix.controller.ui.components.ImageCropSizeLambdas
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

/**
 * This is a full-screen crop editor. Gestures change scale and offsets, the top row dismisses or
 * saves, and a hint sits at the bottom.
 */
@Composable
fun ImageCropContent(imageUri: Uri, viewSize: MutableState<IntSize>, scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, onDismiss: () -> Unit, coroutineScope: CoroutineScope, context: Context, onConfirm: (Uri) -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.9f)), contentAlignment = Alignment.TopStart) {
        // onSizeChanged runs before graphicsLayer, so viewSize holds the unscaled layout size that
        // the save pairs with the transform. pointerInput is keyed on Unit, so the gesture handler
        // never restarts and keeps writing the same state holders.
        AsyncImage(model = imageUri, contentDescription = stringResource(R.string.background_preview), contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize().onSizeChanged(remember { ImageCropSizeLambdas.ViewSizeChangedListener(viewSize, 1) }).graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue, translationX = offsetX.floatValue, translationY = offsetY.floatValue).pointerInput(Unit, remember { TransformGestureHandlerLambda(scale, offsetX, offsetY) }))
        Row(Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // Dismisses without saving anything.
            IconButton(onDismiss, Modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))) { PreviewLambdas.firstPreview() }
            // The keys omit scale, the offsets and viewSize because the action receives those
            // state holders rather than their values.
            IconButton(remember(coroutineScope, context, imageUri, onConfirm, onDismiss) { ImageCropLaunchAction(context, imageUri, scale, offsetX, offsetY, viewSize, onDismiss, onConfirm, coroutineScope) }, Modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))) { PreviewLambdas.secondPreview() }
        }
        Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(24.dp).background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(16.dp)).padding(horizontal = 16.dp, vertical = 12.dp), contentAlignment = Alignment.TopStart) {
            Text(text = stringResource(R.string.image_editor_hint), color = Color.White, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}
