/*
 * Opens one of two fixed web addresses through the Compose UriHandler when it is invoked as a
 * no-argument callback.
 */
package com.norralix.controller.ui.screens.main;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    // Selects which of the two links is opened.
    public final int variant;
    /**
     * This class only calls openUri on the handler that the caller supplies.
     */
    public final UriHandler uriHandler;

    public OpenLinkAction(UriHandler uriHandler, int variant) {
        this.variant = variant;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the first address; every other value, negatives included, falls to the
        // default branch and opens the second.
        switch (this.variant) {
            case 0:
                this.uriHandler.openUri("https://chat.example/invite");
                return Unit.INSTANCE;
            default:
                this.uriHandler.openUri("https://source.example/project");
                return Unit.INSTANCE;
        }
    }
}
