/*
 * Compose restart callback that re-invokes a dialog composable with arguments captured when it was
 * built. The Composer arrives as the first untyped argument. The second argument is ignored, and
 * the stored changed bits are reused instead after ORing in 1 and passing them through
 * updateChangedFlags.
 */
package app.rules.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.configeditor.lambdas.ConfigEditorComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssignModeDialogUpdate implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    /**
     * Used as the first String argument by both target composables, whichever kind selects.
     */
    public final String appNameOrTitle;
    /**
     * Used as the second String argument by both target composables.
     */
    public final String initialModeOrLabel;
    public final Function1 onConfirm;
    /**
     * Change bitmask recorded at the original call. It is reused on every restart in place of
     * changedArg.
     */
    public final int changed;

    /**
     * Constructor parameters are ordered differently from the fields, and kind comes last.
     */
    public AssignModeDialogUpdate(String appNameOrTitle, String initialModeOrLabel, Function0 onDismiss, Function1 onConfirm, int changed, int kind) {
        this.kind = kind;
        this.appNameOrTitle = appNameOrTitle;
        this.initialModeOrLabel = initialModeOrLabel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 restarts AssignModeDialog and any other kind MiuixInputDialog, both with the same
        // captured arguments.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Both branches pass the same argument shape, so each target must accept String,
                // String, Function0, Function1, Composer and int in that order.
                AppRulesComponents.AssignModeDialog(this.appNameOrTitle, this.initialModeOrLabel, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ConfigEditorComponents.MiuixInputDialog(this.appNameOrTitle, this.initialModeOrLabel, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
