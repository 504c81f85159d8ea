package app.configeditor.lambdas

import androidx.compose.runtime.MutableState

/**
 * Callable that adds a new name under currentPath through onAddKeyValue, with an empty value
 * template chosen by kind, then closes the dialog by setting showDialog to false.
 */
class AddKeyHandler(
    @JvmField val onAddKeyValue: (List<String>, String, Map<String, Any>) -> Unit,
    @JvmField val currentPath: List<String>,
    @JvmField val showDialog: MutableState<Boolean>,
    @JvmField val kind: Int
) : (String) -> Unit {
    /**
     * Both branches close the dialog after the add; an empty or duplicate name is passed on as it
     * is.
     */
    override fun invoke(newName: String) {
        when (kind) {
            0 -> {
                // Kind 0 gives a flat template, {"path1": ""}.
                onAddKeyValue(currentPath, newName, mapOf("path1" to ""))
                showDialog.value = false
            }
            else -> {
                // Any kind other than 0 gets a nested template whose map under "path1" holds four
                // empty entries, so kind 1 and larger values behave alike.
                onAddKeyValue(
                    currentPath,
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
                showDialog.value = false
            }
        }
    }
}
