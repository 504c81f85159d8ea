package com.norralix.controller.ui.screens

import android.content.Context
import android.text.format.DateUtils
import chartformatter.ValueFormatter
import com.github.mikephil.charting.data.Entry
import com.norralix.controller.R

/** The session chart's points (milliseconds since the first sample, battery level) and line colours. */
data class ChartData(val entries: List<Entry>, val colors: List<Int>)

/** Labels the time axis in minutes, or as h:mm:ss once the session passes an hour. */
class DurationAxisFormatter(private val chartData: ChartData, private val context: Context) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Both steps truncate: 150000 ms gives 150 s, which shows as 2 minutes.
        val seconds = (value / 1000).toLong()
        val span = chartData.entries.lastOrNull()?.x ?: 0f
        // The format depends on the session's length (the last point's x), not on the value, so
        // every label of one chart shares it. An empty chart counts as 0. Past an hour, 3725 s
        // reads 1:02:05.
        return if (span < DateUtils.HOUR_IN_MILLIS) context.getString(R.string.power_stats_minutes, (seconds / 60).toString())
        else DateUtils.formatElapsedTime(seconds)
    }
}

/** Labels the battery axis in percent. */
class PercentFormatter : ValueFormatter() {
    /**
     * toInt truncates, so 99.9 shows as 99%.
     */
    override fun getFormattedValue(value: Float): String = "${value.toInt()}%"
}
