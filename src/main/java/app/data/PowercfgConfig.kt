package app.data

import serial.JsonName

/**
 * Each JsonName matches its property name, and all three fields are non-null; Schema.isClosed
 * checks whether entry exists as a path.
 */
data class PowercfgConfig(
    @field:JsonName("name")
    val name: String,
    @field:JsonName("entry")
    val entry: String,
    @field:JsonName("state")
    val state: String
)
