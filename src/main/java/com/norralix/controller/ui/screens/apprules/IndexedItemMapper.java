/*
 * Turns a list position into a value by fetching the element at that position and passing it
 * through the stored function.
 */
package com.norralix.controller.ui.screens.apprules;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 function;
    public final List list;

    public IndexedItemMapper(List list, int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // Every kind passes the element through the function.
                return this.function.invoke(this.list.get(((Number) index).intValue()));
            case 1:
                return this.function.invoke(this.list.get(((Number) index).intValue()));
            default:
                return this.function.invoke(this.list.get(((Number) index).intValue()));
        }
    }
}
