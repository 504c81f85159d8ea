/*
 * Draws the trailing check mark for one option of a dropdown selector. invoke(Object, Object)
 * unboxes the changed value and hands off to invoke(Composer, int). That method draws a check icon
 * tinted with the theme's primary color when selected is true, and leaves the slot empty
 * otherwise.
 */
package app.configeditor.lambdas;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.IconKt;

public final class CheckIconContent implements Function2<Composer, Object, Unit> {
    /**
     * Fixed at construction, so showing a different state needs a new instance.
     */
    public final boolean selected;

    public CheckIconContent(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2, and shouldExecute also gets
        // bit 0. When it declines, skipToGroupEnd keeps the previously drawn output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1077372142, changed, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixConfigDropdownSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfigEditorComponents.kt:499)");
            }

            if (selected) {
                composer.startReplaceGroup(-296993708);
                // The icon's content description is the status_selected string resource, so the
                // mark carries an accessible label.
                IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()),
                        StringResources_androidKt.stringResource(com.norralix.controller.R.string.status_selected, composer, 0),
                        (androidx.compose.ui.Modifier) null,
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                        composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                // The unselected branch still opens and closes a group under its own key. Toggling
                // selected therefore swaps one replaceable group for another instead of shifting
                // later slots.
                composer.startReplaceGroup(-319153004);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
