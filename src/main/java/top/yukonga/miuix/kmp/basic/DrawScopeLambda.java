/*
 * Carries one float and two longs for either an indicator drawing built on a CacheDrawScope (kind
 * 0) or a progress drawing on a DrawScope (kind 1).
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda implements Function1 {
    public final int kind;
    public final float amount;
    public final long firstValue;
    public final long secondValue;

    /**
     * The two constructors differ only in parameter order, so overload resolution sets kind:
     * (float, long, long) gives 0, while (long, float, long) gives 1.
     */
    public DrawScopeLambda(float amount, long firstValue, long secondValue) {
        this.kind = 0;
        this.amount = amount;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public DrawScopeLambda(long firstValue, float amount, long secondValue) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.amount = amount;
        this.secondValue = secondValue;
    }

    /**
     * Each branch passes the fields in the same order its own constructor took them.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                long secondValue = this.secondValue;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                return ColorPickerKt.buildIndicatorDrawing(amount, firstValue, secondValue, cacheDrawScope);
            }
            default: {
                long secondValue = this.secondValue;
                DrawScope drawScope = (DrawScope) obj;
                return ProgressIndicatorKt.drawProgressIndicator(firstValue, amount, secondValue, drawScope);
            }
        }
    }
}
