/*
 * Asks the service, on the IO dispatcher, whether the module is available.
 */
package com.norralix.controller.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SchedulerRepository.isModuleAvailable(): Boolean = withContext(Dispatchers.IO) { service.isModuleAvailable() }
