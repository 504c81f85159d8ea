/*
 * No-argument callback into a MainActivity: variants 0 and 2 run runPrimaryAction, 1 and every
 * other value run runSecondaryAction, and the call's result is returned.
 */
package com.norralix.controller.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction2 implements Function0 {
    public final int variant;
    /**
     * The callback keeps the activity reachable for as long as it is held.
     */
    public final MainActivity this$0;

    public MainActivityAction2(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.this$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.this$0.runPrimaryAction();
            case 1:
                return this.this$0.runSecondaryAction();
            case 2:
                return this.this$0.runPrimaryAction();
            default:
                return this.this$0.runSecondaryAction();
        }
    }
}
