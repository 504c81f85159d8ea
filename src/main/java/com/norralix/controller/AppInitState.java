package com.norralix.controller;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.m0_2;

public abstract class AppInitState {
    /**
     * One shared flag for the whole process, created with initial value false.
     */
    public static final m0_2 busyFlow = g_2.b(Boolean.FALSE);
}
