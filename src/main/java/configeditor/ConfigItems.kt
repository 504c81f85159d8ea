package configeditor

import app.configeditor.lambdas.groupIcons

/**
 * The top-level keys of config.yaml in the editor's order: the sections it knows, in the order of
 * their icons, then the others as the file has them.
 */
fun Map<*, *>.toSortedItems(): List<String> {
    val order = groupIcons.keys.toList()
    // Unknown keys rank as order.size, and sortedBy is stable, so they keep their file order after
    // the known ones.
    return keys.map { it.toString() }.sortedBy { key -> order.indexOf(key).let { if (it < 0) order.size else it } }
}
