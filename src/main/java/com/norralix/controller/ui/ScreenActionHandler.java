/*
 * Click actions on a shared state. Variants 0, 1 and 2 open DetailedConfig, AdvancedOptimization
 * or PowerStats stamped with the pager's current page, so back navigation can return there; any
 * other variant, which the Context constructor sets, marks root permission CHECKING and starts a
 * background re-check.
 */
package com.norralix.controller.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.norralix.controller.utils.RootFileHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ScreenActionHandler implements Function0 {
    public final int variant;
    public final MutableState state;
    /**
     * A PagerState for variants 0 to 2 and a Context otherwise; pairing the first constructor with
     * variant 3 or more makes the Context cast fail.
     */
    public final Object pagerStateOrContext;

    public ScreenActionHandler(PagerState pagerState, MutableState state, int variant) {
        this.variant = variant;
        this.pagerStateOrContext = pagerState;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.pagerStateOrContext;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // The page is read at click time, e.g. page 1 gives DetailedConfig(1).
                mutableState.setValue(new DetailedConfig(((PagerState) target).getCurrentPage()));
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(new AdvancedOptimization(((PagerState) target).getCurrentPage()));
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(new PowerStats(((PagerState) target).getCurrentPage()));
                return Unit.INSTANCE;
            default:
                Context context = (Context) target;
                mutableState.setValue(RootFileHelper.RootPermissionState.CHECKING);
                // A new CoroutineScope on Dispatchers.IO is built each call, so no caller scope
                // owns or cancels the job and repeated clicks start separate checks.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RootPermissionCheckKt.onRetryRootCheck(context, mutableState, continuation));
                return Unit.INSTANCE;
        }
    }

    // Root permission re-check action bound to a context.
    public ScreenActionHandler(MutableState state, Context context) {
        this.variant = 3;
        this.state = state;
        this.pagerStateOrContext = context;
    }
}
