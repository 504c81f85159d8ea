/*
 * Transform-gesture callback for image cropping. It multiplies the stored scale by the zoom factor
 * and clamps the result to 0.5 to 5. It then clamps the stored pan offsets so the image cannot be
 * dragged farther than its scaled overflow of the pointer area.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ImageCropGestureHandler implements Function4 {
    public final PointerInputScope pointerScope;
    public final MutableFloatState scaleState;
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;

    public ImageCropGestureHandler(PointerInputScope pointerScope, MutableFloatState scaleState, MutableFloatState offsetXState, MutableFloatState offsetYState) {
        this.pointerScope = pointerScope;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset centroid = (Offset) obj;
        Offset pan = (Offset) obj2;
        // The centroid and the rotation in the fourth argument are not used.
        float zoom = (Float) obj3;
        ((Float) obj4).floatValue();
        float newScale = RangesKt.coerceIn(this.scaleState.getFloatValue() * zoom, 0.5f, 5.0f);
        // The packed size keeps width in the high 32 bits and height in the low 32 bits; the pan
        // Offset uses the same split for x and y float bits.
        float width = (float) ((int) (this.pointerScope.getSize_YbymL2g() >> 32));
        float scaleOffset = newScale - 1;
        // Half the extra width at the new scale. Width 1000 at scale 2 allows offsets of plus or
        // minus 500, while any scale below 1 gives a negative value that max turns into 0, pinning
        // the offset at 0.
        float maxOffsetX = Math.max(0.0f, (width * scaleOffset) / 2.0f);
        float maxOffsetY = Math.max(0.0f, ((float) ((int) (this.pointerScope.getSize_YbymL2g() & 4294967295L)) * scaleOffset) / 2.0f);
        float currentOffsetX = this.offsetXState.getFloatValue();
        float panX = Float.intBitsToFloat((int) (pan.unbox_impl() >> 32)) + currentOffsetX;
        float currentOffsetY = this.offsetYState.getFloatValue();
        float panY = Float.intBitsToFloat((int) (pan.unbox_impl() & 4294967295L)) + currentOffsetY;
        this.scaleState.setFloatValue(newScale);
        this.offsetXState.setFloatValue(RangesKt.coerceIn(panX, -maxOffsetX, maxOffsetX));
        this.offsetYState.setFloatValue(RangesKt.coerceIn(panY, -maxOffsetY, maxOffsetY));
        return Unit.INSTANCE;
    }
}
