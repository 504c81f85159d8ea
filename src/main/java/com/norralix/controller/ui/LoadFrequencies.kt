package com.norralix.controller.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository reads run on the IO dispatcher so callers on the main thread never block.
 */
private suspend fun SchedulerViewModel.loadFrequencies(policy: Int): List<Int> =
    withContext(Dispatchers.IO) {
        repository.getFrequencies(policy)
    }
