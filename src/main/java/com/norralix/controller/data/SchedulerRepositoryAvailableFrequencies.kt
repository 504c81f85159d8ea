package com.norralix.controller.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null result from the service becomes an empty list; the frequencies are read as kHz numbers.
 */
suspend fun SchedulerRepository.getAvailableFrequenciesForCore(policy: Int): List<Int> = withContext(Dispatchers.IO) { service.getAvailableFrequencies(policy).orEmpty().mapNotNull { it.toIntOrNull() } }
