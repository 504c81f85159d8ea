/* Stand-in for MPAndroidChart (served by no registry here): a plain line chart view that draws the series it is given. */
package charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import chartcomponents.XAxisSettings
import chartcomponents.YAxisSettings
import chartdata.LineSeriesData
import kotlin.math.ceil

class ChartView(context: Context) : View(context) {
    val xAxis = XAxisSettings()
    val axisLeft = YAxisSettings()
    var emptyText = ""
    private var data: LineSeriesData? = null
    private val density = resources.displayMetrics.density
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 10 * density }
    private val gridPaint = Paint().apply { color = Color.LTGRAY; strokeWidth = density / 2 }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }

    fun setData(data: LineSeriesData?) {
        this.data = data
    }

    override fun onDraw(canvas: Canvas) {
        val series = data?.dataSets.orEmpty().filter { it.entries.isNotEmpty() }
        if (series.isEmpty()) {
            labelPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(emptyText, width / 2f, height / 2f, labelPaint)
            return
        }
        val yLabels = (0 until axisLeft.labelCount).map { axisLeft.axisMinimum + (axisLeft.axisMaximum - axisLeft.axisMinimum) * it / (axisLeft.labelCount - 1).coerceAtLeast(1) }
        val left = yLabels.maxOf { labelPaint.measureText(yLabel(it)) } + 8 * density
        val top = 8 * density
        val right = width - 8 * density
        val bottom = height - labelPaint.textSize - 8 * density
        val minX = series.minOf { s -> s.entries.minOf { it.x } }
        val maxX = series.maxOf { s -> s.entries.maxOf { it.x } }.let { if (it > minX) it else minX + 1 }
        fun px(x: Float) = left + (x - minX) / (maxX - minX) * (right - left)
        fun py(y: Float) = bottom - (y - axisLeft.axisMinimum) / (axisLeft.axisMaximum - axisLeft.axisMinimum) * (bottom - top)

        labelPaint.textAlign = Paint.Align.RIGHT
        yLabels.forEach { y ->
            canvas.drawLine(left, py(y), right, py(y), gridPaint)
            canvas.drawText(yLabel(y), left - 4 * density, py(y) + labelPaint.textSize / 3, labelPaint)
        }
        // Four steps across the range, each a whole number of granularity steps.
        val step = ceil((maxX - minX) / 4 / xAxis.granularity).coerceAtLeast(1f) * xAxis.granularity
        labelPaint.textAlign = Paint.Align.CENTER
        var x = minX
        while (x <= maxX) {
            canvas.drawLine(px(x), top, px(x), bottom, gridPaint)
            canvas.drawText(xAxis.labelFormatter?.getFormattedValue(x) ?: x.toString(), px(x), height - 4 * density, labelPaint)
            x += step
        }
        series.forEach { s ->
            linePaint.strokeWidth = s.lineWidth
            s.entries.zipWithNext().forEachIndexed { i, (a, b) ->
                linePaint.color = s.colors.getOrElse(i % s.colors.size.coerceAtLeast(1)) { Color.CYAN }
                canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), linePaint)
            }
        }
    }

    private fun yLabel(y: Float) = axisLeft.valueFormatter?.getFormattedValue(y) ?: y.toString()
}
