/*
 * Runnable that runs one of two actions on a ComponentActivity captured at construction, chosen by
 * the int kind.
 */
package activity.support;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        // Kind 0 invalidates the activity's options menu. Every other kind passes the activity to
        // the static ComponentActivity.d.
        switch (i) {
            case 0:
                int i2 = ComponentActivity.t;
                componentActivity.invalidateOptionsMenu();
                break;
            default:
                ComponentActivity.d(componentActivity);
                break;
        }
    }
}
