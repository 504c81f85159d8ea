package app.configeditor.lambdas;

import androidx.compose.runtime.changelist.SingletonComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmptyCallback {
    /**
     * Each lambda is built once at class load with tracking off and its own SingletonComposableLambda argument, 15
     * through 19. Field names drop the minus sign of negative keys.
     */
    public static final ComposableLambda lambda$1058330744 = ComposableLambdaKt.composableLambdaInstance(-1058330744, false,
            new SingletonComposableLambda(15));
    public static final ComposableLambda lambda$961045835 = ComposableLambdaKt.composableLambdaInstance(961045835, false,
            new SingletonComposableLambda(16));
    public static final ComposableLambda lambda$1182547491 = ComposableLambdaKt.composableLambdaInstance(-1182547491, false,
            new SingletonComposableLambda(17));
    public static final ComposableLambda lambda$175724141 = ComposableLambdaKt.composableLambdaInstance(175724141, false,
            new SingletonComposableLambda(18));
    public static final ComposableLambda lambda$1121903570 = ComposableLambdaKt.composableLambdaInstance(-1121903570, false,
            new SingletonComposableLambda(19));
}
