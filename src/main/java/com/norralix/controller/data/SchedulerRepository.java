/*
 * Answers four hardware queries, core framework detection, per-core frequencies, per-core
 * governors and module availability, by passing this repository, any core index and the caller's
 * Continuation to one helper per query and returning that helper's Object result unchanged.
 */
package com.norralix.controller.data;

import app.data.SchedulerService;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;


public final class SchedulerRepository {
    /**
     * No method here reads service; each hands the whole repository to its helper instead.
     */
    public SchedulerService service;

    /**
     * All four methods have the same shape: each runs its Kotlin body, which switches to
     * Dispatchers.IO, with the caller's continuation.
     */
    public final Object autoDetectCoreFramework(Continuation<? super Map<String, Integer>> continuation) {
        return SchedulerRepositoryAutoDetectCoreFrameworkKt.autoDetectCoreFramework(this, continuation);
    }

    /**
     * core is forwarded without any range check at this level.
     */
    public final Object getAvailableFrequenciesForCore(int core, Continuation<? super List<Integer>> continuation) {
        return SchedulerRepositoryAvailableFrequenciesKt.getAvailableFrequenciesForCore(this, core, continuation);
    }

    public final Object getAvailableGovernorsForCore(int core, Continuation<? super List<String>> continuation) {
        return SchedulerRepositoryAvailableGovernorsKt.getAvailableGovernorsForCore(this, core, continuation);
    }

    public final Object isModuleAvailable(Continuation<? super Boolean> continuation) {
        return SchedulerRepositoryIsModuleAvailableKt.isModuleAvailable(this, continuation);
    }
}
