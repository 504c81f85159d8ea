/* Stand-in for MPAndroidChart (served by no registry here): the settings of the chart's two axes. */
package chartcomponents

import chartformatter.ValueFormatter

/** The x axis: its labels, at least granularity apart. */
class XAxisSettings {
    var labelFormatter: ValueFormatter? = null
    var granularity = 1f
}

/** The left axis: a fixed range with labelCount evenly spaced labels. */
class YAxisSettings {
    var axisMinimum = 0f
    var axisMaximum = 100f
    var labelCount = 6
    var valueFormatter: ValueFormatter? = null
}
