/*
 * Click wrapper that plays a long-press haptic and then runs the click callback.
 */
package com.norralix.controller.ui.components;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickListener implements Function0 {
    public final int variant;
    public final HapticFeedback hapticFeedback;
    public final Function0 onClick;

    public HapticClickListener(HapticFeedback hapticFeedback, Function0 function0, int variant) {
        this.variant = variant;
        this.hapticFeedback = hapticFeedback;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The haptic comes first, so it has already fired if onClick throws or runs long;
                // swapping the order would delay it until the callback returns.
                int i = HapticFeedbackType.Companion.getLongPress_5zf0vsI();
                this.hapticFeedback.performHapticFeedback_CdsT49E(i);
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, with the same two steps in the same order.
            default:
                int i2 = HapticFeedbackType.Companion.getLongPress_5zf0vsI();
                this.hapticFeedback.performHapticFeedback_CdsT49E(i2);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
