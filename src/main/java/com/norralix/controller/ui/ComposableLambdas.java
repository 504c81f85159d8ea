package com.norralix.controller.ui;

import androidx.compose.runtime.changelist.SingletonComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda scriptSwitchLambda;
    public static final ComposableLambda settingsLambda;
    public static final ComposableLambda tabBarLambda;

    static {
        // Each numeric key must stay unique and stable across builds. false marks these static
        // instances as untracked.
        scriptSwitchLambda = ComposableLambdaKt.composableLambdaInstance(24705891, false, new SingletonComposableLambda(1));
        tabBarLambda = ComposableLambdaKt.composableLambdaInstance(1958533210, false, new SingletonComposableLambda(2));
        settingsLambda = ComposableLambdaKt.composableLambdaInstance(-1965730461, false, new SingletonComposableLambda(3));
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1365456498, false, new SingletonComposableLambda(4));
    }
}
