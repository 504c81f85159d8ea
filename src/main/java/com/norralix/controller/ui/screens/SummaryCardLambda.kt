/*
 * Renders the overall statistics summary card. A list-item instance wraps a MiuixCard and creates
 * a content instance from the same two State objects, which draws a section header and the summary
 * body. The values are read from the states during composition, so the body redraws when the
 * overall stats or the total changes.
 */
package com.norralix.controller.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.data.OverallStats
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader

// kind 0: list item wrapping the card, otherwise: the card's content
class SummaryCardLambda(
    val statsState: State<OverallStats>,
    val totalState: State<Double>,
    val kind: Int
) {
    @Composable
    operator fun invoke(arg: Any?, arg1: Any?) {
        when (kind) {
            0 -> (arg as LazyItemScope).apply {
                MiuixCard {
                    // this is passed as arg, and the content branch casts it to ColumnScope, so
                    // the card's content receiver must be one.
                    SummaryCardLambda(statsState, totalState, 1)(this, null)
                }
            }
            else -> (arg as ColumnScope).apply {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    sectionHeader(stringResource(R.string.power_stats_summary_title), Icons.Default.Analytics)
                    statsSummaryContent(statsState.value, totalState.value)
                }
            }
        }
    }
}
