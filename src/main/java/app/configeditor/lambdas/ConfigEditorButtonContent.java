/*
 * Holds five composable lambdas as static constants, each made once when the class loads by
 * wrapping a SingletonComposableLambda of its own kind. Callers invoke one with a receiver, the
 * current composer and 0, as PathItemGroupContent does with addPathIconButton.
 */
package app.configeditor.lambdas;

import androidx.compose.runtime.changelist.SingletonComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigEditorButtonContent {
    /**
     * The config editor's button contents, each built once at class load with tracking off from its
     * own SingletonComposableLambda kind, 15 through 19.
     */
    public static final ComposableLambda autoDetectCoresButton = ComposableLambdaKt.composableLambdaInstance(-1058330744, false,
            new SingletonComposableLambda(15));
    /**
     * Each of these follows the pattern above with the next kind, so every field holds a single
     * shared instance.
     */
    public static final ComposableLambda addGovernorButton = ComposableLambdaKt.composableLambdaInstance(961045835, false,
            new SingletonComposableLambda(16));
    public static final ComposableLambda addGovernorIconButton = ComposableLambdaKt.composableLambdaInstance(-1182547491, false,
            new SingletonComposableLambda(17));
    public static final ComposableLambda addPathButton = ComposableLambdaKt.composableLambdaInstance(175724141, false,
            new SingletonComposableLambda(18));
    public static final ComposableLambda addPathIconButton = ComposableLambdaKt.composableLambdaInstance(-1121903570, false,
            new SingletonComposableLambda(19));
}
