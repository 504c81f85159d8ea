/*
 * Turns one function type into many behaviours by switching on an integer chosen when the instance
 * is built. Each call casts its single argument to whatever the chosen branch needs, so a wrong
 * argument type throws ClassCastException instead of being ignored. Low selectors hand the
 * argument straight to static helpers. Others read rows from SQLite cursors, collect session ids
 * from a database, build and configure a chart view from a Context, or pull a package name from an
 * app record. Instances hold no state besides the selector, so one can be reused across calls.
 */
package androidx.compose.ui.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.GestureDetector
import android.view.ViewConfiguration

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue

import com.github.mikephil.charting.components.Legend.LegendDirection
import com.github.mikephil.charting.components.Legend.LegendForm
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendOrientation
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.norralix.controller.ui.AppRule
import com.norralix.controller.ui.screens.PercentFormatter
import com.norralix.controller.utils.AppInfo

import java.util.ArrayList
import java.util.HashMap

import chartanimation.ChartAnimation
import chartcomponents.ChartDescription
import chartcomponents.ChartLegend
import chartcomponents.XAxisSettings
import chartcomponents.YAxisSettings
import chartformatter.DigitsValueFormatter
import charthighlight.ChartHighlighter
import chartlisteners.ChartTouchListener
import chartrenderers.DataRenderer
import chartrenderers.LegendRenderer
import chartrenderers.XAxisRenderer
import chartrenderers.YAxisRenderer
import charts.ChartView
import chartutils.AxisTransformer
import chartutils.ChartPoint
import chartutils.ChartPointF
import chartutils.ChartUtils
import chartutils.ViewPortHandler
import sqldriver.SqlCursor
import sqldriver.SqlDatabase

