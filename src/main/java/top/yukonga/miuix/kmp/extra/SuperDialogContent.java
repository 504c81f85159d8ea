/*
 * Stores every argument of a dialog composable so the runtime can call it again with the same
 * values when its scope restarts. invoke receives a Composer and an Integer and passes them on
 * with all sixteen stored values, in constructor order. Selector 0 goes to the dialog's restart
 * function and any other value to the dialog content's restart function.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuperDialogContent implements Function2 {
    public final int selector;
    public final MutableState visible;
    public final Modifier modifier;
    public final String title;
    public final long titleSize;
    public final String summary;
    public final long summarySize;
    public final long width;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final long padding;
    public final long margin;
    public final boolean dismissible;
    public final Function2 content;
    /**
     * changed, changed1 and defaultFlags are never read here; they go unchanged to the restart
     * call, just ahead of the Composer and the Integer given to invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The final int becomes selector, and the three ints before it become changed, changed1 and
     * defaultFlags in that order, so swapping them silently changes what the restart call
     * receives.
     */
    public SuperDialogContent(MutableState state, Modifier modifier, String str, long j, String str2, long j2, long j3, boolean z, Function0 onDismissRequest, long j4, long j5, boolean z2, Function2 content, int i, int i2, int i3, int i4) {
        this.selector = i4;
        this.visible = state;
        this.modifier = modifier;
        this.title = str;
        this.titleSize = j;
        this.summary = str2;
        this.summarySize = j2;
        this.width = j3;
        this.enabled = z;
        this.onDismiss = onDismissRequest;
        this.padding = j4;
        this.margin = j5;
        this.dismissible = z2;
        this.content = content;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        // The first argument must be a Composer and the second an Integer, or the cast or unboxing
        // throws before any restart call is made.
        Composer composer = (Composer) obj;
        switch (selector) {
            case 0:
                return SuperDialogKt.restartSuperDialog(this.visible, this.modifier, this.title, this.titleSize, this.summary, this.summarySize, this.width, this.enabled, this.onDismiss, this.padding, this.margin, this.dismissible, this.content, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj2).intValue());
            default:
                return SuperDialogKt.restartSuperDialogContent(this.visible, this.modifier, this.title, this.titleSize, this.summary, this.summarySize, this.width, this.enabled, this.onDismiss, this.padding, this.margin, this.dismissible, this.content, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj2).intValue());
        }
    }
}
