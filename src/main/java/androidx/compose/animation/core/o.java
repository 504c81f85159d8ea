/*
 * Packs a deferred composable call into a two-argument function that later receives a Composer and
 * a changed-flags Integer. The field b picks one of sixteen call bodies (cases 0 to 14 plus the
 * default). The fields d and e hold the two captured arguments, and c holds the captured changed
 * flags. All four are final and set once in a constructor, and invoke casts them to the types the
 * chosen body expects. Cases 0 to 7 and the default forward the incoming Integer, while cases 8 to
 * 14 drop it and pass c with its lowest bit set through RecomposeScopeImplKt.updateChangedFlags.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norralix.controller.ui.components.MiuixComponents;
import com.norralix.controller.ui.screens.AppStatsSortOrder;
import com.norralix.controller.ui.screens.PowerStatsScreenKt;
import com.norralix.controller.ui.screens.main.FunctionModule;
import com.norralix.controller.ui.screens.main.FunctionsScreenKt;
import com.norralix.controller.ui.screens.main.HomeScreenKt;
import com.norralix.controller.ui.screens.settings.components.AppearanceSettingsKt;
import com.norralix.controller.utils.AppInfo;

import app.configeditor.lambdas.ConfigEditorComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.rules.components.AppRulesComponents;

import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;

public final class o implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    /**
     * First captured argument. Its runtime type must match the cast in the case that b selects,
     * otherwise invoke throws ClassCastException.
     */
    public final Object d;
    /**
     * Second captured argument, cast like d. In case 7 it holds the ComposableLambdaNImpl, while
     * the argument array sits in d.
     */
    public final Object e;
    /**
     * Changed flags captured at construction and handed to each call body as an int.
     */
    public final int c;

    /**
     * General constructor: kind becomes b, so the caller must pair it with first and second values
     * of the types that case casts to.
     */
    public o(int changed, int kind, Object first, Object second) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A b of 15, or any value outside 0 to 14, runs the default popup branch, so an unknown
        // kind does not fail here but casts d and e as popup types.
        switch (this.b) {
            // Cases 0 to 7 hand the raw changedArg on as an Integer, leaving its unboxing to the
            // target, and pass c beside it as a separate int.
            case 0:
                Transition transition = (Transition) this.d;
                return Transition.b(transition, this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 1:
                Function1 onDraw = (Function1) this.e;
                return CanvasKt.b((Modifier) this.d, onDraw, this.c, (Composer) composerArg, (Integer) changedArg);
            case 2:
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.d;
                return ContextMenuScope.a(contextMenuScope, (ContextMenuColors) this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return CompositionLocalKt.a((ProvidedValue) this.d, (Function2) this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return CompositionLocalKt.c((ProvidedValue[]) this.d, (Function2) this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 5:
                return CompositionLocalKt.b((CompositionLocalContext) this.d, (Function2) this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 6:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.d, this.e, this.c, (Composer) composerArg, (Integer) changedArg);
            case 7:
                // Argument order differs here: the array from d comes first, then c, then the
                // lambda from e, matching the dedicated constructor at the bottom.
                return ComposableLambdaNImpl.a((Object[]) this.d, this.c, (ComposableLambdaNImpl) this.e, (Composer) composerArg, (Integer) changedArg);
            case 8:
                AppInfo appInfo = (AppInfo) this.d;
                Function0 onClick = (Function0) this.e;
                ((Integer) changedArg).intValue();
                // changedArg is only cast and unboxed above, then dropped. The flags come from c
                // with the lowest bit set (c = 4 becomes 5) before going into updateChangedFlags.
                AppRulesComponents.appPickerItem(appInfo, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 9:
                Modifier modifier = (Modifier) this.d;
                Function3 content = (Function3) this.e;
                ((Integer) changedArg).getClass();
                // Same pattern as case 8, but the discarded Integer is touched with getClass
                // instead of intValue. Either way a non-Integer changedArg throws
                // ClassCastException at the cast.
                MiuixComponents.MiuixCard(modifier, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 10:
                AppStatsSortOrder appStatsSortOrder = (AppStatsSortOrder) this.d;
                Function1 onSortChange = (Function1) this.e;
                ((Integer) changedArg).intValue();
                PowerStatsScreenKt.sortToggle(appStatsSortOrder, onSortChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 11:
                FunctionModule functionModule = (FunctionModule) this.d;
                Function0 onModuleClick = (Function0) this.e;
                ((Integer) changedArg).intValue();
                FunctionsScreenKt.SimpleFunctionModuleCard(functionModule, onModuleClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 12:
                String str = (String) this.d;
                ImageVector imageVector = (ImageVector) this.e;
                ((Integer) changedArg).intValue();
                HomeScreenKt.sectionHeader(str, imageVector, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 13:
                Function1 onChange = (Function1) this.d;
                Function1 onOtherChange = (Function1) this.e;
                ((Integer) changedArg).intValue();
                AppearanceSettingsKt.AppearanceSettingsContent(onChange, onOtherChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 14:
                String groupTitle = (String) this.d;
                Function2 groupContent = (Function2) this.e;
                ((Integer) changedArg).intValue();
                ConfigEditorComponents.collapsibleGroupWrapper(groupTitle, groupContent, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            default:
                MiuixPopupUtils.Companion companion = (MiuixPopupUtils.Companion) this.d;
                MiuixPopupUtils.PopupState popupState = (MiuixPopupUtils.PopupState) this.e;
                return MiuixPopupUtils.Companion.v(companion, popupState, this.c, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Dedicated constructor for the array-backed case 7. It stores the array in d and the lambda
     * in e so invoke can cast each back.
     */
    public o(Object[] args, int changed, ComposableLambdaNImpl lambda) {
        this.b = 7;
        this.d = args;
        this.c = changed;
        this.e = lambda;
    }
}
