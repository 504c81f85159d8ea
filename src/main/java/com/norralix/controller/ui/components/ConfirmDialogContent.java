/*
 * Content lambda for the confirm button of MiuixConfirmationDialog. It remembers a click action
 * built from onConfirm and onDismiss, then draws a MiuixButton colored with the captured color.
 * The button is labeled by a remembered text lambda. The body is skipped when the composer's
 * shouldExecute check declines.
 */
package com.norralix.controller.ui.components;

import androidx.compose.animation.core.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;

public final class ConfirmDialogContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final long color;
    public final String text;

    public ConfirmDialogContent(Function0 onConfirm, Function0 onDismiss, long color, String text) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute gets whether the low two bits differ from 2, plus the lowest bit as a
        // force signal. A mask of 2 without that bit lets the composer skip, while 3 forces the
        // body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(290435195, intValue, -1, "com.norralix.controller.ui.components.MiuixConfirmationDialog.<anonymous> (MiuixComponents.kt:397)");
            }
            boolean changed = composer.changed(this.onConfirm) | composer.changed(this.onDismiss);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when either callback compares unequal to the previous
            // one, or when the slot is empty. Color and text are not keys, since building the
            // action does not use them.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new b_2(8, this.onConfirm, this.onDismiss);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            int i = ButtonDefaults.$stable << 6;
            MiuixComponents.MiuixButton(action, null, false, true, ButtonDefaults.INSTANCE.buttonColors_dgg9oW8(this.color, 0L, composer, i, 2), ComposableLambdaKt.rememberComposableLambda(660893021, true, new MiuixButtonTextLambda(this.text, 0), composer, 54), composer, 199680, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
