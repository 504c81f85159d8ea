/*
 * Casts its two arguments to SaverScope and ScrollState and returns whatever ScrollState.b yields,
 * so that call can be passed wherever a Function2 is expected.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class e0 implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object saverScope, Object scrollState) {
        return ScrollState.b((SaverScope) saverScope, (ScrollState) scrollState);
    }
}
