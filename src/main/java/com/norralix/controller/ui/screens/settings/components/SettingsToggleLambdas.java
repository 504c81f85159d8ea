/*
 * Builds two ComposableLambda singletons once, when the class is initialized, for the
 * image-picking and background-clearing buttons, with fixed keys, tracking off, and
 * SingletonComposableLambda variants 13 and 14.
 */
package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsToggleLambdas {
    public static final ComposableLambda selectImageButtonContent;
    public static final ComposableLambda clearBackgroundButtonContent;

    static {
        selectImageButtonContent = ComposableLambdaKt.composableLambdaInstance(-728356086, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(13));
        clearBackgroundButtonContent = ComposableLambdaKt.composableLambdaInstance(1393105025, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(14));
    }
}
