/*
 * Composable content for two small indicator slots, chosen by variant and both driven by the
 * captured $saving flag. In variant 0 a true flag emits a check icon in the theme's primary color
 * with a localized description, and a false flag emits nothing. In every other variant a true flag
 * emits a 24 dp circular progress indicator with a 2 dp stroke, and a false flag emits the save
 * icon. Each branch asks the Composer whether it may skip and wraps its choice in a replace group
 * with its own key.
 */
package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.norralix.controller.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;

public final class SettingsIconContent implements Function2 {
    // 0 draws the selection check mark, any other value draws the save button icon.
    public final int variant;
    public final boolean $saving;

    /**
     * The flag comes first and the variant second, the reverse of the order BooleanSwitchContent
     * uses.
     */
    public SettingsIconContent(boolean z, int i) {
        this.variant = i;
        this.$saving = z;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // With changedFlags 2 the low bits show no change and the body may be skipped; any
                // value with bit 0 set makes it run.
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(588175805, changedFlags, -1, "com.norralix.controller.ui.screens.settings.components.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous> (AppearanceSettings.kt:95)");
                    }
                    if (this.$saving) {
                        // Each alternative opens a replace group under its own key, so a change to
                        // $saving replaces the group's contents and does not reuse the other
                        // branch's slots.
                        composer2.startReplaceGroup(-1121064699);
                        IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.status_selected, composer2, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer2, 0, 4);
                    } else {
                        // The false path still opens an empty group, so the single endReplaceGroup
                        // below closes a group on both paths.
                        composer2.startReplaceGroup(-1124939451);
                    }
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int changedFlags2 = (Integer) changed;
                if (composer3.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2024428499, changedFlags2, -1, "com.norralix.controller.ui.screens.configeditor.ConfigEditorBottomBar.<anonymous>.<anonymous>.<anonymous> (DetailedConfigEditorScreen.kt:180)");
                    }
                    if (this.$saving) {
                        composer3.startReplaceGroup(-181292644);
                        // The progress indicator is fixed to a 24 dp square.
                        Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24));
                        float strokeWidth = Dp.constructor_impl(2);
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, modifier, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable).getPrimary_0d7_KjU(), 0L, 0L, composer3, ProgressIndicatorDefaults.$stable << 9, 6), strokeWidth, 0.0f, composer3, 3120, 17);
                        // Here each branch closes its own group, while variant 0 closes after the
                        // if/else; both forms keep every start paired with exactly one end.
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-180934563);
                        IconKt.Icon_ww6aTOc(SaveKt.getSave(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.save_changes, composer3, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer3, 0, 4);
                        composer3.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
