/*
 * Creates, at class initialization, two shared ComposableLambda instances for button content, each
 * with a fixed key, tracking off, and SingletonComposableLambda variants 11 and 12.
 */
package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComponentLambdas {
    public static final ComposableLambda backupButtonContent;
    public static final ComposableLambda restoreButtonContent;

    static {
        backupButtonContent = ComposableLambdaKt.composableLambdaInstance(970773872, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(11));
        restoreButtonContent = ComposableLambdaKt.composableLambdaInstance(839644121, false, new androidx.compose.runtime.changelist.SingletonComposableLambda(12));
    }
}
