/*
 * Draws one power-statistics session from PowerStatsViewModel and sends the user's actions back to
 * it. The view model's flows are collected as Compose state, so each refresh there redraws the
 * summary, chart and ranking. The history and calibration dialogs hang on local flags, while the
 * clear confirmation follows the view model's showClearConfirmation. Small invokable classes carry
 * the view model and a kind number to delete or select a session, clear or close, and change the
 * sort order. SessionChart hosts the chart view and feeds it the ChartData the view model builds
 * from the session's log rows.
 */
package com.norralix.controller.ui.screens

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryStd
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import chartdata.LineSeries
import chartdata.LineSeriesData
import charts.ChartView
import com.norralix.controller.R
import com.norralix.controller.data.AppPowerStats
import com.norralix.controller.data.OverallStats
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.components.MiuixSettingsItem
import com.norralix.controller.ui.components.PowerCalibrationDialog
import com.norralix.controller.ui.screens.main.FlowSetAction
import com.norralix.controller.ui.screens.main.sectionHeader
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDialog

/**
 * The power statistics of one session: the summary, the battery level along it and the apps
 * ranked; the bottom bar opens the session history and the calibration, clears the other sessions
 * and reads the log again.
 */
@Composable
fun PowerStatsScreen(viewModel: PowerStatsViewModel) {
    // Each flow becomes a State read inside the lambdas below, so only the parts that read a
    // changed value recompose; until the first refresh finishes they hold the view model's empty
    // defaults.
    val overall = viewModel.overallStats.collectAsState()
    val total = viewModel.totalEnergyWh.collectAsState()
    val sortOrder = viewModel.sortOrder.collectAsState()
    val appStats = viewModel.appStats.collectAsState()
    val sessions = viewModel.sessions.collectAsState()
    val selected = viewModel.selectedSession.collectAsState()
    val chartData = viewModel.chartData.collectAsState()
    val calibration = viewModel.calibration.collectAsState()
    val showClear = viewModel.showClearConfirmation.collectAsState()
    // Plain UI flags, lost when the screen leaves composition; the clear confirmation lives in the
    // view model instead, where StatsActionLambda can close it.
    val showHistory = remember { mutableStateOf(false) }
    val showCalibration = remember { mutableStateOf(false) }
    Scaffold(bottomBar = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { showHistory.value = true }) { Icon(Icons.Default.History, stringResource(R.string.power_stats_bottom_bar_history)) }
            IconButton(onClick = { showCalibration.value = true }) { Icon(Icons.Default.Tune, stringResource(R.string.power_stats_bottom_bar_calibration)) }
            // A FlowSetAction is built with the view model and kind 0 and invoked at once on each
            // tap.
            IconButton(onClick = { FlowSetAction(viewModel, 0).invoke() }) { Icon(Icons.Default.Delete, stringResource(R.string.power_stats_bottom_bar_clear)) }
            // refresh reads the session ids again and keeps the chosen session if it still exists,
            // else the latest.
            IconButton(onClick = viewModel::refresh) { Icon(Icons.Default.Refresh, stringResource(R.string.refresh)) }
        }
    }) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = padding.calculateTopPadding() + 16.dp, end = 16.dp, bottom = padding.calculateBottomPadding() + 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With no sessions, only the no-data card shows; the summary, chart and ranking all
            // need a selected session.
            if (sessions.value.isEmpty()) {
                item { MiuixCard { Text(stringResource(R.string.power_stats_no_data), modifier = Modifier.padding(16.dp)) } }
            } else {
                // These card builders are invoked on the spot with the item scope and a null
                // second argument, rather than passed as content.
                item { SummaryCardLambda(overall, total, 0)(this, null) }
                item {
                    MiuixCard {
                        sectionHeader(stringResource(R.string.power_stats_session, selected.value.toString()), Icons.Default.BatteryStd)
                        SessionChart(chartData.value, stringResource(R.string.power_stats_battery_chart))
                    }
                }
                item { AppRankingCardLambda(viewModel, sortOrder, appStats, 0)(this, null) }
            }
        }
    }
    // The history dialog is bound directly to showHistory, so a row tap, Close or an outside tap
    // hides it by setting the flag false.
    SuperDialog(show = showHistory, title = stringResource(R.string.power_stats_bottom_bar_history), onDismissRequest = { showHistory.value = false }) {
        Column {
            sessions.value.forEach { id ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // Kind 1 selects: selectSession sets the id and refreshes, then the dialog
                        // closes.
                        SessionActionLambda(viewModel, id, 1).invoke()
                        showHistory.value = false
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.power_stats_session, id.toString()), modifier = Modifier.weight(1f))
                    SessionTitleLambda(viewModel, id)(this, null)
                }
            }
        }
        TextButton(text = stringResource(R.string.close), onClick = { showHistory.value = false }, modifier = Modifier.fillMaxWidth())
    }
    if (showCalibration.value) {
        // The stored divisor is a Double narrowed to Float for the text field. Because the view
        // model is passed, Save goes through saveCalibrationSettings. Dismiss clears the flag, so
        // the dialog leaves composition.
        PowerCalibrationDialog(viewModel, calibration.value.divisor.toFloat(), calibration.value.dualBattery, { showCalibration.value = false }, viewModel::saveCalibrationSettings)
    }
    // Composed only while the view model's flag is true; the dismiss handler is StatsActionLambda
    // with kind 10, which is not 2 and so only sets the flag false.
    if (showClear.value) {
        SuperDialog(
            show = remember { mutableStateOf(true) },
            title = stringResource(R.string.power_stats_bottom_bar_clear),
            summary = stringResource(R.string.power_stats_clear_message),
            onDismissRequest = StatsActionLambda(viewModel, 10)
        ) { StatsLambdaWrapper(viewModel, 1)(null, null) }
    }
}

