package com.norralix.controller.ui.screens

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.norralix.controller.data.AppPowerStats
import com.norralix.controller.data.CalibrationConfig
import com.norralix.controller.data.IgnoredInputMethods
import com.norralix.controller.data.OverallStats
import com.norralix.controller.utils.AppPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.norralix.controller.Application as App

/** The ranking's order: the longest-used apps first, or the most power-hungry. */
enum class AppStatsSortOrder { BY_USAGE_TIME, BY_AVERAGE_POWER }

/**
 * The power statistics: sessions of power_log rows, summed per app. One session shows at a time,
 * the latest unless another is chosen; the calibration (current divisor, dual battery) is kept as
 * JSON in the session preferences and used by every query.
 */
class PowerStatsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application must be the app's own Application class; any other fails this cast at
     * construction.
     */
    private val dao = (application as App).database.powerLogDao()

    val sessions = MutableStateFlow<List<Long>>(emptyList())
    val selectedSession = MutableStateFlow<Long?>(null)
    val overallStats = MutableStateFlow(OverallStats(0.0, 0f, 0L))
    /** The energy the session used, in Wh. */
    val totalEnergyWh = MutableStateFlow(0.0)
    val appStats = MutableStateFlow<List<AppPowerStats>>(emptyList())
    val sortOrder = MutableStateFlow(AppStatsSortOrder.BY_USAGE_TIME)
    val chartData = MutableStateFlow(ChartData(emptyList(), emptyList()))
    /**
     * Calibration is read from the preferences once, at construction; after that,
     * saveCalibrationSettings keeps it current.
     */
    val calibration = MutableStateFlow(loadCalibration())

    /** Whether the clear-history confirmation shows. */
    @JvmField
    val showClearConfirmation = MutableStateFlow(false)

    /**
     * This holds the query result unsorted, so a new sort order needs no new query.
     */
    private var stats: List<AppPowerStats> = emptyList()

    /**
     * init stays after the properties that refresh uses, since its coroutine may start at once,
     * before the constructor ends.
     */
    init {
        refresh()
    }

    /**
     * No preferences, no key, unreadable JSON or a JSON null all give the default
     * CalibrationConfig.
     */
    private fun loadCalibration(): CalibrationConfig =
        AppPrefs.sharedPreferences?.getString(CALIBRATION_KEY, null)
            ?.let { runCatching { Gson().fromJson(it, CalibrationConfig::class.java) }.getOrNull() }
            ?: CalibrationConfig()

    /** Reads the sessions again and shows the chosen one, or the latest when it is gone. */
    fun refresh() {
        viewModelScope.launch {
            val ids = dao.getSessionIds()
            sessions.value = ids
            // The chosen session stays only while it still exists; otherwise the last id is used,
            // or null when there are none.
            val session = selectedSession.value?.takeIf { it in ids } ?: ids.lastOrNull()
            selectedSession.value = session
            // With no session every figure goes back to empty, so nothing from an earlier session
            // stays on screen.
            if (session == null) {
                overallStats.value = OverallStats(0.0, 0f, 0L)
                totalEnergyWh.value = 0.0
                stats = emptyList()
                appStats.value = stats
                chartData.value = ChartData(emptyList(), emptyList())
                return@launch
            }
            val config = calibration.value
            val overall = dao.getOverallStats(session, config.divisor, config.dualBattery) ?: OverallStats(0.0, 0f, 0L)
            overallStats.value = overall
            // W × s / 3600 gives Wh: 2.0 W over 5400 s is 3.0 Wh.
            totalEnergyWh.value = overall.averagePowerW * overall.totalTimeSeconds / 3600.0
            stats = dao.queryPackageUsage(session, IgnoredInputMethods.restrictedPackages.toList(), config.divisor, config.dualBattery)
            appStats.value = sorted(stats)
            // The battery level along the session, by the time since its first sample.
            val logs = dao.getLogsForSession(session)
            val start = logs.firstOrNull()?.timestamp ?: 0L
            // x is milliseconds since the first log: timestamps 1000 and 61000 give 0 and 60000.
            // The single line takes one colour.
            chartData.value = ChartData(logs.map { Entry((it.timestamp - start).toFloat(), it.batteryPercentage.toFloat()) }, listOf(Color.rgb(140, 234, 255)))
        }
    }

    private fun sorted(list: List<AppPowerStats>) = when (sortOrder.value) {
        // sortedByDescending is stable, so ties keep the query's order.
        AppStatsSortOrder.BY_USAGE_TIME -> list.sortedByDescending { it.usageSamples }
        AppStatsSortOrder.BY_AVERAGE_POWER -> list.sortedByDescending { it.averagePowerW }
    }

    fun setSortOrder(order: AppStatsSortOrder) {
        sortOrder.value = order
        appStats.value = sorted(stats)
    }

    fun selectSession(sessionId: Long) {
        // The id is set before refresh, which keeps it only if it is among the sessions.
        selectedSession.value = sessionId
        refresh()
    }

    fun deleteSession(sessionId: Long) {
        viewModelScope.launch {
            // The refresh follows the delete in the same coroutine, so the list it reads no longer
            // holds the session; if that session was shown, the last one takes its place.
            dao.deleteSession(sessionId)
            refresh()
        }
    }

    /** Deletes every session but the one shown, and closes the confirmation. */
    fun clearHistory() {
        // The confirmation closes first, so it goes away even when no session is shown and nothing
        // is deleted.
        showClearConfirmation.value = false
        val session = selectedSession.value ?: return
        viewModelScope.launch {
            dao.deleteOtherSessions(session)
            refresh()
        }
    }

    fun saveCalibrationSettings(divisor: Float, dualBattery: Boolean) {
        val config = CalibrationConfig(divisor.toDouble(), dualBattery)
        // apply writes in the background. With no preferences nothing is stored, but the new
        // config still holds for this view model.
        AppPrefs.sharedPreferences?.edit()?.putString(CALIBRATION_KEY, Gson().toJson(config))?.apply()
        // The config is set before refresh, so the new queries use it.
        calibration.value = config
        refresh()
    }

    private companion object {
        const val CALIBRATION_KEY = "calibration_config"
    }
}
