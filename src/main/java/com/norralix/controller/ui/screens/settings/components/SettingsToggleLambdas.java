package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas created once at class initialisation; keys must stay distinct.
 */
public abstract class SettingsToggleLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-728356086, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(13));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1393105025, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(14));
    }
}