/** The battery level along the session, on the chart stand-in. */
@Composable
fun SessionChart(chartData: ChartData, label: String) {
    val context = LocalContext.current
    val emptyText = stringResource(R.string.power_stats_no_data)
    // factory runs once per view and sets what never changes; update runs again on each
    // recomposition with the new chartData.
    AndroidView(
        factory = {
            ChartView(it).apply {
                this.emptyText = emptyText
                // x values are milliseconds since the first sample, so a granularity of 60000
                // keeps axis steps at one minute or more.
                xAxis.granularity = 60000f
                axisLeft.axisMinimum = 0f
                // The battery axis is fixed at 0 to 100; six labels give steps of 20, from 0% to
                // 100%.
                axisLeft.axisMaximum = 100f
                axisLeft.labelCount = 6
                axisLeft.valueFormatter = PercentFormatter()
            }
        },
        modifier = Modifier.fillMaxWidth().height(200.dp).padding(16.dp),
        update = { chart ->
            if (chartData.entries.isEmpty()) {
                // An empty session clears the data rather than leaving the previous session's
                // line.
                chart.setData(null)
            } else {
                // A new formatter is set each time because it reads this data's last entry to pick
                // its style: a session whose last point is at 5400000 ms gets h:mm:ss labels.
                chart.xAxis.labelFormatter = DurationAxisFormatter(chartData, context)
                // The line width is 2 dp in pixels: at density 3 it is 6 px.
                val series = LineSeries(chartData.entries, chartData.colors, label).apply { lineWidth = 2 * context.resources.displayMetrics.density }
                chart.setData(LineSeriesData(listOf(series)))
            }
            chart.invalidate()
        }
    )
}

/** The average power, temperature and length of the session, and the energy it used. */
@Composable
fun statsSummaryContent(stats: OverallStats, total: Double) {
    MiuixSettingsItem(title = stringResource(R.string.power_stats_average_power), value = "%.2f W".format(stats.averagePowerW))
    MiuixSettingsItem(title = stringResource(R.string.power_stats_average_temperature), value = "%.1f °C".format(stats.averageTempC))
    // formatElapsedTime turns seconds into m:ss or h:mm:ss: 3725 shows as 1:02:05.
    MiuixSettingsItem(title = stringResource(R.string.power_stats_duration), value = DateUtils.formatElapsedTime(stats.totalTimeSeconds))
    // total is the view model's average power times seconds over 3600: 3.0 W over 7200 s gives
    // 6.00 Wh.
    MiuixSettingsItem(title = stringResource(R.string.power_stats_energy), value = "%.2f Wh".format(total))
}

/** Switches the ranking between usage time and average power; it shows the order in use. */
@Composable
fun sortToggle(sortOrder: AppStatsSortOrder, onSortChange: (AppStatsSortOrder) -> Unit) {
    // The label names the order in use, and a tap switches to the other one, so the two orders
    // alternate.
    TextButton(
        text = stringResource(if (sortOrder == AppStatsSortOrder.BY_USAGE_TIME) R.string.power_stats_sort_usage_time else R.string.power_stats_sort_average_power),
        onClick = {
            onSortChange(if (sortOrder == AppStatsSortOrder.BY_USAGE_TIME) AppStatsSortOrder.BY_AVERAGE_POWER else AppStatsSortOrder.BY_USAGE_TIME)
        },
        modifier = Modifier.padding(end = 8.dp)
    )
}

/** One app of the ranking: its name, average power, time in use (2.5 s a sample) and temperatures. */
@Composable
fun appStatItem(stat: AppPowerStats) {
    val context = LocalContext.current
    // Keyed on the package so the lookup runs once per app; a package that is not installed makes
    // getApplicationInfo throw, and the package name shows instead.
    val name = remember(stat.packageName) {
        runCatching { context.packageManager.run { getApplicationLabel(getApplicationInfo(stat.packageName, 0)).toString() } }.getOrDefault(stat.packageName)
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(name)
        Text(
            text = "%.2f W · %s · %.1f / %.1f °C".format(stat.averagePowerW, DateUtils.formatElapsedTime((stat.usageSamples * 2.5).toLong()), stat.avgTemp, stat.maxTemp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/** The icons of the power statistics, built once. */
object ScreenComposables {
    /** The delete button of a session in the history. */
    val firstLambda: @Composable () -> Unit = {
        Icon(Icons.Default.DeleteOutline, stringResource(R.string.power_stats_history_dialog_delete_item_desc), tint = MaterialTheme.colorScheme.error)
    }
}

/** kind 0 deletes the session, any other kind shows it. */
class SessionActionLambda(private val owner: PowerStatsViewModel, private val sessionId: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // deleteSession deletes and then refreshes in the view model scope; the history rows pass
        // kind 1 to select.
        if (kind == 0) owner.deleteSession(sessionId) else owner.selectSession(sessionId)
    }
}

/** kind 2 confirms the clearing of the history, any other kind closes its confirmation. */
class StatsActionLambda(private val owner: PowerStatsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // clearHistory hides the confirmation before deleting; the dialog's dismiss passes kind
        // 10, which only hides it.
        if (kind == 2) owner.clearHistory() else owner.showClearConfirmation.value = false
    }
}

/** Hands the ranking's new order to the view model. */
class SortOrderChangeHandler(private val owner: PowerStatsViewModel) : (AppStatsSortOrder) -> Unit {
    /**
     * setSortOrder re-sorts the stats of the last query without reading the database again.
     */
    override fun invoke(order: AppStatsSortOrder) = owner.setSortOrder(order)
}
