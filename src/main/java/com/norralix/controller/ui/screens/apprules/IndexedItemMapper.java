package com.norralix.controller.ui.screens.apprules;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps an index to the element at that position, passed through the function; an index out of
 * range throws from List.get.
 */
public final class IndexedItemMapper implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 function;
    public final List list;

    public IndexedItemMapper(List list, int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Every kind passes the element through the function.
                return this.function.invoke(this.list.get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return this.function.invoke(this.list.get(intValue2));
            default:
                int intValue3 = ((Number) obj).intValue();
                return this.function.invoke(this.list.get(intValue3));
        }
    }
}
