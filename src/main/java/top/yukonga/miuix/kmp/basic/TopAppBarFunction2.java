/*
 * Holds the full set of top bar arguments, including the scroll behavior, an expanded state and a
 * progress State. Each time the Compose runtime calls it with a Composer and an Integer, it
 * unboxes the Integer and forwards everything, unchanged and in field order, to TopAppBarKt.p.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TopAppBarFunction2 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function2 navigationIcon;
    public final Function2 actions;
    public final ScrollBehavior scrollBehavior;
    public final float height;
    /**
     * expandedState and progressState are passed by reference, so TopAppBarKt.p sees the values
     * they hold at call time rather than values captured at construction.
     */
    public final MutableState expandedState;
    /**
     * Unlike the two state holders, isCollapsed is a plain boolean, fixed when this object is
     * built.
     */
    public final boolean isCollapsed;
    public final State progressState;

    public TopAppBarFunction2(Modifier modifier, String title, String subtitle, Function2 navigationIcon, ComposableLambda actions, ScrollBehavior scrollBehavior, float height, MutableState expandedState, boolean isCollapsed, State progressState) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.scrollBehavior = scrollBehavior;
        this.height = height;
        this.expandedState = expandedState;
        this.isCollapsed = isCollapsed;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return TopAppBarKt.p(this.modifier, this.title, this.subtitle, this.navigationIcon, this.actions, this.scrollBehavior, this.height, this.expandedState, this.isCollapsed, this.progressState, composer, changed);
    }
}
