/*
 * Builds one ComposableLambda once, in the static initializer, with a fixed key, tracking turned
 * off and SingletonComposableLambda variant 10.
 */
package com.norralix.controller.ui.screens.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainScreenExtraLambdas {
    public static final ComposableLambda manageAppRulesButtonContent;

    static {
        manageAppRulesButtonContent = ComposableLambdaKt.composableLambdaInstance(-1967228120, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(10));
    }
}
