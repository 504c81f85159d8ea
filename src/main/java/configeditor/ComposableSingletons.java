/*
 * Holds one shared ComposableLambda, created once at class load with key 1594772970 and tracking
 * disabled, wrapping d_2(18).
 */
package configeditor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.d_2;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda$1594772970 = ComposableLambdaKt.composableLambdaInstance(1594772970, false,
            new d_2(18));
}
