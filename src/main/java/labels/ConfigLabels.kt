package labels

/**
 * The labels of config.yaml keys: the key split into words, "BigCoreMaxFreq" as "Big Core Max
 * Freq", "IO_Settings" as "IO Settings".
 */
object ConfigLabels {
    /**
     * A capital letter after a lowercase letter or digit starts a word. "IO" has nothing between
     * its capitals, so it stays whole.
     */
    private val wordStart = Regex("(?<=[a-z0-9])(?=[A-Z])|_+")

    /**
     * Leading, trailing or doubled underscores leave empty pieces, which are dropped here: "_A_"
     * gives "A".
     */
    fun label(key: String): String = key.split(wordStart).filter { it.isNotEmpty() }.joinToString(" ")
}
