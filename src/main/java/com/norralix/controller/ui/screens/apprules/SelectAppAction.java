/*
 * Runs one of two deferred actions over two captured objects. Kind 0 stores the captured AppInfo
 * into a selection state, which is what a tapped row in LazyAppItemContent does. Any other kind
 * applies a function taken from the primary object to a KClass and wraps the result in a
 * ResolvedTypeHolder.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.appcompat.app.v_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class SelectAppAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SelectAppAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                // For kind 0, the secondary must be the MutableState and the primary must be the
                // AppInfo; swapped arguments make the casts fail.
                MutableState mutableState = (MutableState) obj;
                com.norralix.controller.utils.AppInfo appInfo = (com.norralix.controller.utils.AppInfo) obj2;
                List list = AppPickerScreenKt.indexLetters;
                mutableState.setValue(appInfo);
                return Unit.INSTANCE;
            default:
                v_2 v_2Var = (v_2) obj2;
                // The primary's c field must hold a Function1 that accepts the KClass stored as
                // secondary. Each call runs it again and returns a new holder.
                resolve.ResolvedType resolved = (resolve.ResolvedType) ((Function1) v_2Var.c).invoke((KClass) obj);
                return new wrap.ResolvedTypeHolder(resolved);
        }
    }
}
