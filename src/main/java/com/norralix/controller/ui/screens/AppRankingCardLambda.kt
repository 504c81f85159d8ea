/*
 * Renders the app power ranking card. A list-item instance wraps a MiuixCard and builds a second
 * instance for the card body. The body lays out a header row with a title and a sort toggle, then
 * one row per app statistic. Both instances share the view model and the two State objects, so the
 * body recomposes when the sort order or the stats list changes.
 */
package com.norralix.controller.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.data.AppPowerStats
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader

// kind 0: list item wrapping the card, otherwise: the card's content
class AppRankingCardLambda(
    val owner: PowerStatsViewModel,
    val sortOrderState: State<AppStatsSortOrder>,
    val appStatsState: State<List<AppPowerStats>>,
    val kind: Int
) {
    @Composable
    operator fun invoke(arg: Any?, arg1: Any?) {
        when (kind) {
            0 -> (arg as LazyItemScope).apply {
                MiuixCard {
                    // A new content instance is built on each composition and gets this as arg.
                    // The content branch casts arg to ColumnScope, so this receiver must be one.
                    AppRankingCardLambda(owner, sortOrderState, appStatsState, 1)(this, null)
                }
            }
            else -> (arg as ColumnScope).apply {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        sectionHeader(stringResource(R.string.power_stats_app_ranking_title), Icons.Default.Apps)
                        // remember keeps one handler per owner across recompositions, so the
                        // toggle gets the same callback object until the view model changes.
                        sortToggle(sortOrderState.value, remember(owner) { SortOrderChangeHandler(owner) })
                    }
                    // Rows follow the order the state list already holds, and an empty list leaves
                    // only the header row.
                    appStatsState.value.forEach { stat ->
                        appStatItem(stat)
                    }
                }
            }
        }
    }
}
