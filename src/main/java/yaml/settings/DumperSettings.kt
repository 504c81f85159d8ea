/*
 * Holds YAML dump options, fixing the tag directives, indent, width and pretty-flow flag at
 * construction as read-only properties.
 */
package yaml.settings

import org.snakeyaml.engine.v2.schema.Schema
import org.snakeyaml.engine.v2.serializer.AnchorGenerator

class DumperSettings(
    anchorGenerator: AnchorGenerator, tagDirective: Map<String?, String?>,
    schema: Schema, indent: Int, width: Int, customProperties: LinkedHashMap<String, Any?>,
    prettyFlow: Boolean,
) {

    /**
     * Keeps the given map itself; its keys and values may be null.
     */
    val tagDirectives = tagDirective
    val indent: Int
    val width: Int
    val prettyFlow: Boolean

    init {
        this.indent = indent
        this.width = width
        this.prettyFlow = prettyFlow
    }
}
