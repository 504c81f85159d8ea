/*
 * Copies the editor's scale and offsets into an ImageTransformation and passes it, with the view
 * size, to saveTransformedImage. A returned Uri goes to onConfirm, and a null result calls
 * onDismiss.
 */
package com.norralix.controller.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.norralix.controller.utils.ImageTransformation
import com.norralix.controller.utils.saveTransformedImage

suspend fun saveCroppedImage(context: Context, imageUri: Uri, scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, viewSize: MutableState<IntSize>, onConfirm: (Uri) -> Unit, onDismiss: () -> Unit) {
    // Values are read once here, so later gestures don't alter this save.
    val transform = ImageTransformation(scale.floatValue, offsetX.floatValue, offsetY.floatValue)
    saveTransformedImage(context, imageUri, viewSize.value, transform)?.let { onConfirm(it) } ?: onDismiss()
}
