package com.norralix.controller.data;

import app.data.TableSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.n0_2;

public final class SchedulerRepository {
    public TableSource service;

    /**
     * All four methods have the same shape: the block goes to c0.r together with n0_2.b and the
     * caller's continuation.
     */
    public final Object autoDetectCoreFramework(Continuation continuation) {
        return c0.r(n0_2.b, new SchedulerRepositoryImpl$autoDetectCoreFramework$2(this, null), continuation);
    }

    /**
     * core is passed on as given, with no range check here.
     */
    public final Object getAvailableFrequenciesForCore(int core, Continuation continuation) {
        return c0.r(n0_2.b, new SchedulerRepositoryImpl$getAvailableFrequenciesForCore$2(this, core, null), continuation);
    }

    public final Object getAvailableGovernorsForCore(int core, Continuation continuation) {
        return c0.r(n0_2.b, new SchedulerRepositoryImpl$getAvailableGovernorsForCore$2(this, core, null), continuation);
    }

    public final Object isModuleAvailable(Continuation continuation) {
        return c0.r(n0_2.b, new SchedulerRepositoryImpl$isModuleAvailable$2(this, null), continuation);
    }
}
