/*
 * Fetches governor names for one policy on the IO dispatcher, and a null reply becomes an empty
 * list.
 */
package com.norralix.controller.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SchedulerRepository.getAvailableGovernorsForCore(policy: Int): List<String> = withContext(Dispatchers.IO) { service.getAvailableGovernors(policy).orEmpty() }
