/*
 * Creates four Compose lambda singletons at class load, each wrapping a SingletonComposableLambda
 * built with a distinct integer from 1 to 4.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.changelist.SingletonComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda systemOptimizationDescription;
    public static final ComposableLambda retryButtonContent;
    public static final ComposableLambda understandRiskButtonContent;
    public static final ComposableLambda exitAppButtonContent;

    static {
        // The first argument is the fixed key Compose uses for the lambda's identity, and false
        // marks it untracked; each of the four keys differs.
        retryButtonContent = ComposableLambdaKt.composableLambdaInstance(24705891, false, new SingletonComposableLambda(1));
        exitAppButtonContent = ComposableLambdaKt.composableLambdaInstance(1958533210, false, new SingletonComposableLambda(2));
        understandRiskButtonContent = ComposableLambdaKt.composableLambdaInstance(-1965730461, false, new SingletonComposableLambda(3));
        systemOptimizationDescription = ComposableLambdaKt.composableLambdaInstance(-1365456498, false, new SingletonComposableLambda(4));
    }
}
