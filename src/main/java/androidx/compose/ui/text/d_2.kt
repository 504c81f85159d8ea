/*
 * Picks one of many two-argument behaviours by the integer fixed at construction, so a single type
 * can stand in for many Function2 values. Tags 0 through 7 cast the pair to a SaverScope and a
 * text or text-field value and forward it to a saver helper. Tags 8 through 18 draw one icon or
 * one title text inside a Compose composition. Tags 19 and 20 forward coroutine-context arguments,
 * and tags 21 and 22 look up a serializer for a class and its type arguments. Callers must pass
 * arguments whose runtime types match the chosen tag, because every branch casts without checking
 * first.
 */
package androidx.compose.ui.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckKt
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.DeleteOutlineKt
import androidx.compose.material.icons.filled.HistoryKt
import androidx.compose.material.icons.filled.RefreshKt
import androidx.compose.material.icons.filled.TuneKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import com.norralix.controller.R
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import handle.TypeListProvider
import top.yukonga.miuix.kmp.basic.IconKt
import top.yukonga.miuix.kmp.basic.TextKt
import top.yukonga.miuix.kmp.utils.`ComposableSingletons$MiuixPopupUtilsKt`
import registry.TypeRegistry
import lookup.SqlExecutor
import handle.SerializerHandle
import convert.SerializerConverter

/**
 * The tag b is read on every invoke and never changes, so an instance always runs the same branch.
 * For example, an instance built with 5 always casts its second argument to LineBreak. Any value
 * below 0 or above 23 falls into the final else branch.
 */
