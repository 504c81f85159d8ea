/*
 * Draws one row of a lazy app list. Given the item scope, an index and the composer, it looks up
 * the AppInfo at that index and renders it as a picker item. Clicking the item stores that app in
 * the selection state. Change flags decide whether the row can be skipped, and the click action is
 * kept for the row until the AppInfo instance changes.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyAppItemContent implements Function4 {
    public final List items;
    public final MutableState selection;
    public LazyAppItemContent(List items, MutableState selection) {
        this.items = items;
        this.selection = selection;
    }
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the scope's flag bits empty, they are filled from a fresh comparison,
        // where 4 means changed and 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        // The index gets the same treatment in the next bit field, with 32 for changed and 16 for
        // unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags are exactly 146: scope unchanged (2),
        // index unchanged (16), bit 128 set and the force bit clear. For example, 2 | 16 | 128 =
        // 146 allows a skip, while a changed index gives 2 | 32 | 128 = 162 and the row runs.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within the items list or get throws, and the element must be an
            // AppInfo or the cast throws.
            final com.norralix.controller.utils.AppInfo appInfo = (com.norralix.controller.utils.AppInfo) this.items.get(intValue);
            composer.startReplaceGroup(-290994435);
            boolean changedInstance = composer.changedInstance(appInfo);
            Object rememberedValue = composer.rememberedValue();
            // A new SelectAppAction is stored whenever the AppInfo instance differs from the last
            // one seen, so a reused row never selects an older app.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                final MutableState mutableState = this.selection;
                rememberedValue = new SelectAppAction(0, appInfo, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            app.rules.components.AppRulesComponents.appPickerItem(appInfo, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
