package app.configeditor.lambdas

import androidx.compose.runtime.MutableState

/**
 * Callable that passes a new name to saveAction with an empty value template chosen by kind, then
 * closes the dialog by setting visibleState to false.
 */
class PathRenameHandler(
    @JvmField val saveAction: (List<String>, String, Map<String, Any>) -> Unit,
    @JvmField val items: List<String>,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val kind: Int
) : (String) -> Unit {
    override fun invoke(newName: String) {
        when (kind) {
            0 -> {
                saveAction(items, newName, mapOf("path1" to ""))
                visibleState.value = false
            }
            else -> {
                // Any kind other than 0 gets a nested template whose map under "path1" holds four
                // empty entries, so kind 1 and larger values behave alike.
                saveAction(
                    items,
                    newName,
                    mapOf(
                        "path1" to mapOf(
                            "SmallCore" to "",
                            "MediumCore" to "",
                            "BigCore" to "",
                            "SuperBigCore" to ""
                        )
                    )
                )
                visibleState.value = false
            }
        }
    }
}
