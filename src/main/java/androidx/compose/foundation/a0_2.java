/*
 * Holds one of four one-argument callbacks that pair two captured objects with the int c and
 * forward them, with the receiver, to a library helper. b selects the case and fixes how d, e and
 * the receiver are cast: a ScrollNode and Placeable with a PlacementScope, a callback and
 * LazyListMeasureResult with a prefetch scope, a String and List with a TextFieldBuffer, or a
 * RecomposeScopeImpl and r0_2 with a Composition.
 */
package androidx.compose.foundation;

import androidx.collection.r0_2;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object d;
    public final int c;
    public final Object e;

    /**
     * General constructor. value goes into c, which every case passes to its target.
     */
    public a0_2(int value, int kind, Object first, Object second) {
        this.b = kind;
        this.d = first;
        this.c = value;
        this.e = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.b) {
            case 0:
                return ScrollNode.d((ScrollNode) this.d, this.c, (Placeable) this.e, (Placeable.PlacementScope) receiver);
            case 1:
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.d;
                return LazyListState$prefetchScope$1.a(onResult, this.c, (LazyListMeasureResult) this.e, (LazyLayoutPrefetchState.PrefetchResultScope) receiver);
            case 2:
                // The int follows both captured values in this call, unlike cases 0, 1 and the
                // default, where it comes second between d and e.
                return ImeEditCommand_androidKt.a((String) this.d, (List) this.e, this.c, (TextFieldBuffer) receiver);
            default:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.d, this.c, (r0_2) this.e, (Composition) receiver);
        }
    }

    /**
     * Constructor for case 2 that stores the text in d and the list in e.
     */
    public a0_2(String str, List list, int value) {
        this.b = 2;
        this.d = str;
        this.e = list;
        this.c = value;
    }
}
