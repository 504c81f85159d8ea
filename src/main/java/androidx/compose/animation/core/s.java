/*
 * Captures a composable call with up to five arguments plus changed flags so it can run later as a
 * Function2 of a Composer and an Integer. Three constructors fill the five Object slots d, e, f, g
 * and h in different orders, and b selects which of six call bodies invoke runs and how the slots
 * are cast. Cases 0, 1, 2 and the default forward the incoming Integer. Cases 3 and 4 ignore it
 * and pass c with its lowest bit set through updateChangedFlags.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.norralix.controller.ui.SchedulerUiState;
import com.norralix.controller.ui.SchedulerViewModel;
import com.norralix.controller.ui.screens.PowerStatsViewModel;
import com.norralix.controller.ui.screens.main.HomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.rules.components.AppRulesComponents;

import top.yukonga.miuix.kmp.extra.SuperSpinnerKt;

public final class s implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object e;
    public final Object h;
    public final int c;

    /**
     * Used for case 2: p3 goes into e rather than f, so invoke's f, g, e, h order hands p1 to p4
     * to the lambda in their original order.
     */
    public s(ComposableLambdaImpl lambda, Object p1, Object p2, Object p3, Object p4, int changed) {
        this.b = 2;
        this.d = lambda;
        this.f = p1;
        this.g = p2;
        this.e = p3;
        this.h = p4;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any b above 4 falls to the default spinner branch, which expects the slot types written
        // by the last constructor.
        switch (this.b) {
            case 0:
                return TransitionKt.i((Transition) this.d, (Transition.TransitionAnimationState) this.e, this.f, this.g, (FiniteAnimationSpec) this.h, this.c, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return ListItemKt.b((kotlin.jvm.functions.Function2) this.d, (kotlin.jvm.functions.Function2) this.e, (kotlin.jvm.functions.Function2) this.f, (kotlin.jvm.functions.Function2) this.g, (kotlin.jvm.functions.Function2) this.h, this.c, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.d, this.f, this.g, this.e, this.h, this.c, (Composer) composerArg, (Integer) changedArg);
            case 3:
                List list = (List) this.d;
                Character ch = (Character) this.e;
                Function1 onSelect = (Function1) this.f;
                Function0 onDone = (Function0) this.g;
                ((Integer) changedArg).getClass();
                // The Modifier comes last, from h. changedArg is dropped after a getClass touch,
                // and c with its lowest bit set replaces it.
                AppRulesComponents.alphabeticalScroller(list, ch, onSelect, onDone, (Modifier) this.h, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 4:
                SchedulerUiState schedulerUiState = (SchedulerUiState) this.d;
                Function0 firstAction = (Function0) this.e;
                Function0 secondAction = (Function0) this.f;
                SchedulerViewModel schedulerViewModel = (SchedulerViewModel) this.g;
                PowerStatsViewModel powerStatsViewModel = (PowerStatsViewModel) this.h;
                ((Integer) changedArg).getClass();
                // Both actions and both view models come from slots e through h in order, matching
                // the general constructor's second to fifth parameters.
                HomeScreenKt.homeScreen(schedulerUiState, firstAction, secondAction, schedulerViewModel, powerStatsViewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            default:
                List options = (List) this.d;
                // Here c sits second, right after the options list, and the incoming Integer is
                // still passed last.
                return SuperSpinnerKt.o(options, this.c, (HapticFeedback) this.e, (Function1) this.f, (MutableState) this.g, (String) this.h, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * General constructor: slots are filled in parameter order d, e, f, g, h, so callers must
     * supply values in the order and types the chosen case reads.
     */
    public s(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.c = changed;
    }

    /**
     * Spinner constructor that fixes b at 5, which invoke handles in its default branch.
     */
    public s(List items, int changed, HapticFeedback hapticFeedback, Function1 onSelect, MutableState state, String text) {
        this.b = 5;
        this.d = items;
        this.c = changed;
        this.e = hapticFeedback;
        this.f = onSelect;
        this.g = state;
        this.h = text;
    }
}
