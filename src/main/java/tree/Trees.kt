package tree

import kotlinx.collections.immutable.toImmutableMap

/** Edited config trees as the UI state keeps them: maps that no longer change. */
object Trees {
    /**
     * Only the top level becomes immutable. Nested maps and lists inside are kept as they are.
     */
    fun normalize(tree: Map<String, Any?>): Map<String, Any?> = tree.toImmutableMap()
}
