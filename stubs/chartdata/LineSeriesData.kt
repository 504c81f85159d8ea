/* Stand-in for MPAndroidChart (served by no registry here): line series and the data that holds them. */
package chartdata

import com.github.mikephil.charting.data.Entry

/** One line: its points in x order, drawn segment by segment in colors, repeated as needed. */
class LineSeries(var entries: List<Entry>, var colors: List<Int>, var label: String) {
    var lineWidth = 2f
}

class LineSeriesData(val dataSets: List<LineSeries>)
