/*
 * Draws an icon button inside a row. Its click handler is a remembered SessionActionLambda bound
 * to this view model and session id, and it is rebuilt only when either of them changes.
 */
package com.norralix.controller.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.basic.IconButton

class SessionTitleLambda(
    val owner: PowerStatsViewModel,
    val sessionId: Long
) {
    @Composable
    operator fun invoke(arg: Any?, arg1: Any?) {
        (arg as RowScope).apply {
            IconButton(onClick = remember(owner, sessionId) { SessionActionLambda(owner, sessionId, 0) }) {
                ScreenComposables.firstLambda()
            }
        }
    }
}
