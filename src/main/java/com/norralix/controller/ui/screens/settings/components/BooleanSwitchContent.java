/*
 * Emits a single MiuixSwitch bound to a captured checked value and change callback, as composable
 * content that receives a Composer and a changed-flag int. Both branches do the same work and
 * differ only in the key and label they pass to tracing. Each branch first asks the Composer
 * whether it may skip. If it may, it calls skipToGroupEnd; if not, it emits the switch between
 * matching traceEventStart and traceEventEnd calls.
 */
package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norralix.controller.ui.components.MiuixComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSwitchContent implements Function2 {
    // Selects the trace information; both variants draw the same switch.
    public final int variant;
    public final Function1 onCheckedChange;
    public final boolean checked;

    /**
     * The arguments come in the order (variant, checked, callback), so callers must pass them in
     * that order.
     */
    public BooleanSwitchContent(int i, boolean z, Function1 function1) {
        this.variant = i;
        this.checked = z;
        this.onCheckedChange = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Example: flags 2 gives (2 & 3) != 2 as false, so the switch may be skipped,
                // while 0, 1 or 3 run it; bit 0 is also passed as the force flag.
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1120344400, changedFlags, -1, "com.norralix.controller.ui.screens.settings.components.DynamicColorSettingsContent.<anonymous>.<anonymous> (DynamicColorSettings.kt:22)");
                    }
                    MiuixComponents.MiuixSwitch(this.checked, this.onCheckedChange, null, false, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted switch in place and moves the
                    // composer to the end of the current group.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int changedFlags2 = (Integer) changed;
                if (composer3.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(696121175, changedFlags2, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixConfigBooleanEditor.<anonymous> (ConfigEditorComponents.kt:444)");
                    }
                    MiuixComponents.MiuixSwitch(this.checked, this.onCheckedChange, null, false, composer3, 0);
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
