/*
 * Captures every setting of a bottom sheet call, including state, modifier, title, the content and
 * footer lambdas, timing, size limits, colours, flags and three integers. It replays them
 * unchanged whenever Compose invokes it with a Composer and a changed-flags integer. Mode 0
 * forwards to one SuperBottomSheetKt member and any other mode to another, with the same argument
 * list in both cases. All fields are final, so the behaviour depends only on the snapshot taken at
 * construction.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable composable callback for the bottom sheet; mode selects the body.
public final class BottomSheetComposeAction implements Function2 {
    public final int mode;
    public final MutableState state;
    public final Modifier modifier;
    public final String title;
    public final Function2 onDismiss;
    public final Function2 content;
    /**
     * Several of these fields share a primitive type: durationMs, colorA, colorB and colorC are
     * all longs, minHeightDp and maxHeightDp are floats, and fullscreen and enabled are booleans.
     * That is why constructor argument order is easy to get wrong without a compile error.
     */
    public final long durationMs;
    public final boolean fullscreen;
    public final float minHeightDp;
    public final float maxHeightDp;
    public final Function0 onClose;
    public final long colorA;
    public final long colorB;
    public final boolean enabled;
    public final long colorC;
    public final Function2 footer;
    /**
     * indexA, indexB and indexC are not interpreted here. They are forwarded, in this order, right
     * before the Composer in both target calls.
     */
    public final int indexA;
    public final int indexB;
    public final int indexC;

    /**
     * Nineteen parameters, with mode last. Passing the longs or ints out of order still compiles
     * but hands the targets different values.
     */
    public BottomSheetComposeAction(MutableState state, Modifier modifier, String title, Function2 onDismiss, Function2 content, long durationMs, boolean fullscreen, float minHeightDp, float maxHeightDp, Function0 onClose, long colorA, long colorB, boolean enabled, long colorC, Function2 footer, int indexA, int indexB, int indexC, int mode) {
        this.mode = mode;
        this.state = state;
        this.modifier = modifier;
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
        this.durationMs = durationMs;
        this.fullscreen = fullscreen;
        this.minHeightDp = minHeightDp;
        this.maxHeightDp = maxHeightDp;
        this.onClose = onClose;
        this.colorA = colorA;
        this.colorB = colorB;
        this.enabled = enabled;
        this.colorC = colorC;
        this.footer = footer;
        this.indexA = indexA;
        this.indexB = indexB;
        this.indexC = indexC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0: {
                // The fields are copied into locals before the call. The call still receives
                // exactly the stored values, and the three index fields are read directly.
                MutableState state = this.state;
                Modifier modifier = this.modifier;
                String title = this.title;
                Function2 onDismiss = this.onDismiss;
                Function2 content = this.content;
                long durationMs = this.durationMs;
                boolean fullscreen = this.fullscreen;
                float minHeightDp = this.minHeightDp;
                float maxHeightDp = this.maxHeightDp;
                Function0 onClose = this.onClose;
                long colorA = this.colorA;
                long colorB = this.colorB;
                boolean enabled = this.enabled;
                long colorC = this.colorC;
                Function2 footer = this.footer;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The argument list runs from state through footer, then indexA, indexB, indexC,
                // the Composer and the unboxed changed flags. The other branch uses the same
                // order.
                result = SuperBottomSheetKt.i(state, modifier, title, onDismiss, content, durationMs, fullscreen, minHeightDp, maxHeightDp, onClose, colorA, colorB, enabled, colorC, footer, this.indexA, this.indexB, this.indexC, composer, intValue);
                return result;
            }
            // Any mode other than 0, for example 1 or -1, runs this body.
            default: {
                MutableState state = this.state;
                Modifier modifier = this.modifier;
                String title = this.title;
                Function2 onDismiss = this.onDismiss;
                Function2 content = this.content;
                long durationMs = this.durationMs;
                boolean fullscreen = this.fullscreen;
                float minHeightDp = this.minHeightDp;
                float maxHeightDp = this.maxHeightDp;
                Function0 onClose = this.onClose;
                long colorA = this.colorA;
                long colorB = this.colorB;
                boolean enabled = this.enabled;
                long colorC = this.colorC;
                Function2 footer = this.footer;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = SuperBottomSheetKt.m(state, modifier, title, onDismiss, content, durationMs, fullscreen, minHeightDp, maxHeightDp, onClose, colorA, colorB, enabled, colorC, footer, this.indexA, this.indexB, this.indexC, composer, intValue);
                return result;
            }
        }
    }
}
