/*
 * Settings rows for the app's look: choosing a colour theme and a light or dark mode, the dynamic
 * colour switch, and the background image with its blur and opacity sliders. Each piece reports
 * choices through the callbacks it is given. It keeps only the local state it needs to redraw at
 * once. The background piece keeps the picked image in pickedImage. While that holds a Uri, a
 * full-width crop dialog is shown, and its result goes to onBackgroundChange as a string. Both
 * sliders pass an empty per-step callback, so their callers hear a value only when the user lets
 * go.
 */
package com.norralix.controller.ui.screens.settings.components

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ColorTheme
import com.norralix.controller.R
import com.norralix.controller.ui.components.ImageCropContent
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixSettingsItem
import com.norralix.controller.ui.components.MiuixSwitch
import com.norralix.controller.ui.theme.BaseTheme
import themes.ColorThemes
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/**
 * The colour themes and the light or dark choice, each marked where it stands. The choice starts
 * from what the app keeps in "miuix_prefs" and is handed on at once.
 */
@Composable
fun AppearanceSettingsContent(onSelectTheme: (ColorTheme) -> Unit, onSelectDarkMode: (BaseTheme) -> Unit) {
    val context = LocalContext.current
    // Read once and kept across recompositions. The keys below must be written under this same
    // file name, or the rows show their defaults.
    val prefs = remember { context.getSharedPreferences("miuix_prefs", Context.MODE_PRIVATE) }
    // Holds the saved name, or the default theme's name when none is stored. It is local state, so
    // the check mark moves on tap whatever the caller does with the choice.
    val colorTheme = remember { mutableStateOf(prefs.getString("miuix_color_theme_name", ColorThemes.default.name)) }
    // A stored name that is not SYSTEM, LIGHT or DARK makes valueOf throw
    // IllegalArgumentException. With nothing stored the mode is SYSTEM.
    val baseTheme = remember { mutableStateOf(BaseTheme.valueOf(prefs.getString("base_theme", BaseTheme.SYSTEM.name)!!)) }
    Column {
        // Themes are matched by name, and each swatch is the theme's light primary colour, even in
        // dark mode. A stored name that matches no theme leaves every row unmarked.
        ColorThemes.all.forEach { theme ->
            SelectionRow(theme.name, theme.name == colorTheme.value, theme.lightColors.primary) {
                // The local state is set first, so this row gains the check mark on the next
                // recomposition.
                colorTheme.value = theme.name
                onSelectTheme(theme)
            }
        }
        // getValue throws for a mode missing from this map, so any new BaseTheme entry needs a
        // label here too.
        val modeLabels = mapOf(BaseTheme.SYSTEM to R.string.theme_system, BaseTheme.LIGHT to R.string.theme_light, BaseTheme.DARK to R.string.theme_dark)
        // Rows follow declaration order: SYSTEM, LIGHT, DARK. The null swatch leaves them without
        // a colour circle.
        BaseTheme.entries.forEach { mode ->
            SelectionRow(stringResource(modeLabels.getValue(mode)), mode == baseTheme.value, null) {
                baseTheme.value = mode
                onSelectDarkMode(mode)
            }
        }
    }
}

@Composable
private fun SelectionRow(title: String, selected: Boolean, swatch: androidx.compose.ui.graphics.Color?, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no swatch, both the circle and the 12 dp gap are skipped, so the title starts at
        // the padding edge.
        swatch?.let {
            Box(Modifier.size(20.dp).background(it, CircleShape))
            Spacer(Modifier.width(12.dp))
        }
        // The weight takes all free width, which pushes the check icon to the row's end.
        Text(title, modifier = Modifier.weight(1f))
        if (selected) {
            Icon(Icons.Default.Check, contentDescription = stringResource(R.string.status_selected), tint = MaterialTheme.colorScheme.primary)
        }
    }
}

/** The dynamic colour switch. */
@Composable
fun dynamicColorSettingsContent(enabled: Boolean, onChange: (Boolean) -> Unit) {
    // There is no local state: the switch and the status title follow enabled alone, so they
    // change only when the caller recomposes with the new value.
    MiuixSettingsItem(
        title = stringResource(if (enabled) R.string.status_enabled else R.string.status_disabled),
        endActions = { MiuixSwitch(enabled, onChange) }
    )
}

/**
 * The background image: select one (the document picker, with a lasting read grant), crop it and
 * keep the crop as the background, or clear it; then the blur and the surfaces' opacity over it.
 */
@Composable
fun customBackgroundSettingsContent(
    blurRadius: Float,
    overlayAlpha: Float,
    onBackgroundChange: (String?) -> Unit,
    onBlurRadiusChange: (Float) -> Unit,
    onOverlayAlphaChange: (Float) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Typed Any? rather than Uri. The dialog below opens only when the value is a Uri, so null or
    // any other value keeps it closed.
    val pickedImage = remember { mutableStateOf<Any?>(null) }
    // OpenDocument yields the chosen Uri, or null when the picker is cancelled. Either result goes
    // to SettingsActionHandler along with pickedImage.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        SettingsActionHandler(context, pickedImage, 0).invoke(it)
    }
    Column(Modifier.padding(bottom = 8.dp)) {
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The array is the MIME filter, so the picker offers image types only.
            MiuixButton(onClick = { picker.launch(arrayOf("image/*")) }, modifier = Modifier.weight(1f), primary = false) {
                SettingsToggleLambdas.selectImageButtonContent(this, currentComposer, 0)
            }
            // null tells the caller to remove the background.
            MiuixButton(onClick = { onBackgroundChange(null) }, modifier = Modifier.weight(1f), primary = false) {
                SettingsToggleLambdas.clearBackgroundButtonContent(this, currentComposer, 0)
            }
        }
        // The range runs from 0 to 25, and the label is rounded to a whole number, so 12.6 shows
        // as 13. The per-step callback is empty, so onBlurRadiusChange hears only the value at the
        // end of a drag.
        SettingsSlider(stringResource(R.string.background_blur), blurRadius, 25f, { "%.0f".format(it) }, {}, onBlurRadiusChange)
        // The range 0 to 1 is shown as a percentage: 0.35 becomes 35 and prints as 35%. The
        // doubled sign in the format is a literal percent sign.
        SettingsSlider(stringResource(R.string.background_opacity), overlayAlpha, 1f, { "%.0f%%".format(it * 100) }, {}, onOverlayAlphaChange)
    }
    (pickedImage.value as? Uri)?.let { image ->
        val viewSize = remember(image) { mutableStateOf(IntSize.Zero) }
        // These are keyed on image, so picking another image resets zoom to 1, the offsets to 0
        // and the view size to zero.
        val scale = remember(image) { mutableFloatStateOf(1f) }
        val offsetX = remember(image) { mutableFloatStateOf(0f) }
        val offsetY = remember(image) { mutableFloatStateOf(0f) }
        // Full-width dialog. Dismissing it clears pickedImage, which removes the dialog on the
        // next recomposition.
        Dialog(onDismissRequest = { pickedImage.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The crop result is handed on in its string form, then pickedImage is cleared to
            // close the dialog. Cancelling clears it without handing anything on.
            ImageCropContent(image, viewSize, scale, offsetX, offsetY, { pickedImage.value = null }, scope, context) { cropped ->
                onBackgroundChange(cropped.toString())
                pickedImage.value = null
            }
        }
    }
}