class d_2(@JvmField val b: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped through Function2, and each branch casts them with as. A mismatched
     * argument throws at the cast before any work is done, and so does a null second argument
     * where an Int is expected. The result is whatever the forwarded call yields, or Unit for the
     * composable branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (b) {
        // Tags 0 through 3 hand the same SaverScope to different SaversKt helpers. They differ
        // only in the type of the second argument: UrlAnnotation, ParagraphStyle, SpanStyle or
        // TextLinkStyles.
        0 -> SaversKt.e(p1 as SaverScope, p2 as UrlAnnotation)
        1 -> SaversKt.n(p1 as SaverScope, p2 as ParagraphStyle)
        2 -> SaversKt.G(p1 as SaverScope, p2 as SpanStyle)
        3 -> SaversKt.L(p1 as SaverScope, p2 as TextLinkStyles)
        // Tags 4 through 6 forward to the Android-specific saver helpers for platform paragraph
        // style, line breaking and text motion, in the same cast-and-forward shape as tags 0 to 3.
        4 -> Savers_androidKt.d(p1 as SaverScope, p2 as PlatformParagraphStyle)
        5 -> Savers_androidKt.b(p1 as SaverScope, p2 as LineBreak)
        6 -> Savers_androidKt.f(p1 as SaverScope, p2 as TextMotion)
        // Tag 7 forwards to a helper on TextFieldValue itself rather than to the shared saver
        // files.
        7 -> TextFieldValue.a(p1 as SaverScope, p2 as TextFieldValue)
        // Tags 8 to 18 share one shape. The first argument is the Composer and the second is the
        // integer flags. When the composer says the body should run, an optional trace section
        // wraps the drawing call; otherwise skipToGroupEnd keeps the previously composed content.
        // Only the icon, its description, its tint and the trace key differ between these
        // branches.
        8 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // The skip decision comes entirely from the flags. With p2 equal to 2, (2 and 3)
            // equals 2, so the first argument is false and the second is 0. With p2 equal to 3,
            // the first argument is true and the second is 1.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // Trace start and trace end are each guarded by a separate isTraceInProgress
                // check. The pair therefore stays balanced only if tracing does not switch on or
                // off while the icon is drawn.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -352896098, intValue, -1,
                        "com.norralix.controller.ui.screens.apprules.components.ComposableSingletons\$AppRulesComponentsKt.lambda\$-352896098.<anonymous> (AppRulesComponents.kt:100)"
                    )
                }
                // The content description is read from a string resource through the composer, so
                // it follows the current configuration. The tint comes from the theme's error
                // colour.
                IconKt.Icon_ww6aTOc(
                    DeleteOutlineKt.getDeleteOutline(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.delete_rule, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getError_0d7_KjU(),
                    composer, 0, 4
                )
                // The end call closes the section opened above and must come after the Icon call
                // so that the traced span covers the drawing.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Skipping must still be reported to the composer. Without this call the composer
                // would not advance past this group, and later groups would be misread.
                composer.skipToGroupEnd()
            }
            // The composable branches produce nothing of their own, so they return Unit to satisfy
            // the Any? result type.
            Unit
        }
        // Tags 9 and 10 tint their icons plain white instead of taking a colour from
        // MaterialTheme, so they do not change with the colour scheme.
        9 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1070735259, intValue, -1,
                        "com.norralix.controller.ui.components.ComposableSingletons\$ImageCropDialogKt.lambda\$-1070735259.<anonymous> (ImageCropDialog.kt:109)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    CloseKt.getClose(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                    null,
                    Color.Companion.getWhite_0d7_KjU(),
                    composer, 3072, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tag 10 mirrors tag 9, with a check icon and the confirm string in place of close and
        // cancel.
        10 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -646048882, intValue, -1,
                        "com.norralix.controller.ui.components.ComposableSingletons\$ImageCropDialogKt.lambda\$-646048882.<anonymous> (ImageCropDialog.kt:129)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    CheckKt.getCheck(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.confirm, composer, 0),
                    null,
                    Color.Companion.getWhite_0d7_KjU(),
                    composer, 3072, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tag 11 draws text rather than an icon, so it reads both typography and colour scheme
        // from MaterialTheme.
        11 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1419180494, intValue, -1,
                        "com.norralix.controller.ui.components.ComposableSingletons\$MiuixComponentsKt.lambda\$1419180494.<anonymous> (MiuixComponents.kt:250)"
                    )
                }
                // The title string is resolved first, so the Text call below receives plain text
                // rather than a resource id.
                val title = StringResources_androidKt.stringResource(R.string.power_calibration_title, composer, 0)
                // The theme instance and its stability value are captured once and reused for both
                // the typography and the colour lookups below.
                val theme = MaterialTheme.INSTANCE
                val stable = MaterialTheme.`$stable`
                // Title-large typography with only the font weight replaced by semi-bold
                val style = TextStyle.`copy_p1EtxEg$default`(
                    theme.getTypography(composer, stable).getTitleLarge(), 0L, 0L,
                    FontWeight.Companion.getSemiBold(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777211, null
                )
                // The text is coloured with the scheme's onSurface value and styled with the
                // semi-bold copy of titleLarge built above.
                TextKt.Text_Nvy7gAk(
                    title, null, theme.getColorScheme(composer, stable).getOnSurface_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                    131066
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tag 12 repeats tag 8's delete-outline icon and error tint but uses a different
        // description string, so the two remain separate branches.
        12 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        137428529, intValue, -1,
                        "com.norralix.controller.ui.screens.ComposableSingletons\$PowerStatsScreenKt.lambda\$137428529.<anonymous> (PowerStatsScreen.kt:322)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    DeleteOutlineKt.getDeleteOutline(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.power_stats_history_dialog_delete_item_desc, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getError_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tags 13 to 16 are four consecutive icons from one screen. History, tune and refresh use
        // the onSurfaceVariant tint, and clear uses the error tint.
        13 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1725546177, intValue, -1,
                        "com.norralix.controller.ui.screens.ComposableSingletons\$PowerStatsScreenKt.lambda\$1725546177.<anonymous> (PowerStatsScreen.kt:640)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    HistoryKt.getHistory(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.power_stats_bottom_bar_history, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        922571320, intValue, -1,
                        "com.norralix.controller.ui.screens.ComposableSingletons\$PowerStatsScreenKt.lambda\$922571320.<anonymous> (PowerStatsScreen.kt:641)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    TuneKt.getTune(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.power_stats_bottom_bar_calibration, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1556908487, intValue, -1,
                        "com.norralix.controller.ui.screens.ComposableSingletons\$PowerStatsScreenKt.lambda\$-1556908487.<anonymous> (PowerStatsScreen.kt:642)"
                    )
                }
                // Among tags 13 to 16, this delete icon is the only one that reads the error
                // colour instead of onSurfaceVariant.
                IconKt.Icon_ww6aTOc(
                    DeleteKt.getDelete(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.power_stats_bottom_bar_clear, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getError_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        258579002, intValue, -1,
                        "com.norralix.controller.ui.screens.ComposableSingletons\$PowerStatsScreenKt.lambda\$258579002.<anonymous> (PowerStatsScreen.kt:643)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    RefreshKt.getRefresh(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.refresh, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tag 17 is the only icon branch that never reads MaterialTheme from the composer, because
        // it passes no themed tint.
        17 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        2126692863, intValue, -1,
                        "com.norralix.controller.ui.screens.apprules.ComposableSingletons\$AppPickerScreenKt.lambda\$2126692863.<anonymous> (AppPickerScreen.kt:174)"
                    )
                }
                // Tint left to the default
                IconKt.Icon_ww6aTOc(
                    CloseKt.getClose(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.clear_search, composer, 0),
                    null,
                    0L,
                    composer, 0, 12
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tag 18 draws a refresh icon like tag 16, but with its own description string.
        18 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1594772970, intValue, -1,
                        "com.norralix.controller.ui.screens.configeditor.ComposableSingletons\$DetailedConfigEditorScreenKt.lambda\$1594772970.<anonymous> (DetailedConfigEditorScreen.kt:169)"
                    )
                }
                IconKt.Icon_ww6aTOc(
                    RefreshKt.getRefresh(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.refresh_config, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                    composer, 0, 4
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Tags 19 and 20 forward coroutine-context values without reading them. Tag 19 takes a
        // String with an element, and tag 20 takes a context with an element.
        19 -> CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
        20 -> CoroutineContext.DefaultImpls.a(p1 as CoroutineContext, p2 as CoroutineContext.Element)
        // Tags 21 and 22 run the same lookup against TypeRegistry.DEFAULT. They differ only in the
        // index given to TypeListProvider and in whether the result is wrapped.
        21 -> {
            val kClass = p1 as KClass<*>
            val typeParamsSerializers = p2 as List<*>
            val registry = TypeRegistry.DEFAULT
            // The !! turns a null result from resolveAll into a NullPointerException. A
            // type-argument list that cannot be resolved therefore fails the whole call instead of
            // returning null.
            val typeArgumentsSerializers = SqlExecutor.resolveAll(registry, typeParamsSerializers, true)!!
            // Tag 21 returns the found handle as it is, which can be null when findSerializer
            // finds nothing for the class.
            SqlExecutor.findSerializer(kClass, typeArgumentsSerializers, TypeListProvider(typeParamsSerializers, 0))
        }
        22 -> {
            val kClass = p1 as KClass<*>
            val typeParamsSerializers = p2 as List<*>
            val registry = TypeRegistry.DEFAULT
            val typeArgumentsSerializers = SqlExecutor.resolveAll(registry, typeParamsSerializers, true)!!
            // The handle is declared nullable because findSerializer may find no match for the
            // class and its argument serializers.
            val serializer: SerializerHandle? =
                SqlExecutor.findSerializer(kClass, typeArgumentsSerializers, TypeListProvider(typeParamsSerializers, 1))
            // A missing serializer yields null and is never passed to SerializerConverter.wrap;
            // only a found handle is wrapped.
            if (serializer != null) SerializerConverter.wrap(serializer) else null
        }
        // Tag 23 and every unmatched tag both forward the Composer and the flags to helpers in the
        // popup composable singletons. An out-of-range tag therefore still needs a Composer and an
        // Int as its arguments.
        23 -> `ComposableSingletons$MiuixPopupUtilsKt`.c(p1 as Composer, p2 as Int)
        else -> `ComposableSingletons$MiuixPopupUtilsKt`.b(p1 as Composer, p2 as Int)
    }
}
