/*
 * Single app-wide observable Boolean flag, initially false, readable and settable from anywhere.
 */
package com.norralix.controller;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppInitState {
    public static final MutableStateFlow<Boolean> busyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
