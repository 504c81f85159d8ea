/* Stand-in for MPAndroidChart (served by no registry here): turns an axis value into its label. */
package chartformatter

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}
