/*
 * Runs one of fourteen bodies on its argument, chosen by b, after casting up to three captured
 * values to the types that body needs. Most branches only forward their values to Compose, Coil or
 * dialog helpers. Branch 10 builds a single line series from chart data, styles it and sets it on
 * a chart, or clears the chart when there are no entries. Branches 11 and 12 add lazy list items
 * for the apps and for the app rules. Branches 0 and 1 pass a lifecycle owner and a callback to a
 * dispatcher and return a value built over that callback.
 */
package androidx.activity.compose

import android.content.Context
import android.graphics.Color

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.w

import chart.ChartView
import chartdata.LineSeries
import chartdata.LineSeriesData
import chartdata.SeriesData
import chartutils.ChartPointF
import chartutils.ChartUtils

import coil.compose.AsyncImagePainter
import coil.compose.UtilsKt

import com.github.mikephil.charting.components.`Legend$LegendForm`
import com.github.mikephil.charting.components.`YAxis$AxisDependency`
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.`LineDataSet$Mode`
import com.norralix.controller.ui.AppRulesState
import com.norralix.controller.ui.screens.AppListModel
import com.norralix.controller.ui.screens.ChartData
import com.norralix.controller.ui.screens.DurationAxisFormatter
import com.norralix.controller.ui.screens.ItemContentLambda
import com.norralix.controller.ui.screens.ItemLambda
import com.norralix.controller.ui.screens.apprules.AppRuleItemLambda
import com.norralix.controller.ui.screens.apprules.AppRulesComposables

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.a0_2

import top.yukonga.miuix.kmp.extra.SuperDialogKt
import top.yukonga.miuix.kmp.utils.BackEventCompat

