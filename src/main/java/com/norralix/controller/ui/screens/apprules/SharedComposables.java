/*
 * Holds two composable lambdas as static fields. Each is built once at class load under its own
 * fixed key and marked untracked by the false argument, so every use gets the same instance.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposables {
    public static final ComposableLambda addRuleButtonContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -2136980730,
                    false,
                    new androidx.compose.runtime.changelist.SingletonComposableLambda(6));
    public static final ComposableLambda noRulesEmptyState =
            ComposableLambdaKt.composableLambdaInstance(
                    -657346779,
                    false,
                    new androidx.compose.runtime.changelist.SingletonComposableLambda(7));
}
