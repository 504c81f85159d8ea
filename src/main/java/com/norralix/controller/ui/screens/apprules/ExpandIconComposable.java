/*
 * Draws one of three small Compose pieces, chosen by kind, each driven by a single state value.
 * Kind 0 shows a clear button only while a text state is non-empty. Kinds 1 and 2 show an expand
 * or collapse icon whose image and label follow a boolean state. Every kind follows the same
 * frame: a skip check on the change flags, optional tracing, the drawing, then the end of tracing.
 * Reading the state inside invoke ties this content to it, so a new value redraws it.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;

public final class ExpandIconComposable implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final MutableState state;

    public ExpandIconComposable(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the change flags equal 2 when the caller reports nothing
                // changed, and only then may shouldExecute skip the body; a skip calls
                // skipToGroupEnd, which keeps the earlier output. For example, flags 2 give 2 & 3
                // = 2, a skip candidate, while flags 3 give 3 and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing calls run only while a trace is being recorded, and each start
                        // is matched by traceEventEnd after the content.
                        ComposerKt.traceEventStart(-1634482470, intValue, -1, "com.norralix.controller.ui.screens.apprules.AppPickerScreen.<anonymous>.<anonymous>.<anonymous> (AppPickerScreen.kt:171)");
                    }
                    MutableState mutableState = this.state;
                    // The state must hold a String; an empty string leaves the button out
                    // entirely.
                    if (((String) mutableState.getValue()).length() > 0) {
                        // Distinct replace-group keys for the two branches keep the composition
                        // slots of the shown and hidden button apart when the text flips between
                        // empty and non-empty.
                        composer.startReplaceGroup(-822968194);
                        Object rememberedValue = composer.rememberedValue();
                        // The click action is built once and stored in the composition, so later
                        // recompositions pass the same instance to IconButton. Kind 1 of
                        // StateSetterAction writes an empty string into the state, which removes
                        // this button on the next pass.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateSetterAction(mutableState, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // PickerComposables.content supplies what is drawn inside the button.
                        IconButtonKt.IconButton_0xlP5wg((Function0) rememberedValue, null, false, false, 0L, 0.0f, 0.0f, 0.0f, PickerComposables.content, composer, 100663302, 254);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-822675741);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(216638041, intValue2, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixConfigOptionChipGroup.<anonymous>.<anonymous> (ConfigEditorComponents.kt:541)");
                    }
                    State state = this.state;
                    // True picks the ExpandLess icon and false picks ExpandMore; the state must
                    // hold a non-null Boolean or the unboxing throws.
                    ImageVector expandLess = ((Boolean) state.getValue()).booleanValue() ? ExpandLessKt.getExpandLess(Icons.INSTANCE.getDefault()) : ExpandMoreKt.getExpandMore(Icons.INSTANCE.getDefault());
                    int groupKey;
                    int labelRes;
                    // The same state chooses both the group key and the label resource, so a true
                    // value pairs the collapse label with the ExpandLess icon.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        groupKey = 2030733210;
                        labelRes = com.norralix.controller.R.string.collapse;
                    } else {
                        groupKey = 2030734456;
                        labelRes = com.norralix.controller.R.string.expand;
                    }
                    // The returned string becomes the icon's content description, which
                    // accessibility services read out.
                    String stringResource = androidx.compose.foundation.text.modifiers.f_2.n(composer2, groupKey, labelRes, composer2, 0);
                    IconKt.Icon_ww6aTOc(expandLess, stringResource, null, 0L, composer2, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1122200933, intValue3, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixCollapsibleGroupWrapper.<anonymous>.<anonymous>.<anonymous> (ConfigEditorComponents.kt:672)");
                    }
                    State state2 = this.state;
                    ImageVector expandLess2 = ((Boolean) state2.getValue()).booleanValue() ? ExpandLessKt.getExpandLess(Icons.INSTANCE.getDefault()) : ExpandMoreKt.getExpandMore(Icons.INSTANCE.getDefault());
                    int groupKey2;
                    int labelRes2;
                    // This works the same as kind 1, except that a true state labels the icon with
                    // the fold string instead of collapse.
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        groupKey2 = 398311714;
                        labelRes2 = com.norralix.controller.R.string.fold;
                    } else {
                        groupKey2 = 398312836;
                        labelRes2 = com.norralix.controller.R.string.expand;
                    }
                    String stringResource2 = androidx.compose.foundation.text.modifiers.f_2.n(composer3, groupKey2, labelRes2, composer3, 0);
                    IconKt.Icon_ww6aTOc(expandLess2, stringResource2, null, 0L, composer3, 0, 12);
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
