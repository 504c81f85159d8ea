package com.norralix.controller.ui;

import androidx.compose.runtime.changelist.a_2;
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
        scriptSwitchLambda = ComposableLambdaKt.composableLambdaInstance(24705891, false, new a_2(1));
        tabBarLambda = ComposableLambdaKt.composableLambdaInstance(1958533210, false, new a_2(2));
        settingsLambda = ComposableLambdaKt.composableLambdaInstance(-1965730461, false, new a_2(3));
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1365456498, false, new a_2(4));
    }
}
