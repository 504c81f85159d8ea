/*
 * Back-navigation actions over a screen state and the main pager. Variant 0 steps back from the
 * current screen: NestedSubPage to SubPage, SubPage to Home, a tab-stamped sub-screen to
 * MainWithTab on its tab plus a pager scroll, and Home or MainWithTab finish the activity. Other
 * variants leave a given screen directly, to SubPage from NestedSubPage, else to MainWithTab at
 * its fromTab.
 */
package com.norralix.controller.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SchedulerAppAction implements Function0 {
    public final int variant;
    public final MutableState currentScreen;
    public final CoroutineScope scope;
    public final PagerState mainPagerState;
    /**
     * A Context for variant 0 and the Screen being left for the others; the casts are unchecked,
     * so a wrong type throws ClassCastException.
     */
    public final Object argument;

    public SchedulerAppAction(Object argument, CoroutineScope scope, MutableState currentScreen, PagerState mainPagerState, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.scope = scope;
        this.currentScreen = currentScreen;
        this.mainPagerState = mainPagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int tab;
        switch (this.variant) {
            case 0:
                Context context = (Context) this.argument;
                MutableState mutableState = this.currentScreen;
                Screen value = (Screen) mutableState.getValue();
                if (value instanceof NestedSubPage) {
                    mutableState.setValue(SubPage.INSTANCE);
                } else if (value instanceof SubPage) {
                    mutableState.setValue(Home.INSTANCE);
                } else if (!(value instanceof Home) && !(value instanceof MainWithTab)) {
                    if (!(value instanceof DetailedConfig) && !(value instanceof AdvancedOptimization) && !(value instanceof PowerStats)) {
                        // Any other Screen subtype throws here, so a new one needs a branch above.
                        throw new NoWhenBranchMatchedException();
                    }
                    if (value instanceof DetailedConfig) {
                        tab = ((DetailedConfig) value).fromTab;
                    } else if (value instanceof AdvancedOptimization) {
                        tab = ((AdvancedOptimization) value).fromTab;
                    } else if (value instanceof PowerStats) {
                        tab = ((PowerStats) value).fromTab;
                    } else {
                        tab = 1;
                    }
                    // E.g. PowerStats(fromTab=2) becomes MainWithTab(2), and then tab 2 goes with
                    // the pager to ScrollToTabAction in this scope.
                    mutableState.setValue(new MainWithTab(tab));
                    new ScrollToTabAction(this.mainPagerState, tab).invoke(this.scope);
                } else if (context instanceof Activity) {
                    // Back from a top-level screen closes the activity.
                    ((Activity) context).finish();
                }
                return Unit.INSTANCE;
            default:
                Screen screen = (Screen) this.argument;
                int fromTab = 0;
                if (screen instanceof DetailedConfig) {
                    fromTab = ((DetailedConfig) screen).fromTab;
                } else if (screen instanceof AdvancedOptimization) {
                    fromTab = ((AdvancedOptimization) screen).fromTab;
                } else if (screen instanceof PowerStats) {
                    fromTab = ((PowerStats) screen).fromTab;
                }
                // Unlike variant 0 this never yields Home: SubPage or Home here give
                // MainWithTab(0), and the scroll below runs for every screen, tab 0 for
                // NestedSubPage.
                Screen initialState = screen instanceof NestedSubPage ? SubPage.INSTANCE : new MainWithTab(fromTab);
                this.currentScreen.setValue(initialState);
                new ScrollToTabAction(this.mainPagerState, fromTab).invoke(this.scope);
                return Unit.INSTANCE;
        }
    }
}
