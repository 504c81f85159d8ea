/*
 * Restart holder for the animated popup composables. It captures the companion, a visibility
 * MutableState, two transition pairs, enabled and dismissible flags, an expanded MutableState, the
 * content and two change flags. invoke takes the Composer and the Integer from its arguments and
 * forwards every stored value, in constructor order, to the popup restart for selector 0 or the
 * host restart for any other selector.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class PopupTransitionContent implements Function2 {
    public final int selector;
    public final MiuixPopupUtils.Companion companion;
    public final MutableState visible;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final boolean enabled;
    /**
     * enabled and dismissible are both booleans placed next to each other, so only their position
     * in the constructor and restart calls keeps them apart.
     */
    public final boolean dismissible;
    public final EnterTransition enter1;
    public final ExitTransition exit1;
    /**
     * A second MutableState passed after the second transition pair; it has the same type as
     * visible, so the compiler cannot catch the two being swapped.
     */
    public final MutableState expanded;
    public final Function2 content;
    public final int changed;
    public final int changed1;

    /**
     * The last int becomes selector, and the two before it become changed and changed1.
     */
    public PopupTransitionContent(MiuixPopupUtils.Companion companion, MutableState visible, EnterTransition enter, ExitTransition exit, boolean enabled, boolean dismissible, EnterTransition enter1, ExitTransition exit1, MutableState expanded, Function2 content, int i, int i2, int i3) {
        this.selector = i3;
        this.companion = companion;
        this.visible = visible;
        this.enter = enter;
        this.exit = exit;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.enter1 = enter1;
        this.exit1 = exit1;
        this.expanded = expanded;
        this.content = content;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        switch (selector) {
            case 0:
                return MiuixPopupUtils.Companion.restartAnimatedPopup(this.companion, this.visible, this.enter, this.exit, this.enabled, this.dismissible, this.enter1, this.exit1, this.expanded, this.content, this.changed, this.changed1, composer, ((Integer) obj2).intValue());
            default:
                return MiuixPopupUtils.Companion.restartAnimatedPopupHost(this.companion, this.visible, this.enter, this.exit, this.enabled, this.dismissible, this.enter1, this.exit1, this.expanded, this.content, this.changed, this.changed1, composer, ((Integer) obj2).intValue());
        }
    }
}
