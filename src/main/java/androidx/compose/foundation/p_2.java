/*
 * Defers one of twenty composable calls, each taking three stored objects plus saved change flags,
 * and runs it when invoked with a Composer and an int. Three constructors fill slots d, e and f in
 * different orders, and invoke casts those slots to the types of the branch picked by b. Two
 * calling styles coexist. Some branches forward the invoke int as the last argument and return the
 * callee's result. Others discard that int, recompute flags from c with updateChangedFlags and
 * return Unit themselves.
 */
package androidx.compose.foundation;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;

import com.norralix.controller.ui.AppRule;
import com.norralix.controller.ui.AppRulesUiState;
import com.norralix.controller.ui.AppRulesViewModel;
import com.norralix.controller.ui.MainScreens;
import com.norralix.controller.ui.SchedulerUiState;
import com.norralix.controller.ui.SchedulerViewModel;
import com.norralix.controller.ui.components.IconComponents;
import com.norralix.controller.ui.components.ImageUriComponents;
import com.norralix.controller.ui.screens.PowerStatsViewModel;
import com.norralix.controller.ui.screens.apprules.AppPickerScreenKt;
import com.norralix.controller.ui.screens.main.FunctionsScreenKt;
import com.norralix.controller.ui.screens.main.HomeScreenKt;
import com.norralix.controller.ui.screens.settings.components.BackupRestoreSettings;
import com.norralix.controller.ui.screens.settings.components.LanguageSettingsKt;

import app.rules.components.AppRulesComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import top.yukonga.miuix.kmp.extra.SuperBottomSheetKt;

public final class p_2 implements Function2 {

    // Selects which composable call invoke makes.
    public final int b;

    /**
     * The three argument slots have no fixed type. Every branch that reads a String takes it from
     * e: cases 0, 11 and 15 to 18, and the default.
     */
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Saved change flags, which a branch either passes on unchanged or passes on after setting the
     * lowest bit.
     */
    public final int c;

    /**
     * Keeps its arguments in the order given, first to d, second to e and third to f, so it suits
     * branches that read a non-String value from e.
     */
    public p_2(Object first, Object second, Object third, int changed, int mode) {
        this.b = mode;
        this.d = first;
        this.e = second;
        this.f = third;
        this.c = changed;
    }

    /**
     * Puts the String in e and the first object in d. For example, new p_2(label, modifier, icon,
     * flags, 11) leaves label in e and modifier in d, and IconLabel receives them as (label,
     * modifier, icon).
     */
    public p_2(String text, Object first, Object third, int changed, int mode) {
        this.b = mode;
        this.e = text;
        this.d = first;
        this.f = third;
        this.c = changed;
    }

    /**
     * Fixes mode 16 and stores the text in e, the callback in f and uiState in d, which is the e,
     * f, d order that SchedulerCard reads them in.
     */
    public p_2(String text, Function1 callback, SchedulerUiState uiState, int changed) {
        this.b = 16;
        this.e = text;
        this.f = callback;
        this.d = uiState;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 7 and the default return whatever the called function returns and pass the
        // invoke int through unchanged as the last argument.
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return CanvasKt.a((Modifier) this.d, (String) this.e, (Function1) this.f, this.c, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.d, (TextContextMenuDataProvider) this.e, (Function0) this.f, this.c, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal) this.d, (Function5) this.e, (Function2) this.f, this.c, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AndroidSelectionHandles_androidKt.b((OffsetProvider) this.d, (Alignment) this.e, (Function2) this.f, this.c, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ExposedDropdownMenu_androidKt.a((View) this.d, (Density) this.e, (Function0) this.f, this.c, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SegmentedButtonKt.i((Function2) this.d, (Function2) this.e, (PaddingValues) this.f, this.c, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TimePickerDialogKt.c((Function2) this.d, (Function2) this.e, (Function3) this.f, this.c, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // e and f are forwarded without a cast, so any object stored in them reaches
                // ComposableLambdaImpl.l as it is.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.d, this.e, this.f, this.c, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags come from c, not p2. c | 1 sets the lowest bit before
                // updateChangedFlags runs, so a stored 4 becomes 5 and a stored 5 stays 5.
                AppRulesComponents.ruleItem((AppRule) this.d, (Function0) this.e, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                // The called function's result is not used, so this branch returns Unit itself, as
                // do cases 8 to 18.
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MainScreens.MainAppContent((SchedulerViewModel) this.d, (AppRulesViewModel) this.e, (SharedPreferences) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ImageUriComponents.ImageUriItem((Uri) this.d, (Function0) this.e, (Function1) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                IconComponents.IconLabel((String) this.e, (Modifier) this.d, (ImageVector) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AppPickerScreenKt.AppPickerScreen((AppRulesUiState) this.d, (AppRulesViewModel) this.e, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FunctionsScreenKt.FunctionsScreen((Function0) this.d, (Function0) this.e, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                HomeScreenKt.HomeScreen((SchedulerUiState) this.d, (SchedulerViewModel) this.e, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch passes e before d, so the String must sit in e and the view model in
                // d.
                HomeScreenKt.PowerStatsCard((String) this.e, (PowerStatsViewModel) this.d, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Through the third constructor, new p_2(text, cb, state, 0) reaches this branch
                // and calls SchedulerCard(text, cb, state, composer, updateChangedFlags(1)).
                HomeScreenKt.SchedulerCard((String) this.e, (Function1) this.f, (SchedulerUiState) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Cases 17 and 18 also take the String from e but read d as the first callback, so
                // d and f hold the two remaining arguments.
                BackupRestoreSettings.BackupRestoreItem((String) this.e, (Function0) this.d, (Function0) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                LanguageSettingsKt.LanguageSetting((String) this.e, (Function0) this.d, (Function1) this.f, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Any mode of 19 or higher, or any negative mode, reaches this branch. Like cases
                // 0 to 7, it forwards the invoke int unchanged and returns the callee's result.
                return SuperBottomSheetKt.k((String) this.e, (Function2) this.d, (Function2) this.f, this.c, composer, intValue);
            }
        }
    }
}
