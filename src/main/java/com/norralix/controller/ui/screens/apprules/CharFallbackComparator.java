/*
 * Orders two Character values by a delegate comparator first and, only when the delegate reports a
 * tie, by the characters' natural order. This gives characters that the delegate ranks as equal a
 * definite order. Both kinds run the same steps.
 */
package com.norralix.controller.ui.screens.apprules;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CharFallbackComparator implements Comparator {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Comparator delegate;

    public CharFallbackComparator(Comparator delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The delegate must be of the cast type or this line throws ClassCastException; a
                // nonzero result is returned unchanged.
                int compare = ((androidx.room.util.c_2) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    Character ch = (Character) obj;
                    // getClass() on a null argument throws NullPointerException here, so null
                    // never reaches compareValues. For example, if the delegate ties 'a' and 'b',
                    // the natural order makes the result negative.
                    ch.getClass();
                    Character ch2 = (Character) obj2;
                    ch2.getClass();
                    compare = ComparisonsKt.compareValues(ch, ch2);
                }
                return compare;
            default:
                int compare2 = ((androidx.room.util.c_2) this.delegate).compare(obj, obj2);
                if (compare2 == 0) {
                    Character ch3 = (Character) obj;
                    ch3.getClass();
                    Character ch4 = (Character) obj2;
                    ch4.getClass();
                    compare2 = ComparisonsKt.compareValues(ch3, ch4);
                }
                return compare2;
        }
    }
}
