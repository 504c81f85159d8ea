/*
 * Holds two composable lambdas built once at class load under fixed keys, so every use refers to
 * the same instances.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.changelist.SingletonComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.d_2;

public abstract class EmptyDialogContent {

    /**
     * The false argument marks each lambda as not tracked.
     */
    public static final ComposableLambda firstSample = ComposableLambdaKt.composableLambdaInstance(2076141104, false, new SingletonComposableLambda(5));
    public static final ComposableLambda secondSample = ComposableLambdaKt.composableLambdaInstance(1419180494, false, new d_2(11));
}
