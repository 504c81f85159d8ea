/*
 * Runs the service's core framework detection on the IO dispatcher, off the caller's thread.
 */
package com.norralix.controller.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SchedulerRepository.autoDetectCoreFramework() = withContext(Dispatchers.IO) { service.detectCoreFramework() }
