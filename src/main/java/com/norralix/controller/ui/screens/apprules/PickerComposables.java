/*
 * Holds one composable lambda, created once when the class loads, that ExpandIconComposable draws
 * inside its clear button. The false argument marks it as untracked.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerComposables {
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    2126692863,
                    false,
                    new androidx.compose.ui.text.d_2(17));
}
