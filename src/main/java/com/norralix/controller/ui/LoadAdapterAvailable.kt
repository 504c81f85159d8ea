package com.norralix.controller.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Availability is checked on the IO dispatcher, since the repository call may block.
 */
private suspend fun SchedulerViewModel.loadAdapterAvailable(): Boolean =
    withContext(Dispatchers.IO) {
        repository.getAdapterAvailable()
    }
