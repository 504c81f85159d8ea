/*
 * Packages the arguments of one of four composable calls into a Function2 so that the call can run
 * later with a Composer and an int. Each constructor fixes or accepts the mode in b and fills the
 * shared slots h, c, d and e. invoke then casts those slots to the types the chosen call expects
 * and appends the Composer and int it receives. The mode and the slot contents must agree, because
 * a mismatch only shows up as a ClassCastException when invoke runs.
 */
package androidx.compose.foundation;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class j_2 implements Function2 {
    // Selects which composable call invoke makes.
    public final int b;

    /**
     * Holds the first object argument, whose type depends on the mode: a BasicTooltipState for
     * mode 0, a Function0 for mode 1, a Function1 for mode 2 and a SegmentedButtonDefaults
     * otherwise.
     */
    public final Object h;
    public final boolean c;
    public final Object d;
    public final Function e;
    public final int f;
    public final int g;

    /**
     * Always sets mode 3, which invoke reaches through its default branch. firstContent goes into
     * e and secondContent into d, and the default branch passes e before d, so the original order
     * is restored.
     */
    public j_2(SegmentedButtonDefaults segmentedButtonDefaults, boolean enabled, Function2 firstContent, Function2 secondContent, int changed, int defaults) {
        this.b = 3;
        this.h = segmentedButtonDefaults;
        this.c = enabled;
        this.e = firstContent;
        this.d = secondContent;
        this.f = changed;
        this.g = defaults;
    }

    /**
     * Always sets mode 1, which matches the branch that reads h as a Function0 and passes c before
     * h is used.
     */
    public j_2(Function0 callback, boolean enabled, Modifier modifier, Function2 content, int changed, int defaults) {
        this.b = 1;
        this.h = callback;
        this.c = enabled;
        this.d = modifier;
        this.e = content;
        this.f = changed;
        this.g = defaults;
    }

    /**
     * Stores whatever mode it is given, so the caller must pick a mode whose branch casts h, d and
     * e to the types it passes in.
     */
    public j_2(boolean enabled, Object target, Modifier modifier, Function function, int changed, int defaults, int mode) {
        this.b = mode;
        this.c = enabled;
        this.h = target;
        this.d = modifier;
        this.e = function;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any mode other than 0, 1 or 2 falls to the default branch. p2 is unboxed from Integer
        // and forwarded after f and g, so a null p2 throws NullPointerException.
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BasicTooltipKt.b(this.c, (BasicTooltipState) this.h, (Modifier) this.d, (Function2) this.e, this.f, this.g, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DatePickerKt.m((Function0) this.h, this.c, (Modifier) this.d, (Function2) this.e, this.f, this.g, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ExposedDropdownMenuKt.c(this.c, (Function1) this.h, (Modifier) this.d, (Function3) this.e, this.f, this.g, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SegmentedButtonDefaults.a((SegmentedButtonDefaults) this.h, this.c, (Function2) this.e, (Function2) this.d, this.f, this.g, composer, intValue);
            }
        }
    }
}
