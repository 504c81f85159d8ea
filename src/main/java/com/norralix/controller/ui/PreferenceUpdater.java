/*
 * Callback that persists a choice to SharedPreferences and mirrors it in a Compose state: variant
 * 0 saves a background image Uri as a string, any other variant the dynamic-color Boolean.
 */
package com.norralix.controller.ui;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceUpdater implements Function1 {
    public final int variant;
    public final MutableState state;
    public final SharedPreferences preferences;

    public PreferenceUpdater(SharedPreferences preferences, MutableState state, int variant) {
        this.variant = variant;
        this.preferences = preferences;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String uriString;
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) value;
                // A null Uri becomes a null string, and putString with null removes the
                // background_uri entry.
                if (uri != null) {
                    uriString = uri.toString();
                } else {
                    uriString = null;
                }
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString("background_uri", uriString);
                editor.apply();
                // The state receives the string form, not the Uri, so its readers see a String or
                // null.
                this.state.setValue(uriString);
                break;
            default:
                // Unboxing throws on null before either the state or the preferences change.
                boolean enabled = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                SharedPreferences.Editor editor2 = this.preferences.edit();
                editor2.putBoolean("use_dynamic_color", enabled);
                editor2.apply();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
