/*
 * Holds one process-wide SharedPreferences in a static field, null until some caller assigns it.
 */
package com.norralix.controller.utils;

import android.content.SharedPreferences;

public abstract class AppPrefs {

    public static SharedPreferences sharedPreferences;
}
