/*
 * Captures a top bar's modifier, title, navigation icon, actions, height and pinned flag. Whenever
 * the Compose runtime invokes it with a Composer and an Integer, it replays them unchanged into
 * TopAppBarKt.o. Because every field is final, each call sees exactly the values given at
 * construction.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TopAppBarContentFunction2 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function2 navigationIcon;
    public final Function2 actions;
    public final float height;
    public final boolean pinned;

    /**
     * actions is accepted as a ComposableLambda but stored as its Function2 supertype, which is
     * all invoke needs to pass it along.
     */
    public TopAppBarContentFunction2(Modifier modifier, String title, Function2 navigationIcon, ComposableLambda actions, float height, boolean pinned) {
        this.modifier = modifier;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.pinned = pinned;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return TopAppBarKt.o(this.modifier, this.title, this.navigationIcon, this.actions, this.height, this.pinned, composer, changed);
    }
}