/** Shared function object; [selector] picks which body runs. */
class MultiplexFunction(@JvmField val selector: Int) : (Any?) -> Any? {
    /**
     * Exactly one branch runs per call, and its value is returned as Any?. Any selector outside 0
     * to 28, negative ones included, falls through to the final AppRule branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selectors 0 through 21 only forward the argument and return the helper's result
            // unchanged. Branches 18 to 20 cast first, so a mismatched argument fails here rather
            // than inside the helper.
            0 -> SaversKt.M(p1)
            1 -> SaversKt.i(p1)
            2 -> SaversKt.I(p1)
            3 -> SaversKt.K(p1)
            4 -> SaversKt.C(p1)
            5 -> SaversKt.h(p1)
            6 -> SaversKt.r(p1)
            7 -> SaversKt.x(p1)
            8 -> SaversKt.t(p1)
            9 -> SaversKt.s(p1)
            10 -> SaversKt.R(p1)
            11 -> SaversKt.z(p1)
            12 -> SaversKt.H(p1)
            13 -> SaversKt.f(p1)
            14 -> SaversKt.q(p1)
            15 -> Savers_androidKt.e(p1)
            16 -> Savers_androidKt.c(p1)
            17 -> Savers_androidKt.a(p1)
            18 -> FontFamilyResolverImpl.c(p1 as TypefaceResult.Immutable)
            19 -> FontFamilyResolverImpl.b(p1 as TypefaceResult.Immutable)
            20 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
            21 -> TextFieldValue.b(p1)
            // Moves the cursor one row and returns the Boolean from step itself. This branch
            // leaves the cursor open.
            22 -> { val stmt = p1 as SqlCursor; stmt.step() }
            23 -> {
                val stmt = p1 as SqlCursor
                // Reads every remaining row's first column into a set, so repeated values collapse
                // to one. toInt keeps only the low 32 bits, so 4294967297 becomes 1. A cursor with
                // no rows gives an empty set.
                buildSet {
                    while (stmt.step()) {
                        add(stmt.getLong(0).toInt())
                    }
                }
            }
            24 -> {
                val db = p1 as SqlDatabase
                // DISTINCT and ORDER BY make the database return each session id once, in
                // ascending order, so the list needs no sorting or dedup afterwards.
                val stmt = db.prepare("SELECT DISTINCT sessionId FROM power_log ORDER BY sessionId ASC")
                val list = mutableListOf<Long>()
                // The finally block closes the statement even when step or getLong throws, so a
                // failed read does not leave it open.
                try {
                    while (stmt.step()) {
                        list.add(stmt.getLong(0))
                    }
                } finally {
                    stmt.close()
                }
                // An empty power_log table yields an empty list, never null.
                list
            }
            25 -> {
                // The cast only checks the type. A Boolean is then discarded and the branch always
                // returns Unit, while any other value throws ClassCastException.
                p1 as Boolean
                Unit
            }
            26 -> {
                // Builds and configures the power history line chart
                val ctx = p1 as Context
                // The label lets the nested apply blocks below reach the chart as this@chart while
                // their own receiver is a component.
                ChartView(ctx).apply chart@{
                    logEnabled = false
                    chartData = null
                    highlightPerTapEnabled = true
                    dragDecelerationEnabled = true
                    decelerationFriction = 0.9f
                    fallbackValueFormatter = DigitsValueFormatter(0)
                    touchInputEnabled = true
                    emptyText = "No chart data available."
                    viewPort = ViewPortHandler()
                    extraOffsetTop = 0.0f
                    extraOffsetRight = 0.0f
                    extraOffsetBottom = 0.0f
                    extraOffsetLeft = 0.0f
                    offsetsCalculated = false
                    highlightDistanceLimit = 0.0f
                    pendingJobs = ArrayList()
                    unbindEnabled = false
                    // Clearing this View flag means the view's onDraw is expected to run.
                    setWillNotDraw(false)
                    chartAnimation = ChartAnimation()

                    val viewContext = context
                    // Without a context, the unscaled static fling limits are used and no display
                    // metrics are stored. With one, the density-scaled limits and the display
                    // metrics are stored on ChartUtils.
                    if (viewContext == null) {
                        ChartUtils.minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                        ChartUtils.maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                    } else {
                        val viewConfiguration = ViewConfiguration.get(viewContext)
                        ChartUtils.minimumFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
                        ChartUtils.maximumFlingVelocity = viewConfiguration.scaledMaximumFlingVelocity
                        ChartUtils.displayMetrics = viewContext.resources.displayMetrics
                    }

                    // This replaces the 0 assigned to highlightDistanceLimit above, so the
                    // converted 500 dp value is what the chart keeps.
                    highlightDistanceLimit = ChartUtils.dpToPx(500.0f)

                    chartDescription = ChartDescription().apply {
                        text = "Description Label"
                        textAlign = Paint.Align.RIGHT
                        textSize = ChartUtils.dpToPx(8.0f)
                    }

                    chartLegend = ChartLegend().apply {
                        // The legend starts with no entries and zero needed size. maxSizePercent
                        // 0.95 caps it at 95 percent of the available space.
                        entries = emptyArray()
                        horizontalAlignment = LegendHorizontalAlignment.LEFT
                        verticalAlignment = LegendVerticalAlignment.BOTTOM
                        orientation = LegendOrientation.HORIZONTAL
                        direction = LegendDirection.LEFT_TO_RIGHT
                        form = LegendForm.SQUARE
                        formSize = 8f
                        formLineWidth = 3f
                        xEntrySpace = 6f
                        formToTextSpace = 5f
                        stackSpace = 3f
                        maxSizePercent = 0.95f
                        neededWidth = 0f
                        neededHeight = 0f
                        // Initial capacity is 16, but all three lists start empty.
                        calculatedLabelSizes = ArrayList(16)
                        calculatedLabelBreakPoints = ArrayList(16)
                        calculatedLineSizes = ArrayList(16)
                        textSize = ChartUtils.dpToPx(10.0f)
                        xOffset = ChartUtils.dpToPx(5.0f)
                        yOffset = ChartUtils.dpToPx(3.0f)
                    }

                    // The renderer shares the chart's viewPort and is pointed at the same legend
                    // object built just above.
                    chartLegendRenderer = LegendRenderer(viewPort).apply {
                        computedEntries = ArrayList(16)
                        legendFontMetrics = Paint.FontMetrics()
                        lineFormPath = Path()
                        legend = chartLegend
                        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
                        labelPaint = Paint(1).apply {
                            textSize = ChartUtils.dpToPx(9.0f)
                            textAlign = Paint.Align.LEFT
                        }
                        formPaint = Paint(1).apply {
                            style = Paint.Style.FILL
                        }
                    }
                    xAxisSettings = XAxisSettings().apply {
                        labelWidth = 1
                        position = XAxisPosition.TOP
                        yOffset = ChartUtils.dpToPx(4.0f)
                    }

                    descriptionPaint = Paint(1)
                    infoPaint = Paint(1)
                    infoPaint.color = Color.rgb(247, 189, 51)
                    infoPaint.textAlign = Paint.Align.CENTER
                    infoPaint.textSize = ChartUtils.dpToPx(12.0f)

                    leftAxis = YAxisSettings(AxisDependency.LEFT)
                    rightAxis = YAxisSettings(AxisDependency.RIGHT)

                    // Both transformers wrap the same viewPort. The x-axis renderer below is given
                    // the left transformer, so x positions are mapped through the left axis.
                    leftAxisTransformer = AxisTransformer(viewPort)
                    rightAxisTransformer = AxisTransformer(viewPort)

                    leftAxisRenderer = YAxisRenderer(viewPort, leftAxis, leftAxisTransformer)
                    rightAxisRenderer = YAxisRenderer(viewPort, rightAxis, rightAxisTransformer)
                    xAxisRenderer = XAxisRenderer(viewPort, leftAxisTransformer, xAxisSettings).apply {
                        renderGridLinesPath = Path()
                        renderGridLinesBuffer = FloatArray(2)
                        gridClippingRect = RectF()
                        limitLineSegmentsBuffer = FloatArray(2)
                        RectF()
                        Path()
                        axis = this@chart.xAxisSettings
                        axisLabelPaint.color = Color.BLACK
                        axisLabelPaint.textAlign = Paint.Align.CENTER
                        axisLabelPaint.textSize = ChartUtils.dpToPx(10.0f)
                    }

                    // The highlighter keeps a back-reference to this chart so it can query the
                    // chart it highlights for.
                    setHighlighter(ChartHighlighter().apply {
                        highlightBuffer = ArrayList()
                        chart = this@chart
                    })

                    touchListener = ChartTouchListener().apply {
                        touchMode = 0
                        chart = this@chart
                        // The listener passes itself to GestureDetector, so it must implement the
                        // gesture-listener interface.
                        gestureDetector = GestureDetector(this@chart.context, this)
                        touchMatrix = Matrix()
                        savedMatrix = Matrix()
                        touchStartPoint = ChartPointF.obtain(0.0f, 0.0f)
                        touchPointCenter = ChartPointF.obtain(0.0f, 0.0f)
                        savedXDist = 1.0f
                        savedYDist = 1.0f
                        savedDist = 1.0f
                        decelerationLastTime = 0L
                        decelerationCurrentPoint = ChartPointF.obtain(0.0f, 0.0f)
                        decelerationVelocity = ChartPointF.obtain(0.0f, 0.0f)
                        // This overwrites the Matrix created a few lines up, so the listener works
                        // on the viewport's own touch matrix.
                        touchMatrix = viewPort.touchMatrix
                        dragTriggerDistance = ChartUtils.dpToPx(3.0f)
                        minScalePointerDistance = ChartUtils.dpToPx(3.5f)
                    }

                    gridBackgroundPaint = Paint()
                    gridBackgroundPaint.style = Paint.Style.FILL
                    gridBackgroundPaint.color = Color.rgb(240, 240, 240)

                    borderPaint = Paint()
                    borderPaint.style = Paint.Style.STROKE
                    borderPaint.color = Color.BLACK
                    borderPaint.strokeWidth = ChartUtils.dpToPx(1.0f)

                    // The renderer gets the chart's animation object, so the chart and this
                    // renderer share one ChartAnimation.
                    dataRenderer = DataRenderer(viewPort).apply {
                        animator = chartAnimation
                        renderPaint = Paint(1)
                        renderPaint.style = Paint.Style.FILL
                        Paint(4)
                        valuePaint = Paint(1).apply {
                            color = Color.rgb(63, 63, 63)
                            textAlign = Paint.Align.CENTER
                            textSize = ChartUtils.dpToPx(9.0f)
                        }
                        highlightPaint = Paint(1).apply {
                            style = Paint.Style.STROKE
                            strokeWidth = 2f
                            color = Color.rgb(255, 187, 115)
                        }
                        xBounds = androidx.collection.h_2().also { it.d = this }
                        cubicPath = Path()
                        bitmapConfig = Bitmap.Config.ARGB_8888
                        cubicFillPath = Path()
                        Path()
                        lineBuffer = FloatArray(4)
                        Path()
                        dataSetImageCache = HashMap()
                        circleBuffer = FloatArray(2)
                        chart = this@chart
                        circleHolePaint = Paint(1).apply {
                            style = Paint.Style.FILL
                            color = Color.WHITE
                        }
                    }

                    // These behaviour defaults are plain field writes. The setter calls further
                    // down run later and take effect last wherever they cover the same setting.
                    visibleCountLimit = 100
                    autoScaleMinMaxEnabled = false
                    pinchZoomEnabled = false
                    doubleTapToZoomEnabled = true
                    highlightPerDragEnabled = true
                    dragXEnabled = true
                    dragYEnabled = true
                    scaleXEnabled = true
                    scaleYEnabled = true
                    drawGridBackground = false
                    drawBorders = false
                    clipValuesToContent = false
                    minimumOffset = 15.0f
                    keepPositionOnRotation = false
                    offsetsBuffer = RectF()
                    zoomMatrixBuffer = Matrix()
                    Matrix()
                    // The two points come from a shared pool and have their coordinates set
                    // explicitly, so they do not rely on whatever state the pooled objects held.
                    val pool = ChartPoint.pool
                    val lowestPoint = pool.acquire() as ChartPoint
                    lowestPoint.x = 0.0
                    lowestPoint.y = 0.0
                    lowestVisibleXPoint = lowestPoint
                    val highestPoint = pool.acquire() as ChartPoint
                    highestPoint.x = 0.0
                    highestPoint.y = 0.0
                    highestVisibleXPoint = highestPoint
                    pointBuffer = FloatArray(2)

                    // Description and legend are switched off, and touch, drag, scale and pinch
                    // zoom are switched on through setters, after every component above exists.
                    description.enabled = false
                    setTouchEnabled(true)
                    setDragEnabled(true)
                    setScaleEnabled(true)
                    setPinchZoom(true)

                    legend.enabled = false
                    setDrawGridBackground(false)

                    // Grid lines are drawn in light grey at 0.5 dp. Granularity 60000 keeps labels
                    // at least that far apart in x-axis units.
                    xAxis.apply {
                        position = XAxisPosition.BOTTOM
                        drawGridLines = true
                        gridColor = Color.LTGRAY
                        gridLineWidth = ChartUtils.dpToPx(0.5f)
                        textColor = Color.GRAY
                        granularity = 60000.0f
                        granularityEnabled = true
                    }

                    // axisRange is recomputed after each bound is set. After the maximum becomes
                    // 100 with minimum 0, it ends at 100. With granularity 20 and a forced count
                    // of 6, the labels are 0, 20, 40, 60, 80 and 100, each formatted by
                    // PercentFormatter.
                    axisLeft.apply {
                        drawGridLines = true
                        gridColor = Color.LTGRAY
                        gridLineWidth = ChartUtils.dpToPx(0.5f)
                        customAxisMin = true
                        axisMinimum = 0.0f
                        axisRange = Math.abs(axisMaximum - 0.0f)
                        customAxisMax = true
                        axisMaximum = 100.0f
                        axisRange = Math.abs(100.0f - axisMinimum)
                        granularity = 20.0f
                        granularityEnabled = true
                        labelCount = 6
                        forceLabels = true
                        textColor = Color.GRAY
                        valueFormatter = PercentFormatter()
                    }

                    // Only the left axis stays enabled, so its 0 to 100 scale is the one drawn.
                    axisRight.enabled = false
                }
            }
            // This is only a cast. A non-Long argument, null included, throws, and otherwise the
            // same value is returned.
            27 -> p1 as Long
            // Both this branch and the fallback return a package name. Here it is read directly
            // from an AppInfo, and in the fallback through an AppRule's appInfo.
            28 -> (p1 as AppInfo).packageName
            else -> (p1 as AppRule).appInfo.packageName
        }
    }
}
