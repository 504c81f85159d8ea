/*
 * Two composable lambdas created once at class load under fixed keys, so each use refers to the
 * same instance.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.d_2;

public abstract class PreviewLambdas {

    public static final ComposableLambda firstPreview = ComposableLambdaKt.composableLambdaInstance(-1070735259, false, new d_2(9));
    public static final ComposableLambda secondPreview = ComposableLambdaKt.composableLambdaInstance(-646048882, false, new d_2(10));
}
