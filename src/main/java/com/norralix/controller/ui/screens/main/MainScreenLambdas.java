/*
 * Creates two ComposableLambda singletons when the class is initialized, each with its own key,
 * tracking off, and SingletonComposableLambda variants 8 and 9. Callers reuse these same instances
 * instead of building new lambdas.
 */
package com.norralix.controller.ui.screens.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainScreenLambdas {
    public static final ComposableLambda aboutVersionCardContent;
    public static final ComposableLambda aboutVersionCard;

    static {
        aboutVersionCardContent = ComposableLambdaKt.composableLambdaInstance(-926553909, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(8));
        aboutVersionCard = ComposableLambdaKt.composableLambdaInstance(-1563900764, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(9));
    }
}
