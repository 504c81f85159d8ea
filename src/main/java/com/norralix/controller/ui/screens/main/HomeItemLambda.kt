/*
 * Supplies two nested composable bodies for a lazy-list item, selected by caseIndex: case 0 draws
 * a MiuixCard whose content is a fresh instance of this class with case 1, and case 1 lays out a
 * section header above CurrentStatusContent. modeKey, state and onDismiss are passed unchanged
 * from the outer instance to the inner one, so both levels see the same values. Each case skips
 * its work through the Composer when shouldExecute says nothing needs redrawing.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixComponents
import com.norralix.controller.ui.screens.PowerStatsViewModel

class HomeItemLambda(
    @JvmField val modeKey: String,
    @JvmField val state: PowerStatsViewModel,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val _bit = p3 as Int
                // shouldExecute receives whether (_bit and 0x11) differs from 16, plus the lowest
                // bit of _bit. For _bit = 16 these are false and 0, and for 17 they are true and
                // 1, leaving the Composer to decide whether to run or skip.
                if (composer.shouldExecute(_bit and 0x11 != 16, _bit and 1)) {
                    // Tracing is paired: traceEventEnd below runs only while a trace is active,
                    // matching this start.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -108312077,
                            _bit,
                            -1,
                            "com.norralix.controller.ui.screens.main.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:88)",
                        )
                    }
                    // The card body is the second case of this class.
                    MiuixComponents.MiuixCard(
                        null,
                        rememberComposableLambda(
                            1547604954,
                            true,
                            HomeItemLambda(modeKey, state, onDismiss, 1),
                        ),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously composed card in place instead of composing
                    // it again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val _bit = p3 as Int
                if (composer.shouldExecute(_bit and 0x11 != 16, _bit and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1547604954,
                            _bit,
                            -1,
                            "com.norralix.controller.ui.screens.main.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:89)",
                        )
                    }
                    Column(modifier = Modifier) {
                        // The header text is read from resources during composition, so it follows
                        // the current configuration.
                        HomeScreenKt.SectionHeader(
                            stringResource(R.string.home_current_status),
                            Icons.Default.Speed,
                        )
                        HomeScreenKt.CurrentStatusContent(modeKey, state, onDismiss)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
