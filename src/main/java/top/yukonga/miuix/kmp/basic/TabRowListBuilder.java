/*
 * Builds tab items into a LazyListScope. invoke receives the scope and hands it, with the stored
 * tabs, selected index, state, colors and config, to TabRowKt for plain items (kind 0) or contour
 * items (any other kind).
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabRowListBuilder implements Function1 {
    public final int kind;
    public final List tabs;
    /**
     * Forwarded as given; no range check against tabs happens here.
     */
    public final int selectedIndex;
    public final State state;
    public final TabRowColors tabRowColors;
    public final TabRowConfig tabRowConfig;

    /**
     * kind is the last parameter, after the config.
     */
    public TabRowListBuilder(List tabs, int selectedIndex, State state, TabRowColors tabRowColors, TabRowConfig tabRowConfig, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.tabRowColors = tabRowColors;
        this.tabRowConfig = tabRowConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass identical arguments, so kind decides only which builder runs.
        switch (kind) {
            case 0: {
                TabRowConfig tabRowConfig = this.tabRowConfig;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return TabRowKt.buildTabItems(tabs, selectedIndex, state, tabRowColors, tabRowConfig, lazyListScope);
            }
            default: {
                TabRowConfig tabRowConfig = this.tabRowConfig;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return TabRowKt.buildContourTabItems(tabs, selectedIndex, state, tabRowColors, tabRowConfig, lazyListScope);
            }
        }
    }
}
