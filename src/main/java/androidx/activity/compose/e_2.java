/*
 * Disposal action chosen by tag a: tag 0 unregisters the launcher kept in an a_2 holder, tag 1
 * removes an h_2 back callback, and any other tag removes an n_2 back callback.
 */
package androidx.activity.compose;

import androidx.compose.runtime.DisposableEffectResult;

import app.result.RegisteredResultLauncher;

public final class e_2 implements DisposableEffectResult {
    public final int a;
    public final Object b;

    public e_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void dispose() {
        switch (this.a) {
            case 0:
                RegisteredResultLauncher registeredResultLauncher = ((a_2) this.b).a;
                // The holder's launcher must be assigned before disposal; an empty holder throws
                // instead of being skipped.
                if (registeredResultLauncher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                registeredResultLauncher.unregister();
                return;
            case 1:
                ((h_2) this.b).remove();
                return;
            default:
                ((n_2) this.b).remove();
                return;
        }
    }
}