/** One-argument function object shared by several call sites; [b] picks the body that runs. */
class g_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int,
) : (Any?) -> Any? {
    /**
     * Values 0 to 12 are handled explicitly; any other b, including negative ones, goes to the
     * dialog back-event helper in the last branch.
     */
    override operator fun invoke(arg: Any?): Any? = when (b) {
        // Branches 0 and 1 have the same shape and differ only in the callback type (h_2 or n_2)
        // and in the selector given to e_2 (1 or 2); in both, the scope argument is cast but
        // unused.
        0 -> { val dispatcher = c as androidx.activity.a_2; val owner = d as w; val callback = e as h_2; val scope = arg as DisposableEffectScope; dispatcher.a(owner, callback); e_2(callback, 1) }
        1 -> { val dispatcher = c as androidx.activity.a_2; val owner = d as w; val callback = e as n_2; val scope = arg as DisposableEffectScope; dispatcher.a(owner, callback); e_2(callback, 2) }
        2 -> BasicTooltipKt.c(c as String, d as a0_2, e as BasicTooltipState, arg as SemanticsPropertyReceiver)
        3 -> LazyStaggeredGridMeasureKt.c(c as List<*>, d as LazyStaggeredGridMeasureContext, e as LazyLayoutMeasureScope, arg as Placeable.PlacementScope)
        4 -> LazyStaggeredGridMeasureKt.a(c as LazyStaggeredGridMeasureContext, d as ArrayList<*>, e as LazyLayoutMeasureScope, arg as Placeable.PlacementScope)
        5 -> TextFieldSelectionState.k(c as () -> Unit, d as TextFieldSelectionState, e as () -> Unit, arg as Offset)
        6 -> TextFieldSelectionState.a(c as Ref.LongRef, d as TextFieldSelectionState, e as Ref.LongRef, arg as Offset)
        7 -> TextFieldSelectionState_androidKt.b(c as TextFieldSelectionState, d as a0_2, e as Context, arg as TextContextMenuBuilderScope)
        8 -> UtilsKt.c(c as Function1<AsyncImagePainter.State, Unit>, d as Function1<AsyncImagePainter.State, Unit>, e as Function1<AsyncImagePainter.State, Unit>, arg as AsyncImagePainter.State)
        9 -> UtilsKt.b(c as Painter, d as Painter, e as Painter, arg as AsyncImagePainter.State)
        10 -> { val chartData = c as ChartData; val label = d as String; val context = e as Context; val chart = arg as ChartView
                // Builds the line series field by field and hands it to the chart; an empty list clears the chart instead.
                if (!chartData.entries.isEmpty()) {
                    // The axis formatter is replaced only when there are entries; the empty branch
                    // leaves the old formatter in place.
                    chart.xAxis.labelFormatter = DurationAxisFormatter(chartData, context)
                    val entries = chartData.entries
                    // Several fields below are set more than once, and the last write wins. The
                    // series ends with a line width of 2 dp in pixels, circles and value labels
                    // off, and its line colors taken from chartData.colors.
                    val dataSet = LineSeries()
                    dataSet.colors = null
                    dataSet.valueColors = null
                    dataSet.label = "DataSet"
                    dataSet.axisDependency = `YAxis$AxisDependency`.LEFT
                    dataSet.highlightEnabled = true
                    dataSet.form = `Legend$LegendForm`.DEFAULT
                    dataSet.formLineWidth = Float.NaN
                    dataSet.formSize = Float.NaN
                    dataSet.drawValues = true
                    dataSet.drawIcons = true
                    dataSet.iconsOffset = ChartPointF(0)
                    dataSet.valueTextSize = 17.0f
                    dataSet.visible = true
                    dataSet.colors = ArrayList<Int>()
                    val valueColors = ArrayList<Int>()
                    dataSet.valueColors = valueColors
                    dataSet.colors.add(Color.rgb(140, 234, 255))
                    // The value -16777216 equals Color.BLACK, so value labels get an opaque black
                    // color.
                    valueColors.add(-16777216)
                    dataSet.label = label
                    // Each maximum starts at the lowest float and each minimum at the highest, so
                    // the first entry replaces both. For x values 1, 3 and 2 the loop ends with
                    // xMin 1 and xMax 3.
                    dataSet.yMax = -3.4028235E38f
                    dataSet.yMin = Float.MAX_VALUE
                    dataSet.xMax = -3.4028235E38f
                    dataSet.xMin = Float.MAX_VALUE
                    dataSet.entries = entries
                    if (entries == null) {
                        dataSet.entries = ArrayList<Entry>()
                    }
                    val seriesEntries = dataSet.entries
                    if (seriesEntries != null && !seriesEntries.isEmpty()) {
                        dataSet.yMax = -3.4028235E38f
                        dataSet.yMin = Float.MAX_VALUE
                        dataSet.xMax = -3.4028235E38f
                        dataSet.xMin = Float.MAX_VALUE
                        // Null entries are skipped and leave the bounds as they are; the y bounds
                        // are widened by updateYRange.
                        for (entry in seriesEntries as List<Entry?>) {
                            if (entry == null) {
                                continue
                            }
                            // The value from entry.a() is used to widen xMin and xMax.
                            if (entry.a() < dataSet.xMin) {
                                dataSet.xMin = entry.a()
                            }
                            if (entry.a() > dataSet.xMax) {
                                dataSet.xMax = entry.a()
                            }
                            dataSet.updateYRange(entry)
                        }
                    }
                    dataSet.highlightColor = Color.rgb(255, 187, 115)
                    dataSet.drawVerticalHighlight = true
                    dataSet.drawHorizontalHighlight = true
                    dataSet.highlightLineWidth = 0.5f
                    // The dp-converted width replaces the 0.5 written just above.
                    dataSet.highlightLineWidth = ChartUtils.dpToPx(0.5f)
                    Color.rgb(140, 234, 255)
                    dataSet.lineWidth = 2.5f
                    val mode = `LineDataSet$Mode`.LINEAR
                    dataSet.mode = mode
                    dataSet.circleColors = null
                    dataSet.circleHoleColor = -1
                    dataSet.circleRadius = 8.0f
                    dataSet.circleHoleRadius = 4.0f
                    dataSet.cubicIntensity = 0.2f
                    dataSet.drawCircles = true
                    dataSet.drawCircleHole = true
                    val circleColors = ArrayList<Int>()
                    dataSet.circleColors = circleColors
                    circleColors.clear()
                    circleColors.add(Color.rgb(140, 234, 255))
                    // This replaces the 2.5 line width set above.
                    dataSet.lineWidth = ChartUtils.dpToPx(2.0f)
                    // Circles and value labels were enabled earlier; they are switched off here,
                    // so the final series draws neither.
                    dataSet.drawCircles = false
                    dataSet.drawValues = false
                    dataSet.mode = mode
                    // This replaces the single-color list built above, so the line colors come
                    // from the chart data.
                    dataSet.colors = chartData.colors
                    val dataSets = arrayOf(dataSet)
                    val lineData: SeriesData = LineSeriesData()
                    // The data's bounds start from the same empty sentinels and are recomputed
                    // from the single series by recalculateBounds before the data is handed to the
                    // chart.
                    lineData.yMax = -3.4028235E38f
                    lineData.yMin = Float.MAX_VALUE
                    lineData.xMax = -3.4028235E38f
                    lineData.xMin = Float.MAX_VALUE
                    lineData.leftAxisMax = -3.4028235E38f
                    lineData.leftAxisMin = Float.MAX_VALUE
                    lineData.rightAxisMax = -3.4028235E38f
                    lineData.rightAxisMin = Float.MAX_VALUE
                    val dataSetList = ArrayList<LineSeries>()
                    dataSetList.add(dataSets[0])
                    lineData.dataSets = dataSetList
                    lineData.recalculateBounds()
                    chart.setData(lineData)
                    chart.invalidate()
                } else {
                    // With no entries, the chart's data, its highlights and the last touch
                    // highlight are cleared, so no earlier point stays selected.
                    chart.currentData = null
                    chart.offsetsCalculated = false
                    chart.highlights = null
                    chart.touchListener.lastHighlight = null
                    chart.invalidate()
                    chart.invalidate()
                }
                Unit
            }
        // The state is read each time the list content is built, so the item count follows the
        // current app list.
        11 -> { val appsState = c as State<*>; val model = d as AppListModel; val dateFormat = e as SimpleDateFormat
                val scope = arg as LazyListScope
                val apps = appsState.value as List<*>
                val keyFactory = androidx.compose.ui.text.c_2(27)
                // This uses the LazyListScope.items(count, key, contentType, itemContent) form:
                // the first ItemLambda supplies keys, the second supplies content types, and the
                // composable lambda draws each app row with the model and date format.
                scope.items(apps.size, ItemLambda(keyFactory, apps), ItemLambda(apps, 1),
                    composableLambdaInstance(802480018, true, ItemContentLambda(apps, model, dateFormat, 0)) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
        // An empty rule list yields one item showing AppRulesComposables.emptyContent instead of a
        // row list.
        12 -> { val rulesState = c as AppRulesState; val showDialog = d as MutableState<Boolean>; val selectedRule = e as MutableState<*>
                val scope = arg as LazyListScope
                if (rulesState.appRules.isEmpty()) {
                    scope.item(content = AppRulesComposables.emptyContent)
                } else {
                    val rules = rulesState.appRules
                    val keyFactory = androidx.compose.ui.text.c_2(29)
                    // The rows follow the same items pattern as branch 11, and each row's content
                    // gets the dialog flag and selected-rule states so it can change them.
                    scope.items(rules.size, AppRuleItemLambda(rules, 1, keyFactory), ItemLambda(rules, 3),
                        composableLambdaInstance(802480018, true, ItemContentLambda(rules, showDialog, selectedRule, 1)) as @Composable LazyItemScope.(Int) -> Unit)
                }
                Unit
            }
        else -> SuperDialogKt.b(c as a0_2, d as MutableFloatState, e as MutableFloatState, arg as BackEventCompat)
    }
}
