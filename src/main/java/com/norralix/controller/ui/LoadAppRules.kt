/*
 * Builds the on-screen rule list from the stored config, looking up app details for each package
 * on the IO dispatcher.
 */
package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppRulesViewModel.runLoadAppRules() {
        val config = withContext(Dispatchers.IO) { ShellUtils.loadRulesConfig() }
        // An unreadable config yields an empty list, not an error.
        val appModes = config?.appModes ?: emptyMap()
        
        val rules = mutableListOf<AppRule>()
        for ((pkg, mode) in appModes) {
            val info = withContext(Dispatchers.IO) { ShellUtils.getAppInfo(getApplication(), pkg) }
            // Packages whose info lookup returns null are left out.
            if (info != null) {
                rules.add(AppRule(info, mode))
            }
        }
        
        // Sorted by mode, then by app name: modes "a" and "b" with apps "Zed" and "Abc" under "a"
        // list as Abc, Zed, then "b".
        val sortedRules = rules.toImmutableList()
            .sortedWith(compareBy<AppRule> { it.mode }.thenBy { it.appInfo.appName })
            .toImmutableList()
        _uiState.update { it.copy(appRules = sortedRules) }
        log("规则数量: ${sortedRules.size}")
    }
