/*
 * Captures the arguments of one of eight composable calls and replays the chosen one when invoked
 * with a Composer and an int. Each constructor fills the shared fields in its own layout and
 * either takes the selector b as a parameter or fixes it. invoke switches on b and casts the
 * fields back to the types that branch expects. The fields therefore mean different things per
 * case, and a constructor must be paired with a selector whose branch reads its fields the same
 * way. Every branch passes the Composer and the unboxed Integer last.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.extra.DropDownMode;
import top.yukonga.miuix.kmp.extra.DropdownColors;
import top.yukonga.miuix.kmp.extra.SuperDropdownKt;

public final class b_2 implements Function2 {
    // Selects which composable this lambda calls; the other fields change meaning with it
    public final int b;
    /**
     * f is the one boolean in every branch, but its argument position differs by case. Case 7
     * passes it fifth, case 4 and case 5 pass it seventh, and the other cases pass it third or
     * fourth.
     */
    public final boolean f;
    /**
     * k and l hold the two middle-typed values of each call. Examples are the arrangement and
     * alignment in cases 0 and 1, the two Strokes in case 3, and the colors and border in case 6.
     */
    public final Object k;
    public final Object l;
    /**
     * i and j are the two ints passed just before the Composer in cases 0 to 6. Case 7 breaks
     * this: it passes i second and j after the callback.
     */
    public final int i;
    public final int j;
    /**
     * h holds a function, a FocusRequester or a MutableInteractionSource depending on the case. It
     * is cast in invoke, never at construction.
     */
    public final Object h;
    public final Object e;
    public final Object g;
    public final Object c;
    public final Object d;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Every value other than 0 to 6, including negatives, falls to the dropdown branch.
        switch (this.b) {
            case 0:
                return LazyDslKt.a((Modifier) this.c, (LazyListState) this.d, (PaddingValues) this.e, this.f, (Arrangement.Vertical) this.k, (Alignment.Horizontal) this.l, (FlingBehavior) this.g, (Function1) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LazyDslKt.e((Modifier) this.c, (LazyListState) this.d, (PaddingValues) this.e, this.f, (Arrangement.Horizontal) this.k, (Alignment.Vertical) this.l, (FlingBehavior) this.g, (Function1) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Case 2 reads d as the Function0 and c as the Modifier. It therefore only matches
                // the constructor that stores a Function0 in d, with h holding a Function3.
                return CardKt.f((Function0) this.d, (Modifier) this.c, this.f, (Shape) this.e, (CardColors) this.k, (CardElevation) this.l, (MutableInteractionSource) this.g, (Function3) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Case 3 passes d and e first and the Modifier fifth. This order matches only the
                // ToggleableState constructor.
                return CheckboxKt.c((ToggleableState) this.d, (Function0) this.e, (Stroke) this.k, (Stroke) this.l, (Modifier) this.c, this.f, (CheckboxColors) this.g, (MutableInteractionSource) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Case 4 and case 5 read the same field layout. They differ only in whether d is
                // cast to DatePickerState or to DateRangePickerState.
                return DatePickerKt.D((DatePickerState) this.d, (Modifier) this.c, (DatePickerFormatter) this.e, (DatePickerColors) this.k, (Function2) this.l, (Function2) this.g, this.f, (FocusRequester) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DateRangePickerKt.e((DateRangePickerState) this.d, (Modifier) this.c, (DatePickerFormatter) this.e, (DatePickerColors) this.k, (Function2) this.l, (Function2) this.g, this.f, (FocusRequester) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Case 6 shares the layout of case 2. Here k and l must be IconButtonColors and
                // BorderStroke, and h must be a Function2.
                return IconButtonKt.s((Function0) this.d, (Modifier) this.c, this.f, (Shape) this.e, (IconButtonColors) this.k, (BorderStroke) this.l, (MutableInteractionSource) this.g, (Function2) this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The dropdown call takes the List first and the int i second. That is why its
                // constructor stores the list in c and the first int in i.
                return SuperDropdownKt.k((List) this.c, this.i, (MutableState) this.d, (DropDownMode) this.e, this.f, (Dp) this.k, (DropdownColors) this.l, (HapticFeedback) this.g, (Function1) this.h, this.j, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Used for cases 0 and 1, which i3 must select. obj and obj2 carry the arrangement and
     * alignment of whichever orientation that case casts them to.
     */
    public b_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, Function1 function1, int i, int i2, int i3) {
        this.b = i3;
        this.c = modifier;
        this.d = lazyListState;
        this.e = paddingValues;
        this.f = z;
        this.k = obj;
        this.l = obj2;
        this.g = flingBehavior;
        this.h = function1;
        this.i = i;
        this.j = i2;
    }

    /**
     * Serves case 4 and case 5. obj goes to d untyped, so either a DatePickerState or a
     * DateRangePickerState fits, and i3 must select the matching branch.
     */
    public b_2(Object obj, Modifier modifier, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, Function2 function2, Function2 function22, boolean z, FocusRequester focusRequester, int i, int i2, int i3) {
        this.b = i3;
        this.d = obj;
        this.c = modifier;
        this.e = datePickerFormatter;
        this.k = datePickerColors;
        this.l = function2;
        this.g = function22;
        this.f = z;
        this.h = focusRequester;
        this.i = i;
        this.j = i2;
    }

    /**
     * Fixes b at 7. The leading int goes to i and the trailing one to j, which mirrors the
     * argument order of the dropdown call.
     */
    public b_2(List list, int i, MutableState mutableState, DropDownMode dropDownMode, boolean z, Dp dp, DropdownColors dropdownColors, HapticFeedback hapticFeedback, Function1 function1, int i2) {
        this.b = 7;
        this.c = list;
        this.i = i;
        this.d = mutableState;
        this.e = dropDownMode;
        this.f = z;
        this.k = dp;
        this.l = dropdownColors;
        this.g = hapticFeedback;
        this.h = function1;
        this.j = i2;
    }

    /**
     * Serves case 2 and case 6. function is typed as the common Function supertype so it can hold
     * the Function3 that case 2 casts to or the Function2 that case 6 casts to. obj and obj2 must
     * be CardColors and CardElevation for case 2, or IconButtonColors and BorderStroke for case 6.
     */
    public b_2(Function0 function0, Modifier modifier, boolean z, Shape shape, Object obj, Object obj2, MutableInteractionSource mutableInteractionSource, Function function, int i, int i2, int i3) {
        this.b = i3;
        this.d = function0;
        this.c = modifier;
        this.f = z;
        this.e = shape;
        this.k = obj;
        this.l = obj2;
        this.g = mutableInteractionSource;
        this.h = function;
        this.i = i;
        this.j = i2;
    }

    /**
     * Fixes b at 3. Both Strokes go to k and l, and the interaction source goes to h.
     */
    public b_2(ToggleableState toggleableState, Function0 function0, Stroke stroke, Stroke stroke2, Modifier modifier, boolean z, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.b = 3;
        this.d = toggleableState;
        this.e = function0;
        this.k = stroke;
        this.l = stroke2;
        this.c = modifier;
        this.f = z;
        this.g = checkboxColors;
        this.h = mutableInteractionSource;
        this.i = i;
        this.j = i2;
    }
}
