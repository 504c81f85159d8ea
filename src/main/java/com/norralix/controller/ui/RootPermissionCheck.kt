/*
 * Runs ShellUtils' root check and stores the result in a Compose state, so its readers recompose;
 * the retry variant first calls invalidateRootCache. Both functions suspend, so the state changes
 * only after the check returns.
 */
package com.norralix.controller.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norralix.controller.utils.RootFileHelper
import com.norralix.controller.utils.ShellUtils

suspend fun onStartRootCheck(context: Context, rootPermissionState: MutableState<RootFileHelper.RootPermissionState>) {
    val result = ShellUtils.checkAndRequestRootPermission(context)
    rootPermissionState.value = result
}

suspend fun onRetryRootCheck(context: Context, rootPermissionState: MutableState<RootFileHelper.RootPermissionState>) {
    ShellUtils.invalidateRootCache()
    val result = ShellUtils.checkAndRequestRootPermission(context)
    rootPermissionState.value = result
}
