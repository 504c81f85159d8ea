package com.norralix.controller.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Valid frequencies are read off the main thread, keyed by the first valid policy.
 */
private suspend fun SchedulerViewModel.loadValidFrequencies(firstValidPolicy: Int): Set<Int> =
    withContext(Dispatchers.IO) {
        repository.getValidFrequencies(firstValidPolicy)
    }
