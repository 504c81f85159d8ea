/*
 * Single shared composable lambda, created once when the class loads, with a fixed key, tracking
 * off and a d_2 instance as its body.
 */
package app.rules.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RuleItemIcons {
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-352896098, false, new androidx.compose.ui.text.d_2(8));
}
