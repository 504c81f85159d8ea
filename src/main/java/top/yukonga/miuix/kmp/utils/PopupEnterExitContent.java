/*
 * Restart holder for the popup enter-exit composables. It captures the companion, a visibility
 * MutableState, two pairs of enter and exit transitions, an enabled flag, a dismiss callback, the
 * content and two change flags. invoke takes the Composer and the Integer from its arguments and
 * forwards them, with every stored value in constructor order, to the content restart for selector
 * 0 or the host restart for any other selector.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupEnterExitContent implements Function2 {
    public final int selector;
    public final MiuixPopupUtils.Companion companion;
    public final MutableState visible;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final boolean enabled;
    /**
     * A second transition pair passed right after enabled; its types match the first pair, so only
     * position keeps the two apart, and their order must match the restart functions.
     */
    public final EnterTransition enter1;
    public final ExitTransition exit1;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int changed;
    public final int changed1;

    /**
     * The last int becomes selector, and the two before it become changed and changed1.
     */
    public PopupEnterExitContent(MiuixPopupUtils.Companion companion, MutableState visible, EnterTransition enter, ExitTransition exit, boolean enabled, EnterTransition enter1, ExitTransition exit1, Function0 onDismiss, Function2 content, int i, int i2, int i3) {
        this.selector = i3;
        this.companion = companion;
        this.visible = visible;
        this.enter = enter;
        this.exit = exit;
        this.enabled = enabled;
        this.enter1 = enter1;
        this.exit1 = exit1;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return MiuixPopupUtils.Companion.restartEnterExitContent(this.companion, this.visible, this.enter, this.exit, this.enabled, this.enter1, this.exit1, this.onDismiss, this.content, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MiuixPopupUtils.Companion.restartEnterExitHost(this.companion, this.visible, this.enter, this.exit, this.enabled, this.enter1, this.exit1, this.onDismiss, this.content, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
